/*
 * Labeled on/off setting backed by a switch widget. The widget is the compat or the framework
 * switch, depending on the device check. The checked state is exposed as a boolean and as the
 * string value "1" or "0".
 */
package app.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchItem extends ToggleBase implements Toggle
{
    public final CompoundButton button;

    public SwitchItem( String label, Context ctx, String text, CheckedListener checkedListener ) {
        super( label );
        // DeviceCheck decides, from the context, between the AppCompat switch and the platform
        // Switch.
        this.button = DeviceCheck.useCompatWidgets( ctx ) ? new SwitchCompat( ctx, null ) : new Switch( ctx );
        setupView();
        // Text is left-aligned and vertically centered.
        button.setGravity( Gravity.CENTER_VERTICAL | Gravity.LEFT );
        button.setText( text );
        // With a null listener, no change listener is installed and checked changes go unreported.
        if( checkedListener != null ) {
            button.setOnCheckedChangeListener( checkedListener );
        }
    }

    @Override
    public final String getValue() {
        return button.isChecked() ? "1" : "0";
    }

    @Override
    public final View getView() {
        return button;
    }

    @Override
    public final Toggle setChecked( boolean checked ) {
        // This also fires any change listener installed in the constructor.
        button.setChecked( checked );
        return this;
    };

    @Override
    public final boolean isChecked() {
        return button.isChecked();
    }
}
