/*
 * Wraps a zzam's zza field in a TaggedValue tagged 3, or null for a null input; one shared
 * instance serves all callers.
 */
package app.core;

import com.google.android.gms.ads.nonagon.signalgeneration.zzam;

public final class AdSignalMapper implements ValueFunction {
    public static final AdSignalMapper instance = new AdSignalMapper();

    @Override
    public final Object apply(Object obj) {
        zzam zzam = (zzam) obj;
        return new TaggedValue(zzam != null ? zzam.zza : null, 3);
    }
}
