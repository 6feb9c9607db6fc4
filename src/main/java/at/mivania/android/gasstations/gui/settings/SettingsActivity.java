package at.mivania.android.gasstations.gui.settings;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import at.mivania.android.gasstations.GasStationsApp;
import at.mivania.android.gasstations.R;
import at.mivania.android.util.map.gui.mapsforge.MapsForgeMapsActivity;

import app.core.ActivityRef;
import app.core.ApplyAction;
import app.core.AppUiFactory;
import app.core.Assertions;
import app.core.BaseActivity;
import app.core.ClickHandler;
import app.core.DeviceCheck;
import app.core.DrawableLoader;
import app.core.MapPreferences;
import app.core.MenuBuilder;
import app.core.PageItem;
import app.core.SettingsPage;
import app.core.SettingsSaveTask;
import app.core.TabContainer;
import app.core.ThemePreferencesPage;
import app.core.UnitsLookup;
import app.core.UrlInputView;
import app.core.ValueInput;

/**
 * The settings screen: a tab for each page (General, Theme, offline maps) and Cancel/OK. OK applies
 * every page and saves; a page that changed something sets the result 16386, which the main screen
 * reads.
 */
public final class SettingsActivity extends BaseActivity {
    public SettingsSaveTask saveTask;

    public SettingsActivity() {
        super(false, false, GasStationsApp.getInstance().supportedLanguages, UnitsLookup.getPreferences());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyTheme(UnitsLookup.getPreferences(), getThemeSettings());
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings);

        saveTask = new SettingsSaveTask(this, this, 0);
        final TabContainer tabs = new AppUiFactory().createTabContainer(this, DeviceCheck.isLargeScreen(this) ? 4 : 3);
        saveTask.hiddenState = tabs;
        final SettingsPage[] pages = {new MapPreferences(this), new ThemePreferencesPage(this, UnitsLookup.getPreferences()),
                new DownloadAddressPage(this)};
        for (SettingsPage page : pages) {
            page.getPage().load();
            final ScrollView scroll = new ScrollView(this);
            final View pageView = page.getView();
            if (pageView.getParent() instanceof ViewGroup) {
                ((ViewGroup) pageView.getParent()).removeView(pageView);
            }
            scroll.addView(pageView);
            tabs.addTab(scroll, page.getTitle(), page.getIcon());
            saveTask.items.add(new PageItem(page, scroll));
        }

        final LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        final Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new ClickHandler(new app.core.ActivityAction(new ActivityRef(this)), 0));
        final Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new ClickHandler(new ApplyAction(new ActivityRef(this), saveTask), 1));
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));

        final LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(tabs.getView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setupToolbar();
    }

    @Override
    public void onResume() {
        handleResume();
    }

    /**
     * The address offline map files are downloaded from (UrlInputView, the mapsforge mirror by
     * default), kept as typed under "maps.downloadUrl".
     */
    public static final class DownloadAddressPage implements SettingsPage, ValueInput {
        public final BaseActivity activity;
        public final MenuBuilder view;
        public final UrlInputView input;

        public DownloadAddressPage(BaseActivity activity) {
            this.activity = activity;
            input = new UrlInputView(activity);
            view = Assertions.getInstance().newMenuBuilder(activity, false);
            view.addSeparator(R.string.mapDownloadAddress, 1);
            view.addItem(input).endSection();
            // the offline maps screen: the map files, their download and import, the offline map
            view.addButton(R.string.offlineMaps, v -> activity.startActivity(new Intent(activity, MapsForgeMapsActivity.class)));
        }

        @Override
        public SettingsPage getPage() {
            return this;
        }

        @Override
        public SettingsPage load() {
            // Nothing stored yet keeps the default address the input starts with.
            input.editText.setText(UnitsLookup.getPreferences().getString("maps.downloadUrl", input.getValue()));
            return this;
        }

        @Override
        public SettingsPage save() {
            UnitsLookup.getPreferences().putString("maps.downloadUrl", input.getValue());
            return this;
        }

        /** The address as typed, which PageItem checks before OK saves it. */
        @Override
        public String getValue() {
            return input.getValue();
        }

        @Override
        public String getTitle() {
            return activity.getString(R.string.offlineMaps);
        }

        @Override
        public Drawable getIcon() {
            return DrawableLoader.getDrawable(activity, R.drawable.folder_small);
        }

        @Override
        public View getView() {
            return view.getView();
        }
    }
}
