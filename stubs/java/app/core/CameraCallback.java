package app.core;

/** Stand-in for GoogleMapDelegate's camera-animation callback: when a move ends, the next queued move starts. */
public final class CameraCallback implements CancelableCallback {
    public final GoogleMapDelegate delegate;

    public CameraCallback(GoogleMapDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFinish() {
        next();
    }

    @Override
    public void onCancel() {
        next();
    }

    private void next() {
        delegate.cameraAnimating = false;
        final CameraUpdate update = (CameraUpdate) delegate.cameraQueue.poll();
        if (update != null) {
            delegate.dispatchCameraUpdate(update);
        }
    }
}
