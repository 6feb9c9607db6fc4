package app.core;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/** Stand-in for CCT's destination extras: "1$" + end point + "\" + API key, decoded. */
public final class ExtrasDestination {
    public final String endPoint;
    public final String apiKey;

    public ExtrasDestination(String endPoint, String apiKey) {
        this.endPoint = endPoint;
        this.apiKey = apiKey;
    }

    public static ExtrasDestination fromExtras(byte[] extras) {
        String text = new String(extras, StandardCharsets.UTF_8);
        if (!text.startsWith("1$")) {
            throw new IllegalArgumentException("Version marker missing from extras");
        }
        String[] parts = text.substring(2).split(Pattern.quote("\\"), 2);
        if (parts.length != 2 || parts[0].isEmpty()) {
            throw new IllegalArgumentException("Extra is not a valid encoded destination");
        }
        return new ExtrasDestination(parts[0], parts[1].isEmpty() ? null : parts[1]);
    }
}
