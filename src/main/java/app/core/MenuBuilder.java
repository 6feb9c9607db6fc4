/*
 * Base for building a menu out of sections of item views. Subclasses own the sections, through
 * getSection and getSectionCount, and the placement of items, through addItem and addItemAt. The
 * add helpers here wrap text, buttons, fields and spacers into items and mostly return the
 * builder, so calls chain. Builders nest through SubMenuItem, and findItem and collectItems
 * recurse into nested builders in section order. itemsById gives direct lookup by id, and groups
 * holds the named FieldGroups that fields join.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class MenuBuilder implements MenuItem2 {
    public final ItemFactory guard;
    public final Context context;
    /**
     * Maps a group id to its FieldGroup, created on the first linkToGroup for that id and shared
     * by every field later linked to it.
     */
    public final HashMap groups;
    /**
     * Maps a string id to an item; findItem checks it first, and linkToGroup requires the id to be
     * present as a FieldItem.
     */
    public final HashMap itemsById;

    public MenuBuilder(Context context) {
        this.itemsById = new HashMap();
        this.guard = Assertions.itemFactory();
        this.groups = new HashMap();
        this.context = context;
        new TextView(context).getTextSize();
    }

    /**
     * Sets a minimum height on every switch, AppCompat or framework, of 40 scaled by
     * Preconditions.getDensity, which is 120 px at a value of 3. Other views are left alone, and
     * switches in nested builders are covered because collectItems recurses.
     */
    public final void applyMinHeights() {
        Iterator it = collectItems().iterator();
        while (it.hasNext()) {
            ViewItem item = (ViewItem) it.next();
            View view = item.getView();
            if ((view instanceof SwitchCompat) || (view instanceof android.widget.Switch)) {
                int round = Math.round(Preconditions.getDensity(view.getContext()) * 40.0f);
                view.setMinimumHeight(round);
            }
        }
    }

    public abstract MenuBuilder addItem(MenuEntry item);

    public abstract MenuBuilder addItemAt(MenuEntry item, int i);

    public abstract boolean needsSpacer();

    public abstract MenuBuilder reset();

    public final MenuBuilder addButton(int text, View.OnClickListener onClickListener) {
        // getClass() throws NullPointerException if Assertions.itemFactory() gave null; otherwise
        // the factory plays no further part here.
        this.guard.getClass();
        return addItem(new ActionItemView(this.context, text, onClickListener));
    }

    public final MenuBuilder addButton(String text, View.OnClickListener onClickListener) {
        this.guard.getClass();
        return addItem(new ActionItemView(this.context, text, onClickListener));
    }

    public final MenuBuilder addButtonWithFlags(int text, View.OnClickListener onClickListener) {
        this.guard.getClass();
        return addItem(new ActionItemView(this.context, text, onClickListener, 0));
    }

    public final MenuBuilder addText(int text) {
        this.guard.getClass();
        Context context = this.context;
        return addItem(new TextViewWrapper(context, context.getString(text)));
    }

    public final MenuBuilder addText(String text) {
        this.guard.getClass();
        return addItem(new TextViewWrapper(this.context, text));
    }

    /**
     * Adds a styled header at index and closes that section. Before the header, a blank spacer
     * section is inserted when needsSpacer() agrees, unless the last section already holds only
     * one blank TextViewWrapper.
     */
    public final void addSeparator(int resId, int index) {
        boolean justStarted;
        Context context = this.context;
        String string = context.getString(resId);
        int size = getSectionCount();
        if (size > 0) {
            ArrayList<MenuItem2> items = getSection(size - 1).items;
            // trim() makes whitespace-only text count as blank, as does the empty text from
            // addBlankText.
            justStarted = items.size() == 1 && (items.get(0) instanceof TextViewWrapper) && ((TextViewWrapper) items.get(0)).getText().trim().length() < 1;
        } else {
            justStarted = false;
        }
        if (!justStarted && needsSpacer()) {
            // The current section is closed, and the blank text goes into a section of its own,
            // which is closed too.
            endSection().addBlankText().endSection();
        }
        this.guard.getClass();
        TextViewWrapper packageViewWrapper = new TextViewWrapper(context, string);
        TextView textView = packageViewWrapper.textView;
        DrawableLoader.applyHeaderStyle(textView, true, true);
        // The header style's background is taken off the TextView and set on the last section's
        // view, which after endSection is the header's section.
        Drawable background = textView.getBackground();
        textView.setBackground(null);
        addItemAt(packageViewWrapper, index).endSection();
        getSection(getSectionCount() - 1).view.setBackground(background);
    }

    public final MenuBuilder addField(int labelResId, String value) {
        this.guard.getClass();
        Context context = this.context;
        return addItem(new FieldItem(context, context.getString(labelResId), value));
    }

    public final MenuBuilder addTitledField(String value, String label) {
        this.guard.getClass();
        return addItem(new FieldItem(this.context, label, value));
    }

    public final MenuBuilder addSpacer() {
        return addItem(this.guard.createSpacer(0, this.context, false));
    }

    public final MenuBuilder addBlankText() {
        return addText("");
    }

    /**
     * The group is created lazily. An id missing from itemsById gives null, and the assignment to
     * fieldView.group then throws NullPointerException; an item that is not a FieldItem throws
     * ClassCastException.
     */
    public final void linkToGroup(String itemId, String groupId) {
        FieldItem fieldView = (FieldItem) this.itemsById.get(itemId);
        HashMap hashMap = this.groups;
        if (!hashMap.containsKey(groupId)) {
            hashMap.put(groupId, new FieldGroup());
        }
        FieldGroup group = (FieldGroup) hashMap.get(groupId);
        group.getClass();
        fieldView.group = group;
        group.members.add(fieldView);
    }

    /**
     * The cast throws ClassCastException when the found item is not a Toggle; a null result passes
     * through.
     */
    public final Toggle findSwitch(String id) {
        return (Toggle) findItem(id);
    }

    /**
     * Checks itemsById first and then searches only the SubMenuItems of each section, recursively
     * and in order, so a direct section item is found only through itemsById. Returns null when
     * nothing matches.
     */
    public final ViewItem findItem(String str) {
        ViewItem found = (ViewItem) this.itemsById.get(str);
        if (found != null) {
            return found;
        }

        int sectionCount = getSectionCount();
        for (int i = 0; i < sectionCount; i++) {
            Section section = getSection(i);
            Iterator it = section.items.iterator();
            while (it.hasNext()) {
                MenuItem2 next = (MenuItem2) it.next();
                if (next instanceof SubMenuItem) {
                    ViewItem item = ((SubMenuItem) next).builder.findItem(str);
                    if (item != null) {
                        return item;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Flattens all sections in order: each ViewItem is added, and a SubMenuItem's nested items
     * follow it in place, so an item that is both is added and is followed by its children.
     */
    public final ArrayList collectItems() {
        ArrayList arrayList = new ArrayList();
        int sectionCount = getSectionCount();
        for (int i = 0; i < sectionCount; i++) {
            Section section = getSection(i);
            Iterator it = section.items.iterator();
            while (it.hasNext()) {
                MenuItem2 next = (MenuItem2) it.next();
                if (next instanceof ViewItem) {
                    arrayList.add((ViewItem) next);
                }
                if (next instanceof SubMenuItem) {
                    arrayList.addAll(((SubMenuItem) next).builder.collectItems());
                }
            }
        }
        return arrayList;
    }

    public abstract MenuBuilder createSection();

    public abstract MenuBuilder createSubSection();

    public abstract MenuBuilder endGroup();

    public abstract MenuBuilder endSection();

    public abstract Section getSection(int i);

    public abstract int getSectionCount();

    public abstract MenuBuilder startGroup();

    /** The menu's view, with all its sections. */
    public abstract View getView();
}
