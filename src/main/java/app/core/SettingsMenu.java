package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * The settings menu as used by the settings pages: rows (sections) of items stacked in a column.
 * Items go into the current row; endSection closes it, so the next item starts a new row. Keyed
 * items can be found by key.
 */
public final class SettingsMenu extends MenuBuilder {
    public final ArrayList sections = new ArrayList();
    public final LinearLayout view;
    public Section current;

    public SettingsMenu(Context context) {
        super(context);
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public MenuBuilder addItem(MenuEntry item) {
        if (current == null) {
            createSection();
        }
        current.items.add(item);
        View itemView = item.getView();
        if (itemView.getParent() instanceof ViewGroup) {
            ((ViewGroup) itemView.getParent()).removeView(itemView);
        }
        current.view.addView(itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (item instanceof ViewItem && ((ViewItem) item).key != null) {
            itemsById.put(((ViewItem) item).key, item);
        }
        return this;
    }

    /** Starts a new row for the item; the position is where the row goes in a titled layout, one column here. */
    @Override
    public MenuBuilder addItemAt(MenuEntry item, int position) {
        endSection();
        return addItem(item);
    }

    @Override
    public boolean needsSpacer() {
        return !sections.isEmpty();
    }

    @Override
    public MenuBuilder reset() {
        current = null;
        return this;
    }

    @Override
    public MenuBuilder createSection() {
        current = new Section(context);
        sections.add(current);
        view.addView(current.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public MenuBuilder createSubSection() {
        return createSection();
    }

    @Override
    public MenuBuilder startGroup() {
        return this;
    }

    @Override
    public MenuBuilder endGroup() {
        return this;
    }

    @Override
    public MenuBuilder endSection() {
        current = null;
        return this;
    }

    @Override
    public Section getSection(int index) {
        return (Section) sections.get(index);
    }

    @Override
    public int getSectionCount() {
        return sections.size();
    }

    @Override
    public View getView() {
        return view;
    }
}
