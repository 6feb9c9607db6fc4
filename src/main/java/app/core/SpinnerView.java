package app.core;

import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

/**
 * A drop-down field with an arrow that shows whether its list is open.
 */
public class SpinnerView extends LinearLayout {
    public final AutoCompleteTextView dropdown;
    public final CheckBox icon;
    public boolean wasPopupShowing;

    public SpinnerView(Context context) {
        super(context);
        dropdown = new AutoCompleteTextView(context);
        icon = new CheckBox(context);
        addView(dropdown, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        addView(icon);
    }

    public void setIconChecked(boolean checked) {
        icon.setChecked(checked);
    }
}
