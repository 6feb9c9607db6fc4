/*
 * Value object pairing a session token with an app id. Equality, hashing and the string form are
 * all built from both fields, and either field may be null.
 */
package app.core;

public final class OverlayDisplayUpdateRequest {
    public final String appId;
    public final String sessionToken;

    public OverlayDisplayUpdateRequest(String sessionToken, String appId) {
        this.sessionToken = sessionToken;
        this.appId = appId;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OverlayDisplayUpdateRequest) {
            OverlayDisplayUpdateRequest other = (OverlayDisplayUpdateRequest) obj;
            String s = this.sessionToken;
            // A null field equals only null; sessionToken is compared first, then appId.
            if (s == null ? other.sessionToken == null : s.equals(other.sessionToken)) {
                String s2 = this.appId;
                if (s2 == null ? other.appId == null : s2.equals(other.appId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        String str = this.sessionToken;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.appId;
        // Combines the two hashes as ((h1 ^ 1000003) * 1000003) ^ h2, with null counting as 0, so
        // requests that are equal by equals also hash alike.
        return ((hashCode ^ 1000003) * 1000003) ^ (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        return "OverlayDisplayUpdateRequest{sessionToken=" + this.sessionToken + ", appId=" + this.appId + "}";
    }
}
