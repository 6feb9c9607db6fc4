/*
 * ViewControl holding child controls; updates reach this control first, then each child in list
 * order.
 */
package app.core;

import java.util.ArrayList;

public abstract class CompositeControl extends ViewControl {
    public ArrayList<ViewControl> views = new ArrayList<>();

    @Override
    public void reset() {
        this.views.clear();
        super.reset();
    }

    @Override
    public final void propagateUpdate(ObjectHolder arrayList) {
        int numberOfViews;
        super.propagateUpdate(arrayList);
        // The size is read once, so children appended mid-loop are skipped.
        int numberOfViews2 = this.views.size();
        for (numberOfViews = 0; numberOfViews < numberOfViews2; numberOfViews++) {
            ((ViewControl) this.views.get(numberOfViews)).propagateUpdate(arrayList);
        }
    }

    public abstract void refresh();
}
