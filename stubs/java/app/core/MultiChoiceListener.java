package app.core;

import android.content.DialogInterface;

/** Stand-in for a bundled dialog's multi-choice listener: a platform multi-choice click listener. */
public interface MultiChoiceListener extends DialogInterface.OnMultiChoiceClickListener {
}
