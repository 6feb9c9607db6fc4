package app.core;

import android.database.Cursor;

/**
 * Mutable holder for a {@link Cursor}.
 */
public final class CursorHolder {
    /**
     * This starts null, and this class never closes the cursor.
     */
    public Cursor cursor;

}
