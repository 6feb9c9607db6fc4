package app.core;

import android.content.Context;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * A text field whose choices open in a list popup (an exposed drop-down menu); choosing a row puts
 * its text in the field.
 */
public class DropDownTextView extends AppCompatAutoCompleteTextView {
    public final ListPopupWindow popup;

    public DropDownTextView(Context context) {
        super(context);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener(new ItemClickListener(4, this));
    }

    @Override
    public void setAdapter(android.widget.ListAdapter adapter) {
        super.setAdapter((android.widget.ListAdapter & android.widget.Filterable) adapter);
        popup.setAdapter(adapter);
    }

    @Override
    public void showDropDown() {
        popup.show();
    }

    /** Shows the chosen item's text without filtering the choices by it. */
    public static void updateText(DropDownTextView view, Object item) {
        view.setText(item == null ? "" : item.toString(), false);
    }
}
