package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;

/**
 * The base of the app's four activities: the colour theme and language from the settings, a
 * toolbar above the content, and a main-thread handler.
 */
public abstract class BaseActivity extends ThemedActivity {
    /** Lets the content draw under a transparent status bar. */
    public final boolean transparentStatusBar;
    /** A fixed theme is not recreated when the theme settings change. */
    public final boolean fixedTheme;
    public final LanguageList languages;
    public final UnitsLookup settings;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Lifecycle lifecycle = getLifecycle();
    public Toolbar toolbar = null;
    public Object themeProperties = null;
    /** Extra window flags the current layout wants, added by configureLayout. */
    public int windowFlags = 0;
    public int layoutMode = 0;
    public int layoutColumns = 1;
    public ColorTheme colorTheme = null;
    public boolean followThemeChanges = false;
    public boolean themeApplied = false;
    public boolean themeInitialized = false;

    public BaseActivity(boolean transparentStatusBar, boolean fixedTheme, LanguageList languages, UnitsLookup settings) {
        this.transparentStatusBar = transparentStatusBar;
        this.fixedTheme = fixedTheme;
        this.languages = languages;
        this.settings = settings;
    }

    public BaseActivity(boolean transparentStatusBar, boolean fixedTheme) {
        this(transparentStatusBar, fixedTheme, null, null);
    }

    public final boolean getThemeSettings() {
        return fixedTheme;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(languages == null ? base : languages.wrap(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The colour theme chosen by applyTheme must be set before any view exists.
        if (themeInitialized && colorTheme != null) {
            setTheme(colorTheme.getStyle());
            themeApplied = true;
        }
        onCreateTheme(savedInstanceState);
        if (transparentStatusBar) {
            StatusBarHelper.applyTransparentStatusBar(getWindow());
        }
    }

    /**
     * Resumes, and recreates the activity when the theme settings now pick another theme than
     * the one it was built with.
     */
    public final void handleResume() {
        onResumeTheme();
        if (followThemeChanges && settings != null && colorTheme != null) {
            ColorTheme before = colorTheme;
            applyTheme(settings, fixedTheme);
            if (before.id != colorTheme.id || before.light != colorTheme.light) {
                recreate();
            }
        }
    }

    public final <I, O> ActivityResultLauncher<I> registerForResult(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }

    /** Puts a toolbar above the content that setContentView gave and makes it the action bar. */
    public final void setupToolbar() {
        ViewGroup frame = findViewById(android.R.id.content);
        View content = frame.getChildCount() > 0 ? frame.getChildAt(0) : null;
        if (toolbar != null || content == null) {
            return;
        }
        frame.removeView(content);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(this);
        toolbar.setTitle(getTitle());
        if (colorTheme != null && colorTheme.id != 1) {
            toolbar.setBackgroundColor(colorTheme.primaryColor);
        }
        column.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        frame.addView(column);
        setSupportActionBar(toolbar);
        if (content instanceof DrawerLayout) {
            // The menu page's panel opens from the toolbar's navigation button, set after the
            // action bar, which sets a listener of its own.
            final DrawerLayout drawer = (DrawerLayout) content;
            toolbar.setNavigationIcon(new DrawerArrowDrawable(toolbar.getContext()));
            toolbar.setNavigationOnClickListener(v -> drawer.openDrawer(GravityCompat.START));
        }
    }

    /** Layout mode (1 list, 2 map) and list columns of the current screen, and its window flags. */
    public final void configureLayout(boolean applyFlags, int mode, int columns) {
        layoutMode = mode;
        layoutColumns = columns;
        if (applyFlags && windowFlags != 0) {
            getWindow().addFlags(windowFlags);
        }
    }
}
