/*
 * Builds an About view as a tab container. The app tab shows version, heap, chipset, CPU core and
 * display details, plus a developer block, a flag image and an optional share button. It is
 * followed by an optional info tab, the legal notice, the privacy policy and an app list tab. The
 * constructor builds the page through createPage and fills itself with the container's view, while
 * the static helpers create the titled lines and dividers used inside it. The static hmsOnly flag,
 * set through setHmsOnly, picks the app list and its icon for pages built afterwards.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import at.mivania.android.gasstations.R;

import java.io.File;
import java.util.Locale;

public final class InfoDialogView extends RelativeLayout {

    /**
     * default text color
     */
    public static final int accentColor = Color.rgb(0xFF, 0x80, 0x00);
    /**
     * Hold the constructor's viewHeight and viewWidth arguments, which createPage receives as text
     * color and shadow color.
     */
    public int width;
    public int height;
    /**
     * Container built in the constructor and returned by getRegister.
     */
    public TabContainer register = null;
    /**
     * Show HMS instead of Android related content only?
     */
    public static boolean hmsOnly = false;

    /**
     * The page is built through createPage with no info check beyond infoRsc, clean false and no
     * share handler, so no share button appears.
     */
    public InfoDialogView(Activity context, int infoRsc, int viewHeight, int viewWidth, String privacy) {
        super(context);

        // width takes viewHeight and height takes viewWidth, in that crossed order.
        this.width = viewHeight;
        this.height = viewWidth;

        // Large screens get tab layout kind 4, others kind 3. With clean false, the kind-4 tab bar
        // options stay off.
        final int flags = DisplayUtils.isLargeScreen(context)
            ? 4
            : 3;

        // Both branches build the page the same way and fill this layout with the container's view
        // at MATCH_PARENT in both directions.
        if (DisplayUtils.isLargeScreen(context)) {
            register = createPage(context, infoRsc, width, height, flags, R.drawable.gasstation_32dp, false, privacy, null);
            final View tabList = register.getView();
            addView(tabList, new RelativeLayout.LayoutParams(-1, -1));
        } else {
            register = createPage(context, infoRsc, width, height, flags, R.drawable.gasstation_32dp, false, privacy, null);
            addView(register.getView(), new RelativeLayout.LayoutParams(-1, -1));
        }
    }

    public static void addLine(Context context, LinearLayout panel, int color, String msg) {
        // Each call appends one bold, centered line, so lines appear in call order.
        panel.addView(createTitle(context, color, msg));
    }

    public static ImageView createDivider(Context context, int color) {
        // Divider thickness follows screen density and its view is at least 8 dp tall, e.g. 16 px
        // at density 2.
        final float dip = DisplayUtils.density(context);
        final int dpe8 = Math.round(8 * DisplayUtils.density(context));
        final ImageView divider = new ImageView(context);
        divider.setImageDrawable(new DividerDrawable(dip, color));
        divider.setMinimumHeight(dpe8);
        return divider;
    }

    /**
     * Creates a bold, horizontally centered text view.
     * @param context context
     * @param color text color
     * @param msg text value
     * @return text view
     */
    public static AppCompatTextView createTitle(Context context, int color, String msg) {
        final AppCompatTextView title = new AppCompatTextView(context, null);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setTextColor(color);
        title.setText(msg);
        return title;
    }

    /**
     * Only Huawei-specific information should be shown?
     *
     * @param only true to show the HMS app list.
     */
    public static void setHmsOnly(boolean only) {
        // Only pages created after this call pick up the new value.
        hmsOnly = only;
    }

    /**
     * Builds the tabs: app information, optional info page, legal notice, privacy policy and app list.
     *
     * @param context context
     * @param info raw resource of the info tab, or 0 for none
     * @param width text color, or 0 for the default one
     * @param height text shadow color, or 0 for no shadow
     * @param flags tab layout kind
     * @param appIcon icon of the app tab
     * @param clean enables the tab bar options for layout kind 4
     * @param url privacy policy URL, or null for the bundled one
     * @param listener share handler or null
     * @return the tab container
     */
    public static TabContainer createPage(Activity context, int info, int width, int height, int flags,
                                          int appIcon, boolean clean, String url, ShareIntentBuilder listener) {
        // Kind 4 yields a TabPagerView, which the cast below relies on; that cast runs only when
        // flags is 4 and clean is true.
        final TabContainer response = new AppUiFactory().createTabContainer(context, flags);

        if (4 == flags && clean) {
            final TabBarState tabBar = ((TabPagerView) response).tabBar;
            tabBar.enabled = true;
            ((TabDetailState) tabBar.detail).enabled = true;
        }

        final ScrollView content0 = new ScrollView(context);
        final LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);

        final LinearLayout.LayoutParams rect = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // A zero text color falls back to accentColor.
        final int color = 0 != width ? width : InfoDialogView.accentColor;

        final LinearLayout panel1 = new LinearLayout(context);
        panel1.setOrientation(LinearLayout.VERTICAL);
        final TextView logo = new TextView(context);
        logo.setGravity(Gravity.CENTER_HORIZONTAL);
        logo.setTextColor(color);
        logo.setText(R.string.appName);
        // Doubles the logo's current text size, set in pixels to avoid rescaling.
        logo.setTextSize(TypedValue.COMPLEX_UNIT_PX, logo.getTextSize() * 2);
        // Shadow radius and offsets are 1.5 dp but never below 1 px, e.g. density 2 gives 3 px and
        // density 0.5 gives 1 px.
        final float dp15 = Math.max(1f, 1.5f * DisplayUtils.density(context));
        if (0 != height)
            logo.setShadowLayer(dp15,dp15,dp15, height);
        panel1.addView(logo);
        // A failed package lookup drops both the version line and its divider.
        try {
            final PackageManager manager = context.getPackageManager();
            final PackageInfo pkg = manager.getPackageInfo(context.getPackageName(), 0);
            addLine(context, panel1, color, String.format(Locale.getDefault(), "Version %s (%d) / API %d", pkg.versionName, pkg.versionCode, Build.VERSION.SDK_INT));
            // Dividers get the raw width value, which may be 0 rather than the fallback accent
            // color.
            panel1.addView(createDivider(context, width));
        } catch (Exception cause) {
            // ignore
        }
        // Heap limits are the normal and large memory classes in megabytes, e.g. "Heap 256M /
        // 512M". The chipset line is added only on Android 12 (S) and later.
        try {
            final ActivityManager chip = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            addLine(context, panel1, color, String.format(Locale.getDefault(), "Heap %dM / %dM", chip.getMemoryClass(), chip.getLargeMemoryClass()));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                addLine(context, panel1, color, String.format("Chipset %s %s", Build.SOC_MANUFACTURER, Build.SOC_MODEL));
            }
        } catch (Exception cause) {
        }
        int cores;
        try {
            // Counts entries in the CPU directory accepted by CpuFileFilter. If listing fails or
            // returns null, the exception falls through to availableProcessors, and to 1 if that
            // fails too.
            cores = new File("/sys/devices/system/cpu/").listFiles(new CpuFileFilter()).length;
        } catch (final Throwable e) {
            try {
                cores = Runtime.getRuntime().availableProcessors();
            } catch (final Throwable cause) {
                cores = 1;
            }
        }
        // Picks the singular text for exactly one core, otherwise e.g. "8 CPU cores".
        addLine(context, panel1, color, 1 == cores
            ? "1 CPU core"
            : String.format(Locale.getDefault(), "%d CPU cores", cores));

        // Width comes from DisplayUtils, height from the display metrics and the diagonal uses one
        // decimal, e.g. "Display 1080x2340 (6.4")".
        addLine(context, panel1, color, String.format(Locale.getDefault(), "Display %dx%d (%.1f\")", DisplayUtils.screenWidth(context), context.getResources().getDisplayMetrics().heightPixels, DisplayUtils.screenInches(context)));
        panel1.addView(createDivider(context, width));

        addLine(context, panel1, color, "Copyright ©" + " by");
        // Developer block: logo aligned left and vertically centered, with a text column placed to
        // its right.
        final RelativeLayout prospectus = new RelativeLayout(context);
        final ViewGroup.LayoutParams tg = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        prospectus.setLayoutParams(tg);

        final RelativeLayout.LayoutParams rel = new RelativeLayout.LayoutParams(-2, -2);
        rel.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        rel.addRule(RelativeLayout.CENTER_VERTICAL);
        final ImageView vendor = new ImageView(context);
        vendor.setImageDrawable(DrawableLoader.load(context, R.drawable.ic_mivania_logo_36));
        // The generated id is needed so the text column's RIGHT_OF rule can refer to the logo.
        final int id1 = View.generateViewId();
        vendor.setId(id1);
        prospectus.addView(vendor, rel);

        final LinearLayout panel2 = new LinearLayout(context);
        panel2.setOrientation(LinearLayout.VERTICAL);
        final AppCompatTextView instr = createTitle(context, color, "Example Developer");
        panel2.addView(instr);
        final AppCompatTextView instr2 = createTitle(context, color,"");
        panel2.addView(instr2);
        // createTitle centers text, so gravity is switched back to left for the developer lines.
        instr.setGravity(Gravity.LEFT);
        instr2.setGravity(Gravity.LEFT);

        final RelativeLayout.LayoutParams rel3 = new RelativeLayout.LayoutParams(-2, -2);
        rel3.addRule(RelativeLayout.CENTER_VERTICAL);
        rel3.addRule(RelativeLayout.RIGHT_OF, id1);
        prospectus.addView(panel2, rel3);

        panel1.addView(Checks2.wrapCentered(context, prospectus));

        content.addView(panel1, rect);

        content.addView(createDivider(context, width));

        final ImageView afp = new ImageView(context);
        final Drawable austrianFlag = DrawableLoader.load(context, R.drawable.austria_shadow);
        afp.setImageDrawable(austrianFlag);
        // These limits are raw pixel values, not scaled by density.
        afp.setMaxHeight(140);
        afp.setMaxWidth(200);
        // Adds 4 dp of padding above and below the flag.
        final int dpe4 = Math.round(4 * DisplayUtils.density(context));
        afp.setPadding(0, dpe4, 0, dpe4);
        content.addView(afp, rect);

        // The share button exists only when a share handler is supplied. Its icon is tinted white
        // (-1) in dark mode and black otherwise.
        if (null != listener) {
            final AppCompatButton share = new AppCompatButton(context, null);
            share.setText(R.string.shareThisAppWithFriends);
            share.setCompoundDrawablesWithIntrinsicBounds(DrawableLoader.getTintedDrawable(context, R.drawable.share_material_xml_24dp, DeviceCheck.isDarkMode(context) ? -1 : -16777216), null, null, null);
            share.setOnClickListener(new ActionClickListener(4, listener));
            content.addView(share);
        }

        content0.addView(Checks2.wrapCentered(context, content));

        // Tabs are added in order: app, optional info, legal notice, privacy policy, app list.
        response.addTab(Checks2.wrapForTab(context, content0), R.string.app, appIcon);

        // A resource id of 0 or less skips the info tab.
        if (0 < info) {
            final TabLabel instructions = new TabLabel(context);
            instructions.loadRaw(info);
            response.addTab(instructions, R.string.infoAbbr, R.drawable.dialog_information_small);
        }

        final TabLabel legal = new TabLabel(context);
        legal.loadRaw(R.raw.legal);
        // addTab returns the container, so later tabs are chained onto the returned value.
        final TabContainer withLegal = response.addTab(Checks2.wrapForTab(context, legal), R.string.legalNotice, R.drawable.paragraph_small);

        final ViewGroup tabList;
        // A given URL is loaded in a web view using ExternalLinkClient and added unwrapped.
        // Without one, the bundled privacy text is loaded and wrapped like the other tabs.
        if (null != url) {
            final TabLabel content3 = new TabLabel(context);
            content3.setWebViewClient(new ExternalLinkClient());
            content3.loadUrl(url);
            tabList = content3;
        } else {
            final TabLabel legal2 = new TabLabel(context);
            legal2.loadRaw(R.raw.privacy);
            tabList = Checks2.wrapForTab(context, legal2);
        }

        final TabContainer withPrivacy = withLegal.addTab(tabList, R.string.privacyPolicy, R.drawable.privacy_small);

        // hmsOnly switches both the bundled app list and the tab icon.
        final int ourApps = hmsOnly ? R.raw.our_apps_hms : R.raw.our_apps;

        final TabLabel content2 = new TabLabel(context);
        content2.loadRaw(ourApps);
        return withPrivacy.addTab(Checks2.wrapForTab(context, content2),
            R.string.ourApps, hmsOnly ? R.drawable.app_gallery_small : R.drawable.store_small);
    }

    public TabContainer getRegister() {
        return register;
    }
}
