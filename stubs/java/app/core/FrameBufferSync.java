package app.core;

import android.view.View;

/**
 * Stand-in for mapsforge's frame buffer controller: observes the map model and has the view drawn
 * again whenever one of its parts changes.
 */
public final class FrameBufferSync implements Runnable {
    public final AdServices model;
    public final View view;

    public FrameBufferSync(AdServices model, View view) {
        this.model = model;
        this.view = view;
        model.displayModel.addObserver(this);
        model.zoomController.addObserver(this);
        model.viewportModel.addObserver(this);
        model.frameModel.addObserver(this);
    }

    @Override
    public void run() {
        view.postInvalidate();
    }
}
