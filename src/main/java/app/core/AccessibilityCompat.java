/*
 * Makes an accessibility node be read after a given view, using
 * AccessibilityNodeInfo.setTraversalAfter.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityCompat {
    public static void setTraversalAfter(View view, AccessibilityNodeInfo info) {
        info.setTraversalAfter(view);
    }
}
