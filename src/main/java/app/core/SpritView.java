package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

/**
 * A selector of entries (the main screen's fuel types, the favorites' tabs) wrapped around the
 * screen's content view. Entries sit in numbered sections; section 0 is the selector. The
 * listeners of a section are Runnables, run after its selection changed; they read the choice
 * through getSelectedId/getValue.
 */
public abstract class SpritView {
    /** Section id (Integer) to its entries (MenuItemData), in id order. */
    public final TreeMap sections = new TreeMap();
    /** Section id (Integer) to the Runnables told when its selection changes. */
    public final HashMap listeners = new HashMap();
    /** False once the screen it serves is gone. */
    public boolean active;

    public List getListeners(int section) {
        List list = (List) listeners.get(section);
        if (list == null) {
            list = new ArrayList();
            listeners.put(section, list);
        }
        return list;
    }

    public List getHeaderFor(Integer section) {
        return getListeners(section);
    }

    public List getEntriesFor(Integer section) {
        List list = (List) sections.get(section);
        if (list == null) {
            list = new ArrayList();
            sections.put(section, list);
        }
        return list;
    }

    /** Adds an entry to the selector; title may be any object, shown by its toString. */
    public SpritView addItem(long id, Object title) {
        getEntriesFor(0).add(new MenuItemData(id, title));
        return this;
    }

    /** Drops all entries and listeners. */
    public void clear() {
        sections.clear();
        listeners.clear();
        reset();
    }

    /** Forgets the built views so that the next show/getView builds them from the entries. */
    public void reset() {
    }

    public void notifyChanged() {
        reset();
        show();
    }

    public long getSelectedId() {
        return getId();
    }

    /** Selects the entry at this position of section 0; listeners run only if it changed. */
    public void setSelection(int index) {
        int before = getSelectedIndex();
        selectItem(index);
        if (before != index) {
            notifySelected(0);
        }
    }

    public void notifySelected(int section) {
        for (Object listener : new ArrayList(getListeners(section))) {
            ((Runnable) listener).run();
        }
    }

    /** Releases the content view so that another selector can take it. */
    public void destroy() {
        detachViews();
    }

    public abstract View getView();

    public abstract View getHeaderView();

    /** The selected entry of section 0, null when none is. */
    public MenuItemData selectedEntry() {
        List entries = getEntriesFor(0);
        int index = getSelectedIndex();
        return index < 0 || index >= entries.size() ? null : (MenuItemData) entries.get(index);
    }

    public Object getValue() {
        return selectedEntry().title;
    }

    public long getId() {
        return selectedEntry().id;
    }

    public abstract int getSelectedIndex();

    public abstract SpritView selectItem(int index);

    public abstract SpritView show();

    public abstract void detachViews();
}
