/*
 * Immutable header name and value pair with value-based equality, hashing and a readable toString.
 */
package app.core;

import android.text.TextUtils;

public final class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {

        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class aClass = o.getClass();
            // Only exact HttpHeader instances can match; TextUtils.equals treats two nulls as
            // equal.
            if (HttpHeader.class == aClass) {
                HttpHeader httpHeader = (HttpHeader) o;
                if (TextUtils.equals(this.name, httpHeader.name) && TextUtils.equals(this.value, httpHeader.value)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.name.hashCode();
        // Combines as 31 * name hash + value hash, so headers equal by name and value give equal
        // hashes.
        return (i * 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as Header[name=DNT,value=1].
        return "Header[name=" + this.name + ",value=" + this.value + "]";
    }
}
