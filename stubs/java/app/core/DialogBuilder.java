package app.core;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in for appcompat's AlertDialog.Builder, whose params are private: builds the dialog from its params. */
public final class DialogBuilder {
    public final Object params;

    public DialogBuilder(Context context) {
        params = new DialogParams(context);
    }

    public AlertDialog create() {
        DialogParams p = (DialogParams) params;
        AlertDialog.Builder builder = new AlertDialog.Builder(p.context);
        if (p.customTitleView != null) {
            builder.setCustomTitle(p.customTitleView);
        } else {
            builder.setTitle(p.title).setIcon(p.icon);
        }
        if (p.adapter != null) {
            builder.setAdapter(p.adapter, p.clickListener);
        }
        builder.setOnKeyListener(p.keyListener);
        return builder.create();
    }
}
