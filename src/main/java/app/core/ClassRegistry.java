package app.core;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The view classes of floating footers whose height the main screen's list keeps free and the
 * order footers keep above: the ads' banner block (AdActionHost.attachFooterAd).
 */
public final class ClassRegistry {
    public static final ClassRegistry instance = new ClassRegistry();
    public final CopyOnWriteArraySet classes = new CopyOnWriteArraySet();

    public ClassRegistry() {
        classes.add(TitledBlock.class);
    }

    public static ClassRegistry getInstance() {
        return instance;
    }

    public Collection getClasses() {
        return classes;
    }
}
