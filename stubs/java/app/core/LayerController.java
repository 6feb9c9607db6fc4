package app.core;

import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for mapsforge's layer manager: the map view's layers, bottom first. A copy-on-write list,
 * so the map owner may remove layers while it walks them; adding or removing one redraws the view.
 */
public final class LayerController {
    public final View view;
    public final CopyOnWriteArrayList layers = new CopyOnWriteArrayList() {
        @Override
        public boolean add(Object layer) {
            boolean added = super.add(layer);
            view.postInvalidate();
            return added;
        }

        @Override
        public boolean remove(Object layer) {
            boolean removed = super.remove(layer);
            view.postInvalidate();
            return removed;
        }
    };

    public LayerController(View view) {
        this.view = view;
    }

    /** Ends the manager's work: no layer is drawn afterwards. */
    public void finish() {
        layers.clear();
    }
}
