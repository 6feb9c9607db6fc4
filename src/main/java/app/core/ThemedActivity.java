/*
 * Base activity that handles window theming and registers itself with ActivityTracker. The
 * overridable lifecycle methods delegate to final helpers. These record this activity as current
 * on resume, clear it on pause, and give the tracker an application context on create. applyTheme
 * reads preferences to choose a color theme and light mode and stores them on the BaseActivity
 * fields. setWindowStyle applies system UI flags and swaps bar colors, keeping the earlier colors
 * so it can restore them.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

public abstract class ThemedActivity extends Recreatable implements InsetAwareActivity
{
    /**
     * Selects flags through ViewHelpers.getFlagsForMode; value 2 also replaces the navigation bar
     * color.
     */
    public int statusBarMode;
    /**
     * Selects fullscreen-flag and status bar color handling in setWindowStyle; 0 is rejected.
     */
    public int navBarMode;
    public boolean lightTheme;
    /**
     * Status bar color captured when navBarMode 2 makes the bar transparent and restored by mode
     * 1. It is null until first captured.
     */
    public Integer savedStatusBarColor;
    /**
     * Navigation bar color captured when statusBarMode 2 replaces it with defaultBarColor. Other
     * modes restore it.
     */
    public Integer savedNavBarColor;
    /**
     * Color that statusBarMode 2 puts on the navigation bar; it starts at 0.
     */
    public int defaultBarColor;
    
    public ThemedActivity() {
        super();
        this.lightTheme = false;
        this.statusBarMode = 1;
        this.navBarMode = 1;
        this.savedStatusBarColor = null;
        this.savedNavBarColor = null;
        this.defaultBarColor = 0;
    }
    
    public final void onResumeTheme() {
        super.onResume();
        final ActivityTracker b = ActivityTracker.getInstance();
        // Both the lazy init and the current-activity assignment happen under the tracker's lock.
        synchronized (b) {
            if (b.appContext == null) {
                b.init(this.getApplicationContext());
            }
            b.currentActivity = this;
        }
    }
    
    /**
     * getSupportActionBar may throw or return null; either case skips setting home as up.
     */
    public final void applyDecorAccess() {
        boolean b;
        try {
            b = this.getSupportActionBar() != null;
        }
        catch (Throwable t) {
            b = false;
        }
        if (b) {
            // A second try is needed because the repeated getSupportActionBar call can also throw.
            try {
                this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            catch (Throwable t) {}
        }
    }
    
    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Routes through handleHomeItem so the home button acts as back.
        return this.handleHomeItem(menuItem);
    }
    
    @Override
    public void onPause() {
        // Delegates to the final helper, which makes the super.onPause call.
        this.onPauseTheme();
    }
    
    @Override
    public final void onRestoreInstanceState(final Bundle bundle) {
        // Restore failures are logged and ignored instead of crashing the activity.
        this.restoreThemeState(bundle);
    }
    
    @Override
    public void onResume() {
        // Delegates to the final helper, which makes the super.onResume call.
        this.onResumeTheme();
    }
    
    public final ThemedActivity setWindowStyle(final boolean lightTheme, final int statusBarMode, final int navBarMode) {
        // Below API 21 nothing changes, not even the stored modes, and this is still returned for
        // chaining.
        if (Build.VERSION.SDK_INT >= 21) {
            this.lightTheme = lightTheme;
            this.statusBarMode = statusBarMode;
            this.navBarMode = navBarMode;
            final View decorView = this.getWindow().getDecorView();
            int flagsForMode = ViewHelpers.getFlagsForMode(statusBarMode);
            if (lightTheme) {
                // Stable layout drawn behind the system bars.
                flagsForMode = (flagsForMode | 1280);
            }
            // Each mode 2 call saves whatever navigation bar color is current at that moment.
            // Other modes restore the saved color only if one exists.
            if (statusBarMode == 2) {
                if (Build.VERSION.SDK_INT >= 21) {
                    this.savedNavBarColor = Integer.valueOf(this.getWindow().getNavigationBarColor());
                    this.getWindow().setNavigationBarColor(this.defaultBarColor);
                }
            }
            else if (Build.VERSION.SDK_INT >= 21 && this.savedNavBarColor != null) {
                this.getWindow().setNavigationBarColor((int)this.savedNavBarColor);
            }
            // Flags are applied before the navBarMode switch, so they stay in effect even when
            // mode 0 throws.
            decorView.setSystemUiVisibility(flagsForMode);
            switch (navBarMode) {
                case 0: {
                    // Throwing null raises a NullPointerException. Values other than 0 to 3 skip
                    // the switch.
                    throw null;
                }
                case 3: {
                    // Mode 3 adds window flag 1024; modes 1 and 2 clear it.
                    this.getWindow().addFlags(1024);
                    break;
                }
                case 2: {
                    this.getWindow().clearFlags(1024);
                    if (Build.VERSION.SDK_INT >= 21) {
                        // The current status bar color is saved before the bar is made
                        // transparent, so that mode 1 can restore it later.
                        this.savedStatusBarColor = Integer.valueOf(this.getWindow().getStatusBarColor());
                        StatusBarHelper.applyTransparentStatusBar(this.getWindow());
                        break;
                    }
                    break;
                }
                case 1: {
                    this.getWindow().clearFlags(1024);
                    if (Build.VERSION.SDK_INT >= 21 && this.savedStatusBarColor != null) {
                        this.getWindow().setStatusBarColor((int)this.savedStatusBarColor);
                        break;
                    }
                    break;
                }
            }
        }
        return this;
    }
    
    public final void applyTheme(final UnitsLookup unitsLookup, final boolean b) {
        boolean useLight;
        // Following the system is the default on API 29 and above. Light is used unless the
        // night-mode bits (mask 0x30) equal 0x20, so an undefined night mode counts as light.
        if (unitsLookup.getBoolean("gui.theme.nightModeFollowSystem", Build.VERSION.SDK_INT >= 29)) {
            useLight = (this.getResources().getConfiguration().uiMode & 0x30) != 0x20;
        }
        else {
            final SharedPreferences a = unitsLookup.preferences;
            int useLightSetting;
            // The setting may be stored either as an int or as a long.
            try {
                useLightSetting = a.getInt("gui.theme.useLight", 1);
            }
            catch (Exception ex) {
                useLightSetting = 1;
                try {
                    useLightSetting = (int)a.getLong("gui.theme.useLight", 1L);
                }
                catch (Exception ex2) {}
            }
            // Any nonzero value means light; because the default is 1, a missing setting gives
            // light.
            useLight = useLightSetting != 0;
        }
        final String b3 = unitsLookup.getString("gui.theme.color", "blue");
        ColorTheme ku;
        // Color names map to theme ids: orange 3, blue 2 (also the default name), green 4. Any
        // other name gets 1.
        switch (b3) {
            case "orange": {
                ku = ThemeFactory.create(3, (BaseActivity)this, useLight);
                break;
            }
            case "blue": {
                ku = ThemeFactory.create(2, (BaseActivity)this, useLight);
                break;
            }
            case "green": {
                ku = ThemeFactory.create(4, (BaseActivity)this, useLight);
                break;
            }
            default: {
                ku = ThemeFactory.create(1, (BaseActivity)this, useLight);
                break;
            }
        }
        // Every subclass must be a BaseActivity or this cast throws. followThemeChanges is the
        // inverse of b.
        final BaseActivity activity = (BaseActivity)this;
        activity.colorTheme = ku;
        activity.followThemeChanges = !b;
        activity.themeApplied = false;
        activity.themeInitialized = true;
    }
    
    public final void onCreateTheme(final Bundle bundle) {
        // super.onCreate runs first. The tracker's context is read under its lock, and init runs
        // only when no context has been set.
        super.onCreate(bundle);
        final ActivityTracker b = ActivityTracker.getInstance();
        Context context;
        synchronized (b) {
            context = b.appContext;
        }
        if (context == null) {
            ActivityTracker.getInstance().init(this.getApplicationContext());
        }
    }
    
    public final boolean handleHomeItem(final MenuItem menuItem) {
        // The home item is consumed by calling onBackPressed; every other item goes to the
        // superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
    
    public final void onPauseTheme() {
        super.onPause();
        final ActivityTracker b = ActivityTracker.getInstance();
        synchronized (b) {
            // The tracker is cleared only if it still points at this activity, so an activity
            // resumed in the meantime stays current.
            if (b.currentActivity == this) {
                b.currentActivity = null;
            }
        }
    }
    
    public final void restoreThemeState(final Bundle bundle) {
        try {
            super.onRestoreInstanceState(bundle);
        }
        catch (Exception ex) {
            // Restore failures are printed and then ignored.
            ex.printStackTrace();
        }
    }
}
