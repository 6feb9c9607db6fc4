package app.core;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * Turns taps on a list's rows into item clicks of its adapter (held weakly in listenerRef).
 */
public final class ItemTouchHandler implements RecyclerView.OnItemTouchListener {
    public final WeakReference listenerRef;
    public final GestureDetector detector;

    public ItemTouchHandler(Context context, RecyclerView recyclerView, ListAdapterBase adapter) {
        this.listenerRef = new WeakReference(adapter);
        this.detector = new GestureDetector(context, new GestureListener(this, recyclerView));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        detector.onTouchEvent(event);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
