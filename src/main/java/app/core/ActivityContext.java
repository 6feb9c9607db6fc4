/*
 * Declares two getters that give implementing code access to an Activity and a Context.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

public interface ActivityContext {
	Activity getActivity();

	Context getContext();
}
