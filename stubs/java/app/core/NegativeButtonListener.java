package app.core;

import android.content.DialogInterface;

/** Stand-in for a bundled dialog's negative button listener: a platform click listener. */
public interface NegativeButtonListener extends DialogInterface.OnClickListener {
}
