/*
 * Static helpers that map small integer codes to names and back, apply a final visibility state to
 * a view, choose theme styles, build a message view, react to a loader result, pick a tile source
 * name and guard arguments. Every integer code starts at 1, so tables are indexed with code minus
 * one, and code 0 makes several methods throw NullPointerException. Most name methods return the
 * text "null" for unknown codes. getThemeStyle reads THEME_STYLES, APP_THEMES and THEME_MIN_SDK
 * together, and DeviceCheck picks the AppCompat or platform path there and in createMessageView.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Parcelable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import at.mivania.android.gasstations.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.ServiceConfigurationError;
import java.util.concurrent.ConcurrentSkipListMap;

import org.xml.sax.Attributes;

public abstract class ViewHelpers implements ViewHelperContract {

    /**
     * Rows are tried top to bottom by getThemeStyle: row i is chosen when the running SDK is at
     * least THEME_MIN_SDK[i], and the last row is the fallback. Columns follow theme code minus
     * one (dark, light, dark without action bar, light without action bar); the fallback row
     * repeats its first two themes.
     */
    public static final int[][] THEME_STYLES = {
            {
                    android.R.style.Theme_Material,
                    android.R.style.Theme_Material_Light,
                    android.R.style.Theme_Material_NoActionBar,
                    android.R.style.Theme_Material_Light_NoActionBar
            },
            {
                    android.R.style.Theme_DeviceDefault,
                    android.R.style.Theme_DeviceDefault_Light,
                    android.R.style.Theme_DeviceDefault_NoActionBar,
                    android.R.style.Theme_DeviceDefault_Light_NoActionBar
            },
            {
                    android.R.style.Theme_Holo,
                    android.R.style.Theme_Holo_Light,
                    android.R.style.Theme_Holo_NoActionBar,
                    android.R.style.Theme_Holo_Light_NoActionBar
            },
            {
                    android.R.style.Theme,
                    android.R.style.Theme_Light,
                    android.R.style.Theme,
                    android.R.style.Theme_Light
            }
    };

    /**
     * Used instead of THEME_STYLES when DeviceCheck reports AppCompat, with the same column order.
     */
    public static final int[] APP_THEMES = {
            R.style.Theme_AppCompat,
            R.style.Theme_AppCompat_Light,
            R.style.darkActStyleNoActionBar,
            R.style.lightActStyleNoActionBar
    };

    /**
     * Descending, so the first match is the newest row the device supports; one entry shorter than
     * THEME_STYLES because the fallback row needs no minimum.
     */
    public static final int[] THEME_MIN_SDK = {21, 14, 11};

    /**
     * Inverse of unitValueOf: unitName(6) gives "mm" and unitValueOf("mm") gives 6; codes outside
     * 1 to 9 give "null".
     */
    public static String unitName(int cssUnit) {
        switch (cssUnit) {

            case 1:
                return "px";
            case 2:
                return "em";
            case 3:
                return "ex";
            case 4:
                return "in";
            case 5:
                return "cm";
            case 6:
                return "mm";
            case 7:
                return "pt";
            case 8:
                return "pc";
            case 9:
                return "percent";
            default:
                return "null";

        }
    }

    public static String lifecycleImpactName(final int tsOpp) {
        switch (tsOpp) {
            case 1:
                return "NONE";
            case 2:
                return "ADDING";
            case 3:
                return "REMOVING";
            default:
                return "null";
        }
    }

    /**
     * Same numbering that applyFinalState acts on: 1 removes the view, 2 to 4 set its visibility.
     */
    public static String finalStateName(int visibility) {
        switch (visibility) {
            case 1:
                return "REMOVED";
            case 2:
                return "VISIBLE";
            case 3:
                return "GONE";
            case 4:
                return "INVISIBLE";
            default:
                return "null";
        }
    }

    public static String paintStyleName(int style) {
        switch (style) {
            case 1:
                return "FILL";
            case 2:
                return "STROKE";
            default:
                return "null";
        }
    }

    /**
     * Parallel to DISTANCE_UNITS by index: entry 0 is kilometres with factor 1.0, entries 1 and 2
     * are miles with 1.609344, the kilometres in one mile.
     */
    public static final double[] DISTANCE_FACTORS = {1.0, 1.609344, 1.609344};

    public static final String[] DISTANCE_UNITS = {"km", "mi", "mi"};

    /**
     * Mode 1 requests no flags, 2 lays out behind the navigation bar, 3 hides it in sticky
     * immersive mode; any other mode throws NullPointerException.
     */
    public static int getFlagsForMode(final int mode) {
        switch (mode) {
            case 1:
                return View.SYSTEM_UI_FLAG_VISIBLE;
            case 2:
                return View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            case 3:
                return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            default:
                throw null;
        }
    }

    public static String rendererName(final int mode) {
        switch (mode) {
            case 1:
                return "LEGACY";
            case 2:
                return "LATEST";
            default:
                return "null";
        }
    }

    /**
     * Same mapping as rendererName, but an unknown code throws NullPointerException instead of
     * returning "null".
     */
    public static String requireRendererName(int workManagerMode) {
        switch (workManagerMode) {
            case 1:
                return "LEGACY";
            case 2:
                return "LATEST";
            default:
                throw null;
        }
    }

    public static String aspectRatioScaleName(int aspectRatioMode) {
        switch (aspectRatioMode) {
            case 1:
                return "meet";
            case 2:
                return "slice";
            default:
                return "null";
        }
    }

    public static String anchorName(int anchor) {
        switch (anchor) {
            case 1:
                return "BOTTOM_CENTER";
            case 2:
                return "BOTTOM_LEFT";
            case 3:
                return "BOTTOM_RIGHT";
            case 4:
                return "TOP_CENTER";
            case 5:
                return "TOP_LEFT";
            case 6:
                return "TOP_RIGHT";
            default:
                return "null";
        }
    }

    public static String networkTypeName(int networkType) {
        switch (networkType) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }

    /**
     * Case-sensitive: "pad" gives 1, "reflect" 2, "repeat" 3; null throws NullPointerException and
     * any other name IllegalArgumentException, as an enum valueOf would.
     */
    public static int gradientSpreadValueOf(final String spreadName) {
        if (spreadName == null) {
            throw new NullPointerException("Name is null");
        }
        if (spreadName.equals("pad")) return 1;
        if (spreadName.equals("reflect")) return 2;
        if (spreadName.equals("repeat")) return 3;
        throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread." + spreadName);
    }

    public static int unitValueOf(final String unitName) {
        if (unitName == null) {
            throw new NullPointerException("Name is null");
        }
        if (unitName.equals("px")) return 1;
        if (unitName.equals("em")) return 2;
        if (unitName.equals("ex")) return 3;
        if (unitName.equals("in")) return 4;
        if (unitName.equals("cm")) return 5;
        if (unitName.equals("mm")) return 6;
        if (unitName.equals("pt")) return 7;
        if (unitName.equals("pc")) return 8;
        if (unitName.equals("percent")) return 9;
        throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit." + unitName);
    }

    /**
     * Exact match only, so "metric" throws IllegalArgumentException rather than giving 1.
     */
    public static int unitsSystemValueOf(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("METRIC")) {
            return 1;
        }
        if (name.equals("IMPERIAL")) {
            return 2;
        }
        if (name.equals("US")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant at.mivania.util.i10n.UnitsSystem." + name);
    }

    /**
     * A missing coordinate becomes a new LatLng2 at (0.0, 0.0), so callers never receive null.
     */
    public static LatLng2 getCoordinateOrOrigin(StationSource2 source) {
        LatLng2 coordinate = (LatLng2) source.get();
        return coordinate == null ? new LatLng2(0.0, 0.0) : coordinate;
    }

    /**
     * Code 0 throws NullPointerException; codes above 4 match no branch and leave the view
     * unchanged.
     */
    public static final void applyFinalState(int state, View view) {
        ViewGroup group = null;
        if (state == 0) {
            throw null;
        }
        int index = state - 1;
        // Removal needs a ViewGroup parent; a detached view or another parent type is left as it
        // is.
        if (index == 0) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            }
            if (group != null) {
                if (FragmentLogging.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager",
                            "SpecialEffectsController: Removing view " + view + " from container " + group);
                }
                group.removeView(view);
            }
        } else if (index == 1) {
            if (FragmentLogging.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            view.setVisibility(View.VISIBLE);
        } else if (index == 2) {
            if (FragmentLogging.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
            }
            view.setVisibility(View.GONE);
        } else if (index == 3) {
            if (FragmentLogging.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
            }
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Comparing constant-first lets null match nothing and reach the IllegalArgumentException; the
     * ten values map to 1 to 10 in order, e.g. "below_left" gives 4.
     */
    public static int positionValueOf(String value) {
        if ("auto".equals(value)) return 1;
        if ("center".equals(value)) return 2;
        if ("below".equals(value)) return 3;
        if ("below_left".equals(value)) return 4;
        if ("below_right".equals(value)) return 5;
        if ("above".equals(value)) return 6;
        if ("above_left".equals(value)) return 7;
        if ("above_right".equals(value)) return 8;
        if ("left".equals(value)) return 9;
        if ("right".equals(value)) return 10;
        throw new IllegalArgumentException(StringUtils.concat("Invalid value for Position: ", value));
    }

    /**
     * Never throws: null or any unrecognised text gives the default code 1.
     */
    public static int textTransformValueOf(String value) {
        if ("uppercase".equals(value)) return 2;
        if ("lowercase".equals(value)) return 3;
        if ("capitalize".equals(value)) return 4;
        return 1;
    }

    /**
     * Maps the local name of attribute i to an SvgAttribute constant and returns that constant's
     * ordinal.
     */
    public static int getAttributeOrdinal(Attributes attrs, int i) {
        String localName = attrs.getLocalName(i);
        return SvgAttribute.fromName(localName).ordinal();
    }

    /**
     * Ints are appended in decimal: buildKey("a", 3, "b", 7) gives "a3b7".
     */
    public static String buildKey(String attrName, int valueStart, String src, int valueEnd) {
        return new StringBuilder(attrName).append(valueStart).append(src).append(valueEnd).toString();
    }

    /**
     * Returns the builder so a caller can keep appending, as throwParameterNull does with the
     * parameter name.
     */
    public static StringBuilder concatStrings(String attrName, String valueStart, String src, String valueEnd, String queryName) {
        return new StringBuilder(attrName).append(valueStart).append(src).append(valueEnd).append(queryName);
    }

    /**
     * Yields an iterator over one DefaultServiceProvider; any Throwable while creating it is
     * rethrown as ServiceConfigurationError with the same message and cause.
     */
    public static Iterator loadProviders() {
        try {
            ServiceProvider provider1 = new DefaultServiceProvider();
            return Arrays.asList(provider1).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Stores the pairs (s,v1), (s1,v2), (s2,v3), (s3,v4) with values boxed to Integer; a repeated
     * key keeps the later value.
     */
    public static void fillMap(int v1, HashMap map, String s, int v2, String s1, int v3, String s2, int v4, String s3) {
        map.put(s, v1);
        map.put(s1, v2);
        map.put(s2, v3);
        map.put(s3, v4);
    }

    /**
     * Returns only for null and throws ClassCastException otherwise; ensureNullCallback and
     * ensureNull follow the same rule.
     */
    public static void ensureNullParcelable(Parcelable parcel) {
        if (parcel != null)
            throw new ClassCastException();
    }

    public static void ensureNullCallback(Keyed callback) {
        if (callback != null)
            throw new ClassCastException();
    }


    public static void throwClassCast(java.lang.Object e) {
        throw new ClassCastException();
    }

    /**
     * Only ordinal 0 throws; any other value returns at once.
     */
    public static void throwParameterNull(final java.lang.String parameterName, final int ordinal) {
        if (ordinal==0) {
            final java.lang.StackTraceElement[] steArray = Thread.currentThread().getStackTrace();
            java.lang.StackTraceElement aCaller = null;
            final java.lang.String tAssertionClassName = Preconditions2.class.getName();

            // The first loop reaches the first Preconditions2 frame and the second skips all
            // consecutive ones, so the next frame is the code that called into Preconditions2;
            // both loops need such a frame on the stack.
            int index = 0;
            while(!steArray[index].getClassName().equals(tAssertionClassName)) ++index;

            while(steArray[index].getClassName().equals(tAssertionClassName)) ++index;

            aCaller = steArray[index];

            // For caller Foo.bar and parameter "query" the message reads "Parameter specified as
            // non-null is null: method Foo.bar, parameter query";
            // Preconditions2.sanitizeStackTrace then processes the trace before it is thrown.
            final java.lang.NullPointerException exception = new java.lang.NullPointerException("Parameter specified as non-null is null: " + concatStrings( "method ",  aCaller.getClassName(),  ".",  aCaller.getMethodName(),  ", parameter ").append( parameterName ).toString());
            Preconditions2.sanitizeStackTrace(Preconditions2.class.getName(), exception);
            throw exception;
        }
    }

    public static void ensureNull(Object image){
        if (image != null)
            throw new ClassCastException();
    }


    /**
     * Theme codes 1 to 4 pick a column and 0 throws NullPointerException on every path. Example:
     * on SDK 19 the minimum 21 fails and 14 matches, so theme 2 yields THEME_STYLES[1][1], the
     * light DeviceDefault theme.
     */
    public static final int getThemeStyle(int theme, Context context) {

        if (DeviceCheck.usesAppCompat(context)) {
            if (theme == 0) {
                throw null;
            }
            return APP_THEMES[theme - 1];

        } else {
            int sdk = Build.VERSION.SDK_INT;
            for (int i = 0; i < THEME_MIN_SDK.length; i++) {
                if (sdk >= THEME_MIN_SDK[i]) {
                    if (theme == 0) {
                        throw null;
                    }
                    return THEME_STYLES[i][theme - 1];

                }
            }
            if (theme == 0) {
                throw null;
            }
            // Reached only when the SDK is below every THEME_MIN_SDK entry.
            return THEME_STYLES[THEME_STYLES.length - 1][theme - 1];

        }
    }


    /**
     * The layout spans the full width, is at least 48dp tall and centres the text vertically at
     * the left; padding is 8dp horizontal and 4dp vertical, rounded to whole pixels.
     */
    public static FrameLayout createMessageView(Context context, CharSequence text) {
        int verticalPadding = Math.round(DisplayUtils.dpToPx(context, 4.0F));
        int horizontalPadding = Math.round(DisplayUtils.dpToPx(context, 8.0F));
        TextView textView;
        if (DeviceCheck.usesAppCompat(context)) {
            textView = new AppCompatTextView(context, null);
        } else {
            textView = new TextView(context);
        }
        // Black on a light theme and white otherwise, so the text contrasts with the theme.
        textView.setTextColor(DeviceCheck.isLightTheme(context) ? Color.BLACK : Color.WHITE);
        textView.setText(text);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding,
                verticalPadding);
        // Enlarges the default size by a fifth in pixels: 14px becomes 16.8px.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 1.20F * textView.getTextSize());
        FrameLayout layout = new FrameLayout(context);
        int minHeight = Math.round(DisplayUtils.dpToPx(context, 48.0F));
        layout.setMinimumHeight(minHeight);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        layout.addView(textView, layoutParams);
        return layout;
    }

    public static void handleResult(final Context context,
                                    final LoaderResult result, final SharedItem nfo) {

        // The short-circuit order casts the value to Integer only after success is confirmed and
        // reads the target only when nfo is non-null.
        if (result.isSuccessful() && ((Integer) result.value).intValue() == -1
                && nfo != null && ((SharedItemData) nfo).target != null) {
            try {
                SharedItemData et = ((SharedItemData) nfo);
                TargetAction hub = new TargetAction(
                        context,
                        et.target);

                // Any exception while building or showing the dialog goes to showError instead of
                // propagating.
                DeviceCheck.showDialog(context, ((SharedItemData) nfo).title, new ActionRunner(
                        hub, 1));

            } catch (Exception e) {
                DeviceCheck.showError(context, e);
            }
        } else {
            // Any other outcome, including success with a value other than -1, shows an error only
            // when the result carries one.
            if ((result.error != null)) {
                DeviceCheck.showError(context, result.error);
            }
        }

    }

    /**
     * Returns the tile source name for the given map host.
     *
     * @return the tile source name.
     */
    public static String getTileSourceName(MapConfig mapTileProviderBase) {
        ConcurrentSkipListMap sources = TileSourceRegistry.getInstance().sources;
        NavigableSet keys = sources.navigableKeySet();
        Iterator iterator = keys.iterator();
        // Continues only with an empty registry: with an entry, a non-null value makes ensureNull
        // throw ClassCastException and a null value reaches throw null.
        if (iterator.hasNext()) {
            ensureNull(sources.get((String) iterator.next()));
            throw null;
        }

        if (GoogleMapsSupport.isSupported(mapTileProviderBase)) {
            return "google";
        } else {
            Iterator secondIterator = keys.iterator();
            if (secondIterator.hasNext()) {
                ensureNull(sources.get((String) secondIterator.next()));
                throw null;
            }
            Object style = MapDefaults.style;
            int code = MapDefaults.code;
            // A default style with no entry in the StyleNames map falls back to "osm".
            String url = (String) ((NavigableMap) StyleNames.INSTANCE.names).get(style);

            return url == null ? "osm" : url;
        }
    }

    /**
     * Below API 23 permissions are granted at install, so true is returned without asking
     * PermissionHelper; from 23 on the result must equal PERMISSION_GRANTED.
     */
    public static boolean isPermissionGranted(androidx.activity.ComponentActivity listener) {
        return Build.VERSION.SDK_INT < 23 || PermissionHelper.checkPermission(listener) == PackageManager.PERMISSION_GRANTED;
    }

}
