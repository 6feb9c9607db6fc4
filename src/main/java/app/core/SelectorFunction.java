/*
 * A Kotlin one-argument function whose kind picks its behavior: creating a SavedStateHandlesVM,
 * reading one part of an entry or element, or narrowing a node to one subtype. Three shared
 * instances cover kinds 0, 7 and 8, and other kinds need a new instance. Each branch casts its
 * argument to the type it expects, so a wrong type throws ClassCastException.
 */
package app.core;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectorFunction extends Lambda implements Function1 {
    public static final SelectorFunction IDENTITY = new SelectorFunction(0);
    public static final SelectorFunction FILTER_CONTENT = new SelectorFunction(7);
    public static final SelectorFunction FILTER_CONTAINER = new SelectorFunction(8);

    public final int kind;

    public SelectorFunction(int kind) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // The creation extras pass through the check, but the view model is built with no
                // arguments.
                Preconditions2.checkNotNull("$this$initializer", (CreationExtras) arg);
                return new SavedStateHandlesVM();
            case 1:
                EntryView mapEntry = (EntryView) arg;
                Preconditions2.checkNotNull("obj", mapEntry);
                return mapEntry.getKey();
            case 2:
                EntryView mapEntry2 = (EntryView) arg;
                Preconditions2.checkNotNull("", mapEntry2);
                return mapEntry2.getOwner();
            case 3:
                EntryView mapEntry3 = (EntryView) arg;
                Preconditions2.checkNotNull("obj", mapEntry3);
                return mapEntry3.getValue();
            case 4:
                // Kind 4 checks its argument and always returns null.
                Preconditions2.checkNotNull("", (EntryView) arg);
                return null;
            case 5:
                ElementView element = (ElementView) arg;
                Preconditions2.checkNotNull("obj", element);
                return element.getLabel();
            case 6:
                ElementView element2 = (ElementView) arg;
                Preconditions2.checkNotNull("obj", element2);
                return element2.getContent();
            case 7:
                Node node = (Node) arg;
                // Returns the node itself when it is a ContentNode and null otherwise, so it works
                // as a filter-and-cast step; kind 8 does the same for ContainerNode.
                return node instanceof ContentNode ? (ContentNode) node : null;
            case 8:
                Node node2 = (Node) arg;
                return node2 instanceof ContainerNode ? (ContainerNode) node2 : null;
            default:
                // Any other kind casts its argument to Throwable, which throws ClassCastException
                // for other types, and returns null.
                Throwable throwable = (Throwable) arg;
                return null;
        }
    }
}
