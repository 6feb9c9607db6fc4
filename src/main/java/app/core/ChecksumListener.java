/*
 * Turns the checksums reported for an installed APK into one hex string and passes it to the
 * stored callback. The list is scanned in order, the first entry of the whole-file SHA-256 type is
 * encoded, and a missing list, no matching entry or any thrown error each lead to a null result.
 */
package app.core;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * Reports the whole-file SHA-256 checksum of an APK as a hex string, or {@code null} if none is available.
 */
public final class ChecksumListener implements PackageManager.OnChecksumsReadyListener {

    public final ResultCallback2 callback;

    public ChecksumListener(ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChecksumsReady(List<ApkChecksum> checksums) {
        ResultCallback2 callback = this.callback;
        if (checksums == null) {
            callback.onResult(null);
            return;
        }
        try {
            int j = 0;
            for (int i = 0, n = checksums.size(); i < n; i++) {
                ApkChecksum checksum1 = checksums.get(i);
                // Type 8 is the whole-file SHA-256 checksum
                if (checksum1.getType() == 8) {
                    byte[] value = checksum1.getValue();
                    char[] digits = HexUtil.DIGITS;
                    // Each byte becomes two characters, high nibble first: for example, byte 0x3C
                    // becomes digits[3] followed by digits[12].
                    char[] buffer = new char[2 * value.length];
                    for (; j < value.length; j++) {
                        int v = value[j] & 0xFF;
                        buffer[j * 2] = digits[v >>> 4];
                        buffer[j * 2 + 1] = digits[v & 0x0F];
                    }
                    callback.onResult(new String(buffer));
                    return;
                }
            }
            callback.onResult(null);
        } catch (Throwable t) {
            callback.onResult(null);
        }
    }
}
