package app.core;

import java.util.List;

/**
 * The action of a selector row of a MenuPageView: selects the row in its section's group and,
 * when the selection changed, runs the section's listeners.
 */
public final class ItemListener implements Runnable {
    public final MenuPageView page;
    public final Integer sectionId;
    public final int index;
    public final List listeners;
    public final MenuItemData entry;

    public ItemListener(MenuPageView page, Integer sectionId, int index, List listeners, MenuItemData entry) {
        this.page = page;
        this.sectionId = sectionId;
        this.index = index;
        this.listeners = listeners;
        this.entry = entry;
    }

    @Override
    public void run() {
        PopupGroup group = page.menuModel.getGroup(sectionId);
        if (group == null || index >= group.items.size()) {
            return;
        }
        boolean changed = !((PopupItem) group.items.get(index)).selected;
        group.select(index);
        if (changed) {
            for (Object listener : new java.util.ArrayList(listeners)) {
                ((Runnable) listener).run();
            }
        }
    }
}
