package app.core;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

/** Stand-in for a merged click listener of the bundled libraries. Kind 7: the clear-text end icon empties its field; kind 4 runs the app's share action. */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                // the about dialog's share button (ShareIntentBuilder)
                ((Runnable) target).run();
                break;
            case 7: {
                EditText editText = ((EndIconBehavior) target).endLayout.editText;
                Editable text = editText != null ? editText.getText() : null;
                if (text != null) {
                    text.clear();
                }
                break;
            }
            default:
                break;
        }
    }
}
