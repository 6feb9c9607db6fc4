/*
 * Wraps a bitmap drawable whose state array is stored as given rather than resolved, and lets
 * callers tag drawables with one of three negative custom states. One caller at a time can hold
 * its bitmap: acquireBitmap hands out the bitmap only while the use count is zero, and endUse
 * lowers the count. The methods that touch the count lock on the drawable itself.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class PressableDrawable extends BitmapDrawable {
	/**
	 * These three negative values mark custom states; findCustomState looks for them in a
	 * drawable's state array.
	 */
	public static final int[] customStates = new int[]{-2, -3, -4};
	public int usageCount;
	public int[] states;
	public boolean inUse;

	public PressableDrawable(Bitmap bitmap) {
		super(bitmap);
		this.inUse = false;
		this.states = new int[0];
		this.usageCount = 0;
	}

	/**
	 * Returns the stored array itself, without a copy, starting as an empty array.
	 */
	public final int[] getState() {
		return this.states;
	}


	/**
	 * Stores the array as given and always reports a change, so callers redraw on every call.
	 */
	public final boolean setState(int[] newStates) {
		this.states = newStates;
		return true;
	}


	/**
	 * Stateful only after a non-empty array has been set.
	 */
	public final boolean isStateful() {
		return this.hasStates();
	}

	/**
	 * Returns the first custom state in the drawable's array: states {5, -3, -2} give -3. With
	 * none present it gives -1.
	 */
	public static int findCustomState(Drawable drawable) {
		int[] drawableStates = drawable.getState();
		int count = drawableStates.length;

		for(int index = 0; index < count; ++index) {
			int state = drawableStates[index];
			if(state == customStates[0] || state == customStates[1] || state == customStates[2]) {
				return state;
			}
		}

		return -1;
	}

	public final boolean isFree() {
		synchronized (this) {
			return !this.inUse;
		}
	}


	public final boolean hasStates() {
		return this.states.length > 0;
	}


	/**
	 * The first call marks the drawable in use and returns its bitmap; while the count is above
	 * zero every call returns null.
	 */
	public final Bitmap acquireBitmap() {
		synchronized (this) {
			Bitmap bitmap = null;
			if (this.usageCount == 0) {
				this.inUse = true;
				++this.usageCount;
				bitmap = this.getBitmap();
			}

			return bitmap;
		}
	}

	/**
	 * Only the count changes here; inUse keeps its value. A call with no matching acquire drops
	 * the count below zero and throws.
	 */
	public final void endUse() {
		synchronized (this) {
			if (--this.usageCount < 0) {
				throw new IllegalStateException("Unbalanced endUsingDrawable() called.");
			}
		}
	}

}
