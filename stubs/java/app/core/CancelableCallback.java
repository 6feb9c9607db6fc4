package app.core;

/** Stand-in for Google Maps' CancelableCallback: told when a camera animation ends or is cut short. */
public interface CancelableCallback {
    void onFinish();

    void onCancel();
}
