package app.core;

import android.os.IInterface;

/** Stand-in for the ads SDK's remote app-open ad. */
public interface AppOpenAdInterface extends IInterface {
}
