package app.core;

/** Stand-in for Google Maps' OnCameraIdleListener: told when the camera stops moving. */
public interface CameraIdleListener {
    void onCameraIdle();
}
