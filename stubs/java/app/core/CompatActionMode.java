package app.core;

import androidx.appcompat.view.ActionMode;

/** appcompat's ActionMode under the name the renamed action-mode code uses. */
public abstract class CompatActionMode extends ActionMode {
}
