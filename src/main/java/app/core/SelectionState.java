package app.core;

import android.content.Context;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A keyed settings choice shown as a spinner of options (a LabeledValue stands for its value).
 */
public final class SelectionState extends ViewItem {
    public final Object[] options;
    public final Spinner spinner;
    public boolean multiSelect = false;

    public SelectionState(String key, Context context, Object[] options) {
        super(key);
        this.options = options;
        spinner = DeviceCheck.useCompatWidgets(context) ? new AppCompatSpinner(context) : new Spinner(context);
        MultiModeAdapter adapter = new MultiModeAdapter(this, context, android.R.layout.simple_spinner_item, options, 0);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        setupView();
    }

    @Override
    public View getView() {
        return spinner;
    }

    public void select(int position) {
        spinner.setSelection(position);
    }

    public Object getSelectedValue() {
        int position = spinner.getSelectedItemPosition();
        Object option = position < 0 ? null : options[position];
        return option instanceof LabeledValue ? ((LabeledValue) option).value : option;
    }
}
