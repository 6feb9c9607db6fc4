package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
	public final ListenerHolder listenerHolder;
	public final RecyclerView recyclerView;

	public GestureListener(final ListenerHolder subscriber, final RecyclerView views) {
		listenerHolder = subscriber;
		recyclerView = views;
	}

	@Override
	public void onLongPress(final MotionEvent event) {
		final View child = recyclerView.E(event.getX(), event.getY());
		int index = -1;
		final b81 item = RecyclerView.N(child);
		if ((null != item) && (null != item.z)) {
			final RecyclerView list = item.z;
			index = list.K(item);
		}
		final long position = recyclerView.getAdapter().b(index);

		final ItemListener listener = (ItemListener) listenerHolder.listenerRef.get();
	}

	@Override
	public boolean onSingleTapUp(final MotionEvent event) {
		final View child = recyclerView.E(event.getX(), event.getY());
		int index = -1;
		final b81 item = RecyclerView.N(child);
		if ((null != item) && (null != item.z)) {
			final RecyclerView list = item.z;
			index = list.K(item);
		}
		final long position = recyclerView.getAdapter().b(index);

		final ItemListener listener = (ItemListener) listenerHolder.listenerRef.get();
		if (null != listener) {
			final AdapterView.OnItemClickListener callback = ((ListAdapterBase) listener).onItemClickListener;
			if (null != callback)
				callback.onItemClick(null, child, index, position);
		}
		return false;
	}

}
