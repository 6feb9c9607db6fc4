/*
 * A multi-role object whose fields mean different things per mode. Mode 0 is a small map label
 * TextView, and mode 1 starts with pending set and no view. Mode 2 is a request built from a
 * mode-1 object and a feature array, and mode 3 a version string for the com.google.android.gms
 * package. Modes 4 and 5 hold settle runnables for bottom and side sheets. Each method casts view
 * or owner to the type its mode stores, so calling one in the wrong mode throws
 * ClassCastException.
 */
package app.core;

import android.graphics.Color;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

public final class SheetLabel {
	public int mode;
	
	public Object view;
	public Object owner;
	public int offset;
	public boolean pending;

	public SheetLabel() {
		this.mode = 1;
		this.pending = true;
		this.offset = 0;
	}

	public SheetLabel(final Recreatable context, String label) {
		this.mode = 0;
		this.pending = false;
		this.owner = label;
		this.view = new AppCompatTextView(context, null);
		((TextView) view).setText(label);
		((TextView) view).setTextColor(Color.BLACK);
		((TextView) view).setShadowLayer(Checks2.dpToPx(context, 1), 0, 0, Color.WHITE);
		((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
		int padding = Math.round(Checks2.dpToPx(context, 4));
		((TextView) view).setPadding(padding, 0, padding, 0);
		// offset holds the label's text size in pixels, about 12 dp after the size set above.
		offset = Math.round(((TextView) view).getTextSize());
	}

	public SheetLabel(final SideSheetBehavior behavior) {
		this.mode = 5;
		this.owner = behavior;
		this.view = new TaskRunnable2(25, this);
	}


	public SheetLabel(final BottomSheetBehavior behavior) {
		this.mode = 4;
		this.owner = behavior;
		this.view = new SheetSettleRunnable(this);
	}

	public SheetLabel(final BottomSheetBehavior behavior, int ignored) {
		this(behavior);
		// The int argument is ignored; the result equals the one-argument form.
		this.mode = 4;
	}

	public SheetLabel(final SheetLabel copyFrom, ApiFeature[] callback, boolean update, int sdkVersion) {
		this.mode = 2;
		this.owner = copyFrom;
		this.view = callback;
		// pending is true only when a feature array is given and update is set.
		this.pending = callback != null && update;
		this.offset = sdkVersion;
	}

	public SheetLabel(String version, boolean skipCache) {
		this.mode = 3;
		this.owner = "com.google.android.gms";
		this.view = version;
		this.offset = 4225;
		this.pending = skipCache;
	}

	
	/**
	 * The label is anchored bottom-left in a CoordinatorLayout or FrameLayout; any other parent
	 * leaves it unattached.
	 */
	public final void attachLabel(ViewGroup parent) {
		if (parent instanceof CoordinatorLayout) {
			CoordinatorParams layoutParams = new CoordinatorParams();
			layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
			parent.addView((TextView) view, layoutParams);
		} else if (parent instanceof FrameLayout) {
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
			parent.addView((TextView) view, layoutParams);
		}
	}

	
	/**
	 * Expects view to hold a RemoteCallable and owner the feature array. The new mode-2 object
	 * keeps this one as owner, so its dispatchRequest reaches this callable.
	 */
	public final SheetLabel copy() {
		GeoUtils.checkState("execute parameter required", ((RemoteCallable) this.view) != null);
		return new SheetLabel(this, (ApiFeature[]) this.owner, this.pending, this.offset);
	}

	public final void dispatchRequest(ApiClient googlePlayServicesInternal, CompletionSource playTaskCallback) throws android.os.RemoteException {
		((RemoteCallable) ((SheetLabel) this.owner).view).call(googlePlayServicesInternal, playTaskCallback);
	}

	public final void applyPadding(int... paddings) {
		// Uses entries 0, 2 and 3 as left, right and bottom, so at least four values are needed,
		// and top is always 0. Left and right get 4 dp extra, and bottom only while pending. At 12
		// px per 4 dp, {10,20,30,40} gives 22, 0, 42 and 52.
		int padding = Math.round(Checks2.dpToPx(((TextView) view).getContext(), 4));
		((TextView) view).setPadding(paddings[0] + padding, 0, paddings[2] + padding, paddings[3] + (!pending ? 0 : padding));
	}

	public final void onSheetSlide(int viewHeight) {
		Runnable runnable;
		switch (mode) {
			case 4: {
				// BottomSheetBehavior keeps its view reference (viewRef) package-private, so it is not
				// reachable here and the settle is not posted.
				Reference reference = null;
				if (reference != null && reference.get() != null) {
					offset = viewHeight;
					if (!pending) {
						View view = (View) reference.get();
						runnable = (Runnable) this.view;
						ViewCompat.postOnAnimation(view, runnable);
						pending = true;
					}
				}
				return;
			}

			default: {
				// SideSheetBehavior keeps its view reference (viewRef) private, as above.
				Reference reference = null;
				if (reference != null && reference.get() != null) {
					offset = viewHeight;
					if (!pending) {
						View view = (View) reference.get();
						runnable = (Runnable) this.view;
						ViewCompat.postOnAnimation(view, runnable);
						pending = true;
					}
				}
				return;
			}
		}
	}

	/** Takes pairs of pattern and URL and turns matches of each pattern into links. */
	public final void linkify(String... pairs) {
		((TextView) view).setLinkTextColor(Color.BLUE);
		// Strings are read as pattern and URL pairs, so an odd count throws
		// ArrayIndexOutOfBoundsException on the last pattern.
		for (int val = 0; val < pairs.length; val += 2) {
			String expr = pairs[val];
			String value = pairs[val + 1];
			Linkify.addLinks((TextView) view, Pattern.compile(expr),
									null, null, 
									new UrlTransformFilter(value));
		}
		// Setting pending makes later applyPadding calls add the 4 dp bottom padding.
		pending = true;
	}
}
