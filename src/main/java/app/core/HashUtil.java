package app.core;

import android.graphics.Color;
import android.view.View;

/**
 * Shared helpers under the name their callers use.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /** True on an emulator (the consent request's test-device check). */
    public static boolean isTestDevice() {
        return android.os.Build.FINGERPRINT.startsWith("generic") || android.os.Build.FINGERPRINT.startsWith("unknown")
                || android.os.Build.MODEL.contains("Emulator") || android.os.Build.MODEL.contains("Android SDK built for");
    }

    /** The upper-case MD5 hex of a device id, as test-device hashes are listed; "" for null. */
    public static String hashId(String id) {
        if (id == null) {
            return "";
        }
        try {
            final byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(id.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            final StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(java.util.Locale.US, "%02X", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * Marks a row as selected: selected state and a light highlight behind it.
     */
    public static void setSelected(View view, boolean selected, boolean animate) {
        view.setSelected(selected);
        view.setBackgroundColor(selected ? 0x40808080 : Color.TRANSPARENT);
    }
}
