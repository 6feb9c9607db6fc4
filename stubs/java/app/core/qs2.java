package app.core;

import android.os.IInterface;

/** Stand-in for the ads SDK's obfuscated remote custom-format ad. */
public interface qs2 extends IInterface {
}
