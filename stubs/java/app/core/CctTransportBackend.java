package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.GZIPOutputStream;

/**
 * Stand-in for datatransport's CCT backend: adds the device's details to an event and posts a
 * batch as gzipped JSON to the end point, reporting the code, a redirect and the server's wait.
 */
public final class CctTransportBackend implements TransportBackend {
    public final Context context;
    public final URL endPoint;
    public final Clock wallClock;
    public final Clock uptimeClock;

    public CctTransportBackend(Context context, URL endPoint, Clock wallClock, Clock uptimeClock) {
        this.context = context;
        this.endPoint = endPoint;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }

    public LogEvent attachBackendFields(LogEvent event) {
        Map<String, String> metadata = new HashMap<>(event.autoMetadata);
        metadata.put("sdk-version", String.valueOf(Build.VERSION.SDK_INT));
        metadata.put("model", Build.MODEL);
        metadata.put("hardware", Build.HARDWARE);
        metadata.put("device", Build.DEVICE);
        metadata.put("product", Build.PRODUCT);
        metadata.put("os-uild", Build.ID);
        metadata.put("manufacturer", Build.MANUFACTURER);
        metadata.put("fingerprint", Build.FINGERPRINT);
        metadata.put("tz-offset", String.valueOf(TimeZone.getDefault().getOffset(Calendar.getInstance().getTimeInMillis()) / 1000));
        android.net.NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        metadata.put("net-type", String.valueOf(network == null ? NetworkKind.NONE.number : network.getType()));
        // No network or an unknown subtype is 0; -1 stands for several at once (COMBINED).
        int subtype = network == null ? 0 : network.getSubtype() == -1 ? MobileKind.COMBINED.number : network.getSubtype();
        metadata.put("mobile-subtype", String.valueOf(subtype));
        metadata.put("country", Locale.getDefault().getCountry());
        metadata.put("locale", Locale.getDefault().getLanguage());
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        metadata.put("mcc_mnc", telephony == null || telephony.getSimOperator() == null ? "" : telephony.getSimOperator());
        try {
            metadata.put("application_build", String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            metadata.put("application_build", "-1");
        }
        return new LogEvent(event.transportName, event.code, event.encodedPayload, event.eventMillis, event.uptimeMillis, metadata);
    }

    public HttpResponse send(HttpRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(40000);
        connection.setDoOutput(true);
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Content-Encoding", "gzip");
        if (request.apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", request.apiKey);
        }
        try (OutputStream out = new GZIPOutputStream(connection.getOutputStream())) {
            out.write(new Gson().toJson(request.requestBody).getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        if (code == 301 || code == 302 || code == 307) {
            return new HttpResponse(code, new URL(connection.getHeaderField("Location")), 0);
        }
        if (code != 200) {
            return new HttpResponse(code, null, 0);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return new HttpResponse(code, null, new JSONObject(body.toString("UTF-8")).optLong("nextRequestWaitMillis"));
        } catch (JSONException e) {
            throw new IOException("Bad response", e);
        }
    }
}
