package app.core;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Play Services' GoogleApiAvailability. Play Services is not part of this build, so
 * it reports SERVICE_MISSING (1) and offers no resolution.
 */
public final class PlayServices {
    public static final PlayServices INSTANCE = new PlayServices();

    public int getErrorCode(Context context) {
        return 1;
    }

    /** The intent that would fix the error; none without Play Services. */
    public Intent getErrorResolution(int errorCode, Context context, String tag) {
        return null;
    }
}
