package app.core;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** Stand-in for material's EndIconDelegate (package-private there): what one kind of end icon does. */
public abstract class EndIconBehavior {
    public final TextInputDelegate endLayout;
    public final TextInputLayout inputLayout;
    public final View endIconView;

    public EndIconBehavior(TextInputDelegate endLayout) {
        this.endLayout = endLayout;
        this.inputLayout = endLayout.textInputLayout;
        this.endIconView = endLayout.endIconView;
    }

    public void initialize() {
    }

    public int getEndIconContentDescriptionRes() {
        return 0;
    }

    public int getEndIconDrawableRes() {
        return 0;
    }

    public View.OnFocusChangeListener getEndIconFocusListener() {
        return null;
    }

    public View.OnClickListener getEndIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getEditTextFocusListener() {
        return null;
    }

    public final View.OnFocusChangeListener getOnEditFocusListener() {
        return getEditTextFocusListener();
    }

    public void setEditText(EditText editText) {
    }

    public void onFocusChanged(boolean hasFocus) {
    }

    public void initAnimators() {
    }

    public void onPostLayout() {
    }
}
