package app.core;

/**
 * Stand-in for ConstraintLayout's ConstraintWidget as its containers call it. This app runs no
 * constraint solver, so a widget keeps no layout or solver state to clear.
 */
public abstract class ViewControl {
    public void reset() {
    }

    public void propagateUpdate(ObjectHolder cache) {
    }
}
