/*
 * Shows a SpritView as a popup menu: the base view's sections and entries become popup groups and
 * items, followed by fixed app actions for each page listener and a close entry. The menu is built
 * lazily on the first getView or show and kept until reset clears the model. Selection queries and
 * selectItem all work on group 0, whose first item starts out selected.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import at.mivania.android.gasstations.R;
import at.mivania.android.gasstations.gui.main.GasStationsActivity2;

import java.util.ArrayList;
import java.util.List;

public final class MenuPageView extends SpritView {
    public final ThemedActivity host;
    public final ListPopupView menuModel;
    public final Dismissible layout;
    public final ArrayList pageListeners;
    /**
     * Guards getView so the model is filled and the adapter set only once; reset clears it so the
     * next getView rebuilds.
     */
    public boolean menuBuilt;

    public MenuPageView(ThemedActivity host, ViewGroup parentView) {
        this.menuBuilt = false;
        this.pageListeners = new ArrayList();
        this.host = host;
        this.layout = new Dismissible(host);
        this.menuModel = this.layout.popup;
        // The passed view fills the layout's container (-1 is MATCH_PARENT for both sides);
        // detachViews removes it again.
        this.layout.container.addView(parentView, new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    public final void detachViews() {
        this.layout.container.removeAllViews();
    }

    @Override
    public final void reset() {
        // Clearing items, groups and the flag together keeps a rebuild from adding duplicate
        // entries to the old model.
        super.reset();
        ListPopupView model = this.menuModel;
        model.items.clear();
        model.groups.clear();
        model.currentGroup = null;
        this.menuBuilt = false;
    }

    @Override
    public final Object getValue() {
        // Expects group 0 to exist and hold a selected item; the first selected item wins.
        PopupItem selected = null;
        for (Object element : this.menuModel.getGroup(0).items) {
            PopupItem item = (PopupItem) element;
            if (item.selected) {
                selected = item;
                break;
            }
        }
        return selected.value;
    }

    @Override
    public final long getId() {
        PopupItem selected = null;
        for (Object element : this.menuModel.getGroup(0).items) {
            PopupItem item = (PopupItem) element;
            if (item.selected) {
                selected = item;
                break;
            }
        }
        return selected.id;
    }

    @Override
    public final int getSelectedIndex() {
        ListPopupView model = this.menuModel;
        PopupGroup group = model.getGroup(0);
        for (int i = 0; i < group.items.size(); i++) {
            if (((PopupItem) group.items.get(i)).selected) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final View getView() {
        if (!this.menuBuilt) {
            for (Object key : this.sections.keySet()) {
                Integer sectionId = (Integer) key;
                // Section ids are widened to long keys to look up or create the matching
                // PopupGroup.
                long sectionKey = (long) sectionId.intValue();
                ListPopupView model = this.menuModel;
                PopupGroup group = (PopupGroup) model.groups.get(sectionKey);
                if (group == null) {
                    group = new PopupGroup();
                    model.groups.put(Long.valueOf(sectionKey), group);
                }
                model.currentGroup = group;
                // Each ItemListener carries the section's header list together with the item's
                // index and entry.
                List section = getHeaderFor(sectionId);
                int idx = 0;
                for (MenuItemData entry : (List<MenuItemData>) getEntriesFor(sectionId)) {
                    // Icons are sized to 24 density-independent pixels, for example 48 px at
                    // density 2.0.
                    int iconSize = Math.round(Preconditions.density(host) * 24.0F);
                    Drawable icon;
                    // A positive iconRes is decoded and scaled to that size; otherwise the entry's
                    // own drawable is used unscaled.
                    if (entry.iconRes > 0) {
                        Resources resources = host.getResources();
                        Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, entry.iconRes), iconSize, iconSize, true);
                        icon = new BitmapDrawable(resources, bitmap);
                    } else {
                        icon = entry.icon;
                    }
                    String title = entry.title.toString();
                    PopupItem item = new PopupItem(title, icon, new ItemListener(this, sectionId, idx, section, entry), entry.id, entry.title);
                    model.items.add(item);
                    PopupGroup current = model.currentGroup;
                    if (current != null) {
                        item.group = current;
                        // The first item of a group starts out selected.
                        if (current.items.isEmpty()) {
                            item.selected = true;
                        }
                        current.items.add(item);
                    }
                    idx++;
                }
                model.currentGroup = null;
            }
            ListPopupView model = this.menuModel;
            // An entry with an empty title and no icon or action goes before the app actions only
            // when there are page listeners.
            if (!this.pageListeners.isEmpty()) {
                model.addEntry("", null, null);
            }
            for (SpritPageListener holder : (ArrayList<SpritPageListener>) this.pageListeners) {
                GasStationsActivity2 activity = holder.activity;
                // The favorites entry appears only while maps are enabled; the other actions are
                // added for every listener.
                if (GasStationsActivity2.mapsEnabled) {
                    model.addEntry(activity.getString(R.string.favorites), DrawableLoader.getTintedDrawable(activity, R.drawable.ic_baseline_star_outline_24dp, DrawableLoader.getIconTint(activity)), new MenuActionListener(activity, 2));
                }
                model.addEntry(activity.getString(R.string.gasStationFinder), Preconditions.getDrawable(activity, R.drawable.help_circle_outline_material_xml_24dp), new MenuActionListener(activity, 3));
                model.addEntry(activity.getString(R.string.settings), Preconditions.getDrawable(activity, R.drawable.settings_material_xml_24dp), new MenuActionListener(activity, 4));
                model.addEntry(activity.getString(R.string.about), Preconditions.getDrawable(activity, R.drawable.information_outline_material_xml_24dp), new MenuActionListener(activity, 5));
                model.addEntry("", null, null);
                String shareLabel = activity.getString(R.string.shareThisAppWithFriends);
                Drawable shareIcon = Preconditions.getDrawable(activity, R.drawable.share_material_xml_24dp);
                ShareIntentBuilder builder = new ShareIntentBuilder(activity);
                builder.title = activity.getString(R.string.appName);
                builder.playStoreUrl = "https://play.google.com/store/apps/details?id=PLAY_STORE_APP_ID";
                builder.appGalleryUrl = "https://appgallery.huawei.com/#/app/APPGALLERY_APP_ID";
                model.addEntry(shareLabel, shareIcon, builder);
            }
            // The close entry is always last, after one more empty entry.
            model.addEntry("", null, null);
            Dismissible ld = this.layout;
            ThemedActivity hostActivity = this.host;
            ld.popup.addEntry(hostActivity.getString(R.string.close), Preconditions.getDrawable(hostActivity, R.drawable.arrow_left_material_xml_24dp), new CloseAction(this.host));
            this.menuBuilt = true;
            ListPopupView popup = ld.popup;
            // The adapter is created only after every entry is in the list, so it covers the full
            // menu.
            popup.listView.setAdapter(popup.adapter = new PopupAdapter(popup.context, popup.items));
        }
        Dismissible v = this.layout;
        return v.view;
    }

    @Override
    public final View getHeaderView() {
        return null;
    }

    @Override
    public final SpritView selectItem(int idx) {
        // Selects by position in group 0 only and returns this view for chaining.
        this.menuModel.getGroup(0).select(idx);
        return this;
    }

    @Override
    public final SpritView show() {
        // Calls getView for its side effect of building the menu on first use.
        getView();
        return this;
    }
}
