package app.core;

import android.os.IInterface;

/** Stand-in for the ads SDK's remote native content ad. */
public interface NativeContentAdBinder extends IInterface {
}
