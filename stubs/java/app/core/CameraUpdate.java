package app.core;

/** Stand-in for Google Maps' CameraUpdate: the remote map's camera move, made by CameraUpdates. */
public final class CameraUpdate {
    public final CallbackBinder wrapped;

    public CameraUpdate(CallbackBinder wrapped) {
        this.wrapped = wrapped;
    }
}
