package app.core;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for CCT's NetworkConnectionInfo.NetworkType: Android's connectivity types by their number. */
public enum NetworkKind {
    MOBILE(0), WIFI(1), MOBILE_MMS(2), MOBILE_SUPL(3), MOBILE_DUN(4), MOBILE_HIPRI(5), WIMAX(6), BLUETOOTH(7),
    DUMMY(8), ETHERNET(9), NONE(-1);

    public static final Map<Integer, NetworkKind> valueMap = new HashMap<>();

    static {
        for (NetworkKind kind : values()) {
            valueMap.put(kind.number, kind);
        }
    }

    public final int number;

    NetworkKind(int number) {
        this.number = number;
    }
}
