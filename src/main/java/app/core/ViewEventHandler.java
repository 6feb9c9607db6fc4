/*
 * Declares methods that take touch coordinates, motion events, stack traces and views, and methods
 * that build signal or URL strings from a context, a view, a signal string and an activity.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface ViewEventHandler {

    String getSignals(Context context);

    void recordTouchData(int x, int y, int timeSinceLastTouch);


    void recordTouch(MotionEvent ev);

    void reportStackTrace(StackTraceElement[] stackTrace);

    void registerView(View view);

    String getUrlForView(Context context, String signal, View view);

    String getUrlForViewActivity(Context context, String signal, View view, Activity activity);

    String getSignalsForView(Context context, View view, Activity activity);

}
