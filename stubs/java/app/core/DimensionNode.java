package app.core;

/** Stand-in for ConstraintLayout's solver DimensionDependency: the node that holds a widget's size. */
public class DimensionNode extends DependencyNode {
    public DimensionNode(LayoutRun owner) {
        super(owner);
    }
}
