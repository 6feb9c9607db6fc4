package app.core;

import java.util.List;

/** Stand-in for the ads SDK's ad response: its report entries. */
public final class AdResponseInfo {
    public final List entries;

    public AdResponseInfo(List entries) {
        this.entries = entries;
    }
}
