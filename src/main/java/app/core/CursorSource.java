/*
 * Declares cursor access by id: querying, reading a string from a cursor, and consuming one.
 */
package app.core;

import android.database.Cursor;

public interface CursorSource {
  void consume( final Cursor cursor);
  Cursor query( final CharSequence id);
  String readString( final Cursor cursor) ;
}
