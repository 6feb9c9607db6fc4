/*
 * Writes two request ids into a Bundle or a JSON object, chosen by kind: 0 treats the argument as
 * a Bundle, and any other value treats it as a JSONObject.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzbu;
import com.google.android.gms.ads.internal.util.zze;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestInfoWriter implements ObjectConsumer {
    public final int kind;
    public final String legacyRequestId;
    public final String requestId;

    public RequestInfoWriter(int kind, String legacyRequestId, String requestId) {
        this.kind = kind;
        this.legacyRequestId = legacyRequestId;
        this.requestId = requestId;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Bundle bundle = (Bundle) obj;
                // A Bundle gets only one id under "request_id": requestId when the
                // USE_REQUEST_ID_V2 flag is on, otherwise legacyRequestId.
                if (((Boolean) zzba.zzc().get(ConfigFlags.USE_REQUEST_ID_V2)).booleanValue()) {
                    bundle.putString("request_id", this.requestId);
                    return;
                } else {
                    bundle.putString("request_id", this.legacyRequestId);
                    return;
                }
            default:
                JSONObject json = (JSONObject) obj;
                try {
                    // The JSON object gets both ids inside the object returned for "pii". A
                    // JSONException is logged and swallowed, and if the second put fails the first
                    // put remains.
                    JSONObject pii = zzbu.zzf(json, "pii");
                    pii.put("doritos", this.legacyRequestId);
                    pii.put("doritos_v2", this.requestId);
                    return;
                } catch (JSONException e) {
                    zze.zza("Failed putting doritos string.");
                    return;
                }
        }
    }
}
