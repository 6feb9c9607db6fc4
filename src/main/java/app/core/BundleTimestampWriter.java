/*
 * Writes the timestamp given at construction into a Bundle under the key "cldut" whenever apply
 * receives that Bundle.
 */
package app.core;

import android.os.Bundle;

public final class BundleTimestampWriter implements BundleContributor {
    public final long timestamp;

    public BundleTimestampWriter(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final void apply(Object target) {
        ((Bundle) target).putLong("cldut", this.timestamp);
    }
}
