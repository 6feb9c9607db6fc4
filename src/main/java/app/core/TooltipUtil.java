/*
 * Sets a view's tooltip text; View.setTooltipText exists only from API 26.
 */
package app.core;

import android.view.View;

public abstract class TooltipUtil {
	public static void setTooltip(final View view, final CharSequence text) {
		view.setTooltipText(text);
	}
}
