/*
 * Builds a theme settings page of checkable items for light or dark theme, following the system
 * dark mode, colour scheme and handedness, and moves their state to and from SharedPreferences.
 * load reads the stored values, checks the matching items and caches those values in fields. save
 * writes the current checks back through the editor and compares them with the cached values. load
 * must therefore run before save, or the comparison is made against field defaults such as an
 * empty themeColor.
 */
package app.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;

import at.mivania.android.gasstations.R;

import java.util.Iterator;

public final class ThemePreferencesPage implements SettingsPage {
	public final UnitsLookup preferences;
	public final Activity activity;
	public MenuBuilder view;
	public boolean useLight = false;
	public String themeColor = "";
	public boolean leftHanded = false;
	public boolean followSystemNightMode;

	public ThemePreferencesPage(Activity activity, UnitsLookup preferences) {
		this.activity = activity;
		this.preferences = preferences;

		MenuBuilder entry = Assertions.getInstance().newMenuBuilder(activity, false);
		entry.addSeparator(R.string.theme, 1);
		MenuBuilder themeEntry = entry.
				addField(R.string.useLightTheme, "light").endSection().
				addField(R.string.useDarkTheme, "dark").endSection();
		// Groups are named so that save can later fetch the themeColor group by key; the keys
		// given to addField are the ones findSwitch looks up.
		themeEntry.linkToGroup("dark", "theme");
		themeEntry.linkToGroup("light", "theme");
		MenuBuilder colorEntry = themeEntry.addItem(Widgets.createSwitch(
				R.string.followSystemDarkMode,
				themeEntry.context,
				"darkModeSys")
		).endSection().addSpacer().endSection().
				addField(R.string.useBlueTheme, "blue").endSection().
				addField(R.string.useGreenTheme, "green").endSection().
				addField(R.string.useOrangeTheme, "orange").endSection().
				addField(R.string.noColorScheme, "none").endSection();

		colorEntry.linkToGroup("orange", "themeColor");
		colorEntry.linkToGroup("blue", "themeColor");
		colorEntry.linkToGroup("green", "themeColor");
		colorEntry.linkToGroup("none", "themeColor");

		this.view = colorEntry.reset();
		this.view.addSeparator(R.string.handedness, 1);
		MenuBuilder handEntry = this.view.
				addField(R.string.rightHander, "right").endSection().
				addField(R.string.leftHander, "left").endSection();

		handEntry.linkToGroup("right", "hand");
		handEntry.linkToGroup("left", "hand");

		// Relies on the darkModeSys switch created earlier in this constructor.
		CompoundButton darkModeSwitch = (CompoundButton) this.view.findSwitch("darkModeSys").getView();
		darkModeSwitch.setOnCheckedChangeListener(new OnCheckedChangeAdapter(1, this));
	}

	@Override
	public SettingsPage getPage() {
		return this;
	}

	@Override
	public SettingsPage load() {
		final MenuBuilder menu = this.view;
		final UnitsLookup prefs = (UnitsLookup) this.preferences;
		final SharedPreferences sharedPreferences = prefs.preferences;

		int lightValue;
		// SharedPreferences.getInt throws ClassCastException when the key holds another type, so a
		// long is tried next; if both fail, the default 1 (light) stays. Example: a stored long 0
		// makes getInt throw, getLong returns 0, useLight becomes false and the dark item is
		// checked.
		try {
			lightValue = sharedPreferences.getInt("gui.theme.useLight", 1);
		} catch (Exception e) {
			lightValue = 1;
			// fall back to a value stored as long
			try {
				lightValue = (int) sharedPreferences.getLong("gui.theme.useLight", 1L);
			} catch (Exception e1) {
			}
		}
		useLight = lightValue != 0;
		menu.findSwitch(useLight ? "light" : "dark").setChecked(true);
		themeColor = prefs.getString("gui.theme.color", "blue");
		this.view.findSwitch(themeColor).setChecked(true);
		final CheckableItem dm = this.view.findSwitch("darkModeSys");
		// Defaults to following the system on Android 10 (Q) and newer, and to false before that.
		followSystemNightMode = prefs.getBoolean(
				"gui.theme.nightModeFollowSystem",
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);
		dm.setChecked(followSystemNightMode);

		final MenuBuilder handMenu = this.view;
		int leftValue;
		// Same int-then-long fallback as above, defaulting to 0, which checks the right-hand item.
		try {
			leftValue = sharedPreferences.getInt("gui.theme.isLeftHander", 0);
		} catch (Exception e) {
			leftValue = 0;
			// fall back to a value stored as long
			try {
				leftValue = (int) sharedPreferences.getLong("gui.theme.isLeftHander", 0L);
			} catch (Exception e1) {
			}
		}
		leftHanded = leftValue != 0;
		handMenu.findSwitch(leftHanded ? "left" : "right").setChecked(true);
		return this;
	}

	@Override
	public Drawable getIcon() {
		return DrawableLoader.load(activity, R.drawable.preferences_desktop_theme);
	}

	@Override
	public String getTitle() {
		return activity.getString(R.string.theme);
	}

	@Override
	public View getView() {
		return view.getView();
	}

	@Override
	public SettingsPage save() {
		final boolean useLight = view.findSwitch("light").isChecked();
		final UnitsLookup prefs = (UnitsLookup) this.preferences;
		// Light and dark are stored as two separate ints, each read from its own item.
		prefs.editor.putInt("gui.theme.useLight", useLight ? 1 : 0);
		prefs.editor.putInt("gui.theme.useDark", view.findSwitch("dark").isChecked() ? 1 : 0);
		final boolean followSystemNightMode = view.findSwitch("darkModeSys").isChecked();
		prefs.editor.putBoolean("gui.theme.nightModeFollowSystem", followSystemNightMode);

		String colorScheme = "";
		// Takes the first checked item of the themeColor group; if none is checked, nothing is
		// written for the colour and colorScheme stays empty, which differs from any non-empty
		// loaded themeColor and so counts as a change.
		final Iterator i = ((FieldGroup) view.groups.get("themeColor")).iterator();
		while (i.hasNext()) {
			final FieldItem r = (FieldItem) i.next();
			if (r.isChecked()) {
				colorScheme = r.key;
				prefs.editor.putString("gui.theme.color", colorScheme);
				break;
			}
		}

		final boolean leftHanded = view.findSwitch("left").isChecked();
		prefs.editor.putInt("gui.theme.isLeftHander", leftHanded ? 1 : 0);

		// Sets result 16386 only when a value differs from what load cached; for example, loading
		// blue and saving green sets it, while saving unchanged values leaves the result alone.
		if (useLight != this.useLight
				|| !colorScheme.equals(this.themeColor)
				|| followSystemNightMode != this.followSystemNightMode
				|| this.leftHanded != leftHanded) {
			this.activity.setResult(16386);
		}
		return this;
	}
}
