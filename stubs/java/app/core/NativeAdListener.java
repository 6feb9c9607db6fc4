package app.core;

import android.os.Bundle;

/** Stand-in for the ads SDK's handler of a native ad's clicks, impressions and touches. */
public interface NativeAdListener {
    void performClick(Bundle data);

    boolean recordImpression(Bundle data);

    void reportTouchEvent(Bundle data);

    void destroy();
}
