package app.core;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play Services' ResolvableApiException: a failed call whose status carries a resolution. */
public final class ResolvableStatusException extends StatusException {
    public ResolvableStatusException(Status status) {
        super(status);
    }
}
