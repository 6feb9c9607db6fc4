package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

/** Stand-in for appcompat's AlertController.AlertParams: what a dialog builder collects. */
public final class DialogParams {
    public final Context context;
    public CharSequence title;
    public Drawable icon;
    public View customTitleView;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener clickListener;
    public DialogInterface.OnKeyListener keyListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
