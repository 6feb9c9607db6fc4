package app.core;

import android.view.View;

/** Stand-in for ConstraintSet's table that maps the visibility attribute's enum index to a View visibility. */
public final class ConstraintTables {
    public static final int[] ORIENTATION_FLAGS = {View.VISIBLE, View.INVISIBLE, View.GONE};
}
