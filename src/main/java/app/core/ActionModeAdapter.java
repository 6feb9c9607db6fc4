package app.core;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

/**
 * appcompat's SupportActionModeWrapper with the wrapped action mode readable: appcompat keeps its
 * own field package-private, and ObjectHolder finds a mode's wrapper by it.
 */
public final class ActionModeAdapter extends SupportActionModeWrapper {
    public final CompatActionMode actionMode;

    public ActionModeAdapter(Context context, CompatActionMode actionMode) {
        super(context, actionMode);
        this.actionMode = actionMode;
    }
}
