package app.core;

/** Stand-in for ConstraintLayout's solver WidgetRun: the layout run of one widget. */
public abstract class LayoutRun implements Dependency {
    public final Widget widget;

    public LayoutRun(Widget widget) {
        this.widget = widget;
    }

    /** Stand-in for ConstraintWidget: the widget a run lays out, named for debugging. */
    public static class Widget {
        public String debugName;
    }
}
