package app.core;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A choice of a settings page (light theme, blue colours ...), known by its key. Fields linked to a
 * group work like radio buttons.
 */
public final class FieldItem extends ViewItem implements Toggle {
    public final CompoundButton button;
    public FieldGroup group;

    public FieldItem(Context context, String label, String key) {
        super(key);
        button = DeviceCheck.useCompatWidgets(context) ? new AppCompatRadioButton(context) : new RadioButton(context);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setChecked(true);
            }
        });
        setupView();
    }

    @Override
    public View getView() {
        return button;
    }

    @Override
    public Toggle setChecked(boolean checked) {
        if (checked && group != null) {
            group.select(this);
        } else {
            button.setChecked(checked);
        }
        return this;
    }

    @Override
    public boolean isChecked() {
        return button.isChecked();
    }
}
