/*
 * A node in a graph of layout values that resolves once all of its dependencies are resolved, then
 * pushes its value to every dependent. update checks the dependencies and notifies the optional
 * source. It then either hands off to the owning LayoutRun or resolves to the single non-dimension
 * target's value plus an offset, which can be scaled from a parent DimensionNode. resolve acts
 * only the first time, and reset clears links and flags so the node can be reused.
 */
package app.core;

import java.util.ArrayList;

public class DependencyNode implements Dependency {
    public final LayoutRun owner;
    public int resolvedValue;
    public int value;
    public final ArrayList dependents = new ArrayList();
    public final ArrayList dependencies = new ArrayList();
    public LayoutRun source = null;
    public boolean deferred = false;
    public boolean resolved = false;
    public boolean resolving = false;
    public int kind = 1;
    public int multiplier = 1;
    public DimensionNode parentNode = null;

    public DependencyNode(LayoutRun owner) {
        this.owner = owner;
    }

    @Override
    public final void update(Dependency origin) {
        ArrayList arrayList = this.dependencies;
        for (DependencyNode node : (ArrayList<DependencyNode>) arrayList) {
            // Any unresolved dependency ends the update early, and nothing changes until a later
            // call finds them all resolved.
            if (!node.resolved) {
                return;
            }
        }
        this.resolving = true;
        // The source is notified both before and after the resolution step, so it sees this node
        // first in the resolving state and then with any new value.
        Dependency delegate = this.source;
        if (delegate != null) {
            delegate.update(this);
        }
        // A deferred node leaves the computing of its value to its owning run.
        if (this.deferred) {
            this.owner.update(this);
            return;
        }
        // Resolve from the single non-dimension dependency, if there is exactly one.
        DependencyNode target = null;
        int i = 0;
        for (DependencyNode candidate : (ArrayList<DependencyNode>) arrayList) {
            if (!(candidate instanceof DimensionNode)) {
                i++;
                target = candidate;
            }
        }
        if (target != null && i == 1 && target.resolved) {
            DependencyNode parent = this.parentNode;
            if (parent != null) {
                if (!parent.resolved) {
                    return;
                }
                // With a parent node, the offset is multiplier times the parent's value:
                // multiplier 2 and parent value 15 give 30, so a target at 100 resolves to 130. An
                // unresolved parent leaves this node waiting.
                this.resolvedValue = this.multiplier * parent.value;
            }
            resolve(target.value + this.resolvedValue);
        }
        Dependency delegateAfter = this.source;
        if (delegateAfter != null) {
            delegateAfter.update(this);
        }
    }

    public final void addDependent(Dependency dependency) {
        this.dependents.add(dependency);
        if (this.resolved) {
            // A dependent added after resolution is notified at once, so it does not miss the
            // earlier resolve.
            dependency.update(dependency);
        }
    }

    public final void reset() {
        // Only this node's own lists are cleared; other nodes that link to it keep their entries.
        this.dependencies.clear();
        this.dependents.clear();
        this.resolved = false;
        this.value = 0;
        this.resolving = false;
        this.deferred = false;
    }

    public void resolve(int newValue) {
        // Resolution happens at most once; later calls are ignored, even with a different value,
        // until reset clears the flag.
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = newValue;
        ArrayList arrayList = this.dependents;
        int size = arrayList.size();
        // Dependents are notified in the order they were added.
        for (int i = 0; i < size; i++) {
            ((Dependency) arrayList.get(i)).update((Dependency) arrayList.get(i));
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.owner.widget.debugName);
        sb.append(":");
        sb.append(Link.kindName(this.kind));
        sb.append("(");
        sb.append(this.resolved ? Integer.valueOf(this.value) : "unresolved");
        sb.append(") <t=");
        sb.append(this.dependencies.size());
        sb.append(":d=");
        sb.append(this.dependents.size());
        sb.append(">");
        return sb.toString();
    }
}
