package app.core;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play Services' ApiException: a call failed with the given status. */
public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.statusCode + ": " + (status.statusMessage != null ? status.statusMessage : ""));
        this.status = status;
    }
}
