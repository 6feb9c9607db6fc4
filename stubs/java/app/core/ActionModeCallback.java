package app.core;

import android.view.MenuItem;

/** Stand-in for appcompat's ActionMode.Callback as the renamed code implements it (appcompat menu types). */
public interface ActionModeCallback {
    boolean onCreateActionMode(CompatActionMode mode, MenuModel menu);

    boolean onPrepareActionMode(CompatActionMode mode, MenuModel menu);

    boolean onActionItemClicked(CompatActionMode mode, MenuItem item);

    void onDestroyActionMode(CompatActionMode mode);
}
