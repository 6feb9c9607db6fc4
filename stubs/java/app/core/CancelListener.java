package app.core;

import android.content.DialogInterface;

/** Stand-in for a bundled library's cancel listener: a dialog's cancel/negative button click. */
public interface CancelListener extends DialogInterface.OnClickListener {
}
