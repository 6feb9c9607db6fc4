/*
 * Abstract ViewGroup base whose constructor hands a null Context to the platform superclass.
 */
package app.core;

import android.view.ViewGroup;

public abstract class BaseViewGroup extends ViewGroup {
    protected BaseViewGroup() {
        super(null);
    }
}
