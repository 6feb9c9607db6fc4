package app.core;

import android.os.IInterface;

/** Stand-in for the ads SDK's remote ad-action interface. */
public interface AdAction extends IInterface {
}
