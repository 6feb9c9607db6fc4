package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A tab page that shows a text: a bundled raw resource (help, legal notice, privacy) or a web page
 * (privacy policy URL).
 */
public final class TabLabel extends WebView {
    /** The text last loaded from a raw resource. */
    public String text;

    public TabLabel(Context context) {
        super(context);
    }

    public void setContent(int rawRes) {
        loadRaw(rawRes);
    }

    /**
     * The raw texts are plain text: they are shown as they are, line breaks kept.
     */
    public void loadRaw(int rawRes) {
        text = readRaw(getContext(), rawRes);
        String html = "<html><body style=\"white-space:pre-wrap\">" + TextUtils.htmlEncode(text) + "</body></html>";
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public static String readRaw(Context context, int rawRes) {
        try (InputStream in = context.getResources().openRawResource(rawRes)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
