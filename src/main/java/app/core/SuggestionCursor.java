package app.core;

import android.app.SearchManager;
import android.database.MatrixCursor;
import android.provider.BaseColumns;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Address suggestions for the search view: a row id and one text column per row.
 */
public final class SuggestionCursor extends MatrixCursor {
    public final AtomicLong idCounter = new AtomicLong();
    /** Columns after the id column. */
    public final int valueColumns = 1;

    public SuggestionCursor() {
        super(new String[]{BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1});
    }
}
