package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Package manager look-ups for a context.
 */
public final class PackageInfoLookup {
    public final Context context;

    public PackageInfoLookup(Context context) {
        this.context = context;
    }

    public static PackageInfoLookup forContext(Context context) {
        return new PackageInfoLookup(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
