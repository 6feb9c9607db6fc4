/*
 * Builds a menu screen and lets its language and theme be set from outside through a static map.
 * cacheLanguage stores the default locale's language under "mfma.language", and attachBaseContext
 * applies it to each later instance before the base context is attached. onCreate reads
 * "mfma.themeProperties" from the same map, sets the title from the manifest label, and then
 * places the MenuBuilder view from a TrackerSet in a ScrollView. That ScrollView sits at the top
 * centre of a FrameLayout, followed by setupToolbar.
 */
package at.mivania.android.util.map.gui.mapsforge;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import app.core.AppSetup;
import app.core.BaseActivity;
import app.core.Checks2;
import app.core.DefaultThemeProperties;
import app.core.MenuBuilder;
import app.core.ThemeProperties;
import app.core.TrackerSet;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class MapsForgeMapsActivity extends BaseActivity {

    /**
     * Static, so values outlive any single instance; this class reads only the keys
     * "mfma.language" and "mfma.themeProperties".
     */
    public static final ConcurrentHashMap sharedProperties = new ConcurrentHashMap();

    public MapsForgeMapsActivity() {
        super(false, true);
    }

    /**
     * Later instances open in the language stored here, even if the default locale changes in
     * between.
     */
    public static void cacheLanguage() {
        sharedProperties.put("mfma.language", Locale.getDefault().getLanguage());
    }

    @Override
    public final void attachBaseContext(Context paramBaseContext) {
        String str = (String) sharedProperties.get("mfma.language");
        // With nothing stored, the context keeps its own locale; the locale must be set before
        // super.attachBaseContext so that the attached context carries it.
        if (str != null) {
            AppSetup.setLocale(paramBaseContext, str);
        }
        super.attachBaseContext(paramBaseContext);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A missing key gives null, not an exception, so DefaultThemeProperties(4, this) is used
        // only when the stored value has another type.
        try {
            ConcurrentHashMap concurrentHashMap = sharedProperties;
            this.themeProperties = (ThemeProperties) concurrentHashMap.get("mfma.themeProperties");
        } catch (Exception unused) {
            this.themeProperties = new DefaultThemeProperties(4, this);
        }
        try {
            // If the activity has no label resource, getString(0) throws; that and any other
            // failure here leave the title unchanged.
            PackageManager pm = getPackageManager();
            setTitle(getString(pm.getActivityInfo(getComponentName(), 0).labelRes));
        } catch (Exception unused2) {
        }
        // themeProperties and the title are already set when the base class's onCreate runs.
        super.onCreate(savedInstanceState);
        TrackerSet trackerSet = new TrackerSet(this);
        FrameLayout frameLayout = new FrameLayout(this);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(((MenuBuilder) trackerSet.content).getView());
        // -2 is WRAP_CONTENT for both width and height.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        // Gravity.TOP | Gravity.CENTER_HORIZONTAL
        layoutParams.gravity = 49;
        // The value from dpToPx is rounded to whole pixels and used for both side margins.
        int sideMargin = Math.round(Checks2.dpToPx(this, 4.0f));
        layoutParams.rightMargin = sideMargin;
        layoutParams.leftMargin = sideMargin;
        frameLayout.addView(scrollView, layoutParams);
        setContentView(frameLayout);
        setupToolbar();
    }
}
