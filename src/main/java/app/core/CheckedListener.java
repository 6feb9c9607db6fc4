package app.core;

import android.widget.CompoundButton;

/**
 * Told when a settings switch is turned on or off.
 */
public interface CheckedListener extends CompoundButton.OnCheckedChangeListener {
}
