package app.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

/** Stand-in for a bundled alert-dialog builder interface: the setters chain, show/create make the dialog. */
public interface AlertBuilder {
    Dialog show();

    Dialog create();

    AlertBuilder setTitle(String title);

    AlertBuilder setTitle(int titleId);

    AlertBuilder setIcon(Drawable icon);

    AlertBuilder setView(View view);

    AlertBuilder setMessage(int messageId);

    AlertBuilder setMessage(CharSequence message);

    AlertBuilder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, MultiChoiceListener listener);

    AlertBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener);

    AlertBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener);

    AlertBuilder setNegativeButton(int textId, NegativeButtonListener listener);

    AlertBuilder setNegativeButton(String text, CancelListener listener);

    AlertBuilder disableCancel();
}
