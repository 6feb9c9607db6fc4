/*
 * Turns long presses and single taps on a RecyclerView into item lookups. For each one it finds
 * the child under the touch point, that child's absolute adapter position (or -1 when none) and
 * the adapter's item id for the position. Single taps are then passed to the OnItemClickListener
 * of the ListAdapterBase obtained from the handler's listenerRef.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
	public final ItemTouchHandler listenerHolder;
	public final RecyclerView recyclerView;

	public GestureListener(final ItemTouchHandler subscriber, final RecyclerView views) {
		listenerHolder = subscriber;
		recyclerView = views;
	}

	@Override
	public void onLongPress(final MotionEvent event) {
		final View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
		// Stays -1 when no child lies under the touch point; getItemId is then called with -1.
		int index = -1;
		final RecyclerView.ViewHolder item = child == null ? null : recyclerView.getChildViewHolder(child);
		if ((null != item) && (null != recyclerView)) {
			final RecyclerView list = recyclerView;
			index = item.getAbsoluteAdapterPosition();
		}
		final long position = recyclerView.getAdapter().getItemId(index);

		final ListAdapterBase listener = (ListAdapterBase) listenerHolder.listenerRef.get();
	}

	@Override
	public boolean onSingleTapUp(final MotionEvent event) {
		final View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
		// Same lookup as for long presses: no view under the point keeps index at -1, otherwise
		// the holder's absolute adapter position is used.
		int index = -1;
		final RecyclerView.ViewHolder item = child == null ? null : recyclerView.getChildViewHolder(child);
		if ((null != item) && (null != recyclerView)) {
			final RecyclerView list = recyclerView;
			index = item.getAbsoluteAdapterPosition();
		}
		final long position = recyclerView.getAdapter().getItemId(index);

		final ListAdapterBase listener = (ListAdapterBase) listenerHolder.listenerRef.get();
		// Nothing happens when the reference yields null or no click listener is set. The
		// AdapterView argument is passed as null, so a listener must not rely on it.
		if (null != listener) {
			final AdapterView.OnItemClickListener callback = ((ListAdapterBase) listener).onItemClickListener;
			if (null != callback)
				callback.onItemClick(null, child, index, position);
		}
		// Returning false reports the tap as not consumed by this listener.
		return false;
	}

}
