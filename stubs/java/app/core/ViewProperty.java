package app.core;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/** Stand-in for androidx.transition's view properties, merged by kind: 6 the transition alpha, 7 the clip bounds. */
public final class ViewProperty extends Property<View, Object> {
    public final int kind;

    @SuppressWarnings("unchecked")
    public ViewProperty(Class type, String name, int kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(View view) {
        return kind == 6 ? (Object) view.getTransitionAlpha() : view.getClipBounds();
    }

    @Override
    public void set(View view, Object value) {
        if (kind == 6) {
            view.setTransitionAlpha((Float) value);
        } else {
            view.setClipBounds((Rect) value);
        }
    }
}
