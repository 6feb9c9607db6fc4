/*
 * Holds six untyped fields whose meaning depends on the constructor or setters used, and each
 * method casts them to the types it needs, so a method works only on an instance built the
 * matching way. The Context constructor builds a tab strip, a ViewPager2 and a pages adapter over
 * a list of page entries, which addTab, bringChildToFront and selectPage then drive. The CacheKey
 * constructor keeps a style theme, rescales its text and strokes for the tile's zoom, and fills
 * eleven levels of empty group lists that selectPage(byte) and addToGroup index. The int
 * constructor fills drawable id tables that getTintList searches.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import at.mivania.android.gasstations.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;

public final class MainTabs implements TabContainer, ValueSource {
    /**
     * Depending on the constructor or setter, this holds an application provider, the application
     * context, the tab context, a CacheKey load request, a drawable id table or the transport
     * name; build reads it as a String.
     */
    public Object context;
    /**
     * Holds the core service provider, a name string, the HeaderBarView, the StyleTheme or a
     * drawable id table that getTintList searches; build reads it as an Integer.
     */
    public Object view;
    /**
     * Holds the request service provider, a TreeMap, the TabStrip, the MapDelegate that destroy
     * releases, a drawable id table or, through setEncodedPayload, the encoded payload.
     */
    public Object payload;
    /**
     * Holds the storage service provider, the ViewPager2 or a drawable id table; for the CacheKey
     * setup it stays null until selectPage(byte) points it at one level's group list.
     */
    public Object pager;
    /**
     * Holds the event service provider, the PagesAdapter, an empty LinkedList or a drawable id
     * table that getTintList searches.
     */
    public Object adapter;
    /**
     * Holds the module provider, the package version tag, the list of page entries, the eleven
     * level lists or a drawable id table; build and getAutoMetadata read it as a Map.
     */
    public Object pages;

    /**
     * Keeps the six handles unresolved; get() calls provide() on them each time it runs, so every
     * get() builds a new ServiceModule.
     */
    public MainTabs(ApplicationProvider application, ProviderHandle coreService, ProviderHandle requestService,
            ProviderHandle storageService, ProviderHandle eventService, ProviderHandle moduleProvider) {
        this.context = application;
        this.view = coreService;
        this.payload = requestService;
        this.pager = storageService;
        this.adapter = eventService;
        this.pages = moduleProvider;
    }

    /**
     * Linear scan that stops at the first equal element; an empty array gives false.
     */
    public static boolean contains(int[] values, int value) {
        for (int candidate : values) {
            if (candidate == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * ColorStateList picks the first state set that matches, so disabled comes before pressed and
     * focused, and the empty state set comes last as the fallback for every other state.
     */
    public static ColorStateList createButtonTintList(Context context, int color) {
        int highlight = ThemeColors.getThemeColor(context, R.attr.colorControlHighlight);
        int disabled = ThemeColors.getDisabledThemeColor(context, R.attr.colorButtonNormal);
        int[] disabledStates = ThemeColors.DISABLED_STATES;
        // Pressed and focused share one colour, the theme highlight composited over the given
        // colour, while the normal state keeps the given colour unchanged.
        return new ColorStateList(new int[][]{disabledStates, ThemeColors.PRESSED_STATES, ThemeColors.FOCUSED_STATES, ThemeColors.EMPTY_STATES}, new int[]{disabled, ColorMath.compositeColors(highlight, color), ColorMath.compositeColors(highlight, color), color});
    }

    /**
     * The parameter i is a dimension resource id, and its pixel size is used as both the width and
     * the height of every star layer.
     */
    public static LayerDrawable makeRatingDrawable(DrawableManager manager, Context context, int i) {
        BitmapDrawable backgroundLayer;
        BitmapDrawable progressLayer;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(i);
        Drawable star = manager.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable halfStar = manager.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        // A star is reused as is only when it is already a BitmapDrawable of exactly that size;
        // any other drawable is drawn once into a square ARGB bitmap.
        if (!(star instanceof BitmapDrawable) || star.getIntrinsicWidth() != dimensionPixelSize || star.getIntrinsicHeight() != dimensionPixelSize) {
            Bitmap starBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(starBitmap);
            star.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            star.draw(canvas);
            backgroundLayer = new BitmapDrawable(starBitmap);
            // Both layers wrap the same new bitmap but are separate drawables, so the tile mode
            // set on the progress layer does not reach the background.
            progressLayer = new BitmapDrawable(starBitmap);
        } else {
            BitmapDrawable starDrawable = (BitmapDrawable) star;
            backgroundLayer = starDrawable;
            // The progress layer gets its own BitmapDrawable over the shared bitmap, because
            // setting its tile mode on the reused drawable would change the background layer too.
            progressLayer = new BitmapDrawable(starDrawable.getBitmap());
        }
        // Repeating along x makes the single star repeat across the full width of the bar, so the
        // progress layer shows a row of stars.
        progressLayer.setTileModeX(Shader.TileMode.REPEAT);
        if (!(halfStar instanceof BitmapDrawable) || halfStar.getIntrinsicWidth() != dimensionPixelSize || halfStar.getIntrinsicHeight() != dimensionPixelSize) {
            Bitmap halfStarBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas halfStarCanvas = new Canvas(halfStarBitmap);
            halfStar.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            halfStar.draw(halfStarCanvas);
            halfStar = new BitmapDrawable(halfStarBitmap);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{backgroundLayer, halfStar, progressLayer});
        // These ids let a progress or rating bar find its background, secondary progress and
        // progress layers by id rather than by position.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        int[] states = StateSets.DEFAULT;
        // Mutating first keeps the colour filter on this drawable, so drawables that share its
        // constant state are not tinted as well.
        Drawable mutated = drawable.mutate();
        if (mode == null) {
            // A null mode falls back to DrawableTinter.DEFAULT_MODE.
            mode = DrawableTinter.DEFAULT_MODE;
        }
        PorterDuffColorFilter filter = null;
        PorterDuff.Mode defaultMode = DrawableTinter.DEFAULT_MODE;
        // The filter lookup holds the DrawableTinter class lock, so other code holding that lock
        // does not run at the same time.
        synchronized (DrawableTinter.class) {
            filter = DrawableManager.colorFilterFor(color, mode);
        }
        mutated.setColorFilter(filter);
    }

    @Override
    public final TabContainer addTab(ViewGroup group, String title, Drawable icon) {
        ((List) this.pages).add(new PageEntry(group, title, icon));
        // Requires the Context-built instance, where adapter is the PagesAdapter and pages is the
        // page entry list.
        PagesAdapter pagesAdapter = (PagesAdapter) this.adapter;
        // The new entry is last, so with two pages already present it lands at index 2.
        int index = ((List) this.pages).size() - 1;
        // one page was appended at the end
        pagesAdapter.notifyItemRangeInserted(index, 1);
        // Returns this so further addTab calls can be chained.
        return this;
    }

    public final void putMetadata(String key, String value) {
        // Goes through getAutoMetadata, so it throws IllegalStateException when pages is null.
        getAutoMetadata().put(key, value);
    }

    @Override
    public final void bringChildToFront(View child) {
        // Searches the page entries by identity (==) on their views; the first match wins.
        int i = 0;
        while (true) {
            if (i >= ((List) this.pages).size()) {
                // When no page holds the child, the index becomes -1 and the selected page is left
                // unchanged.
                i = -1;
                break;
            } else if (((PageEntry) ((List) this.pages).get(i)).view == child) {
                break;
            } else {
                i++;
            }
        }
        if (i >= 0) {
            selectPage(i);
        }
    }

    /**
     * Requires selectPage(byte) to have pointed pager at a level's group list; i picks the group
     * within that level.
     */
    public final void addToGroup(int i, MapItem item) {
        ((List) ((List) this.pager).get(i)).add(item);
    }

    public final LogEvent build() {
        // Each required property that is null adds its name after a space, so one exception
        // message lists every missing property at once.
        String missing = this.context == null ? "".concat(" transportName") : "";
        if (this.payload == null) {
            missing = missing.concat(" encodedPayload");
        }
        if (this.pager == null) {
            missing = StringFormats.append(missing, " eventMillis");
        }
        if (this.adapter == null) {
            missing = StringFormats.append(missing, " uptimeMillis");
        }
        if (this.pages == null) {
            missing = StringFormats.append(missing, " autoMetadata");
        }
        // The LogEvent is built only when no name was added; view is not among the checked
        // properties.
        if (missing.isEmpty()) {
            return new LogEvent((String) this.context, (Integer) this.view, (EncodedPayload) this.payload, (Long) this.pager, (Long) this.adapter, (Map) this.pages);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    @Override
    public final TabContainer addTab(ViewGroup group, String title) {
        ((List) this.pages).add(new PageEntry(group, title, null));
        PagesAdapter pagesAdapter = (PagesAdapter) this.adapter;
        int index = ((List) this.pages).size() - 1;
        pagesAdapter.notifyItemRangeInserted(index, 1);
        return this;
    }

    @Override
    public final int getFrontIndex() {
        return ((ViewPager2) this.pager).getCurrentItem();
    }

    @Override
    public final View getView() {
        return (HeaderBarView) this.view;
    }

    @Override
    public final TabContainer addTab(ViewGroup group, int titleRes, int iconRes) {
        // Resolves the title string and the icon drawable from the tab context, then takes the
        // same path as the string overload.
        return addTab(group, ((Context) this.context).getString(titleRes), DrawableLoader.loadDrawable((Context) this.context, iconRes));
    }

    public final void destroy() {
        ((MapDelegate) this.payload).destroy();
    }

    @Override
    public final TabContainer setCommonTab(TabLabel ic) {
        // Adds the given label as an icon-less tab whose title is the general string resource.
        addTab(ic, ((Context) this.context).getString(R.string.general));
        return this;
    }

    @Override
    public final TabContainer selectPage(int i) {
        ((ViewPager2) this.pager).setCurrentItem(i, false);
        return this;
    }

    public final Map getAutoMetadata() {
        Map map = (Map) this.pages;
        if (map != null) {
            return map;
        }
        // Unlike build, which lists every missing property, this checks only the metadata map.
        throw new IllegalStateException("Property \"autoMetadata\" has not been set");
    }

    @Override
    public final Object get() {
        // Resolves the providers on each call; the module provider goes to ServiceModule
        // unresolved.
        Application application = (Application) ((ProviderHandle) this.context).provide();
        CoreService coreService = (CoreService) ((ProviderHandle) this.view).provide();
        RequestService requestService = (RequestService) ((ProviderHandle) this.payload).provide();
        StorageService storageService = (StorageService) ((ProviderHandle) this.pager).provide();
        EventService eventService = (EventService) ((ProviderHandle) this.adapter).provide();
        ProviderHandle moduleProvider = (ProviderHandle) this.pages;
        return new ServiceModule(application, requestService, storageService, eventService, moduleProvider);
    }

    /**
     * Picks a tint by drawable id, testing specific ids first and then membership in the view,
     * adapter and pages id tables; an id matching none of them gives null.
     */
    public final ColorStateList getTintList(Context context, int resId) {
        ColorStateList tint;
        if (resId == R.drawable.abc_edit_text_material) {
            return SettingsBase.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return SettingsBase.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbColors = ThemeColors.getThemeColorStateList(context, R.attr.colorSwitchThumbNormal);
            // A missing or stateless theme list gets a disabled colour derived from the theme
            // attribute; a stateful one supplies its own disabled and default colours.
            if (thumbColors == null || !thumbColors.isStateful()) {
                states[0] = ThemeColors.DISABLED_STATES;
                colors[0] = ThemeColors.getDisabledThemeColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = ThemeColors.CHECKED_STATES;
                colors[1] = ThemeColors.getThemeColor(context, R.attr.colorControlActivated);
                states[2] = ThemeColors.EMPTY_STATES;
                colors[2] = ThemeColors.getThemeColor(context, R.attr.colorSwitchThumbNormal);
            } else {
                states[0] = ThemeColors.DISABLED_STATES;
                colors[0] = thumbColors.getColorForState(states[0], 0);
                states[1] = ThemeColors.CHECKED_STATES;
                // The checked colour always comes from colorControlActivated, whichever branch is
                // taken.
                colors[1] = ThemeColors.getThemeColor(context, R.attr.colorControlActivated);
                states[2] = ThemeColors.EMPTY_STATES;
                colors[2] = thumbColors.getDefaultColor();
            }
            return new ColorStateList(states, colors);
        } else if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonTintList(context, ThemeColors.getThemeColor(context, R.attr.colorButtonNormal));
        } else {
            if (resId == R.drawable.abc_btn_borderless_material) {
                // Colour 0 gives the borderless button a transparent base, so only the pressed and
                // focused states show a highlight.
                return createButtonTintList(context, 0);
            }
            if (resId == R.drawable.abc_btn_colored_material) {
                return createButtonTintList(context, ThemeColors.getThemeColor(context, R.attr.colorAccent));
            }
            if (resId == R.drawable.abc_spinner_mtrl_am_alpha || resId == R.drawable.abc_spinner_textfield_background_material) {
                // Only the spinner ids leave through the shared tint variable; every other match
                // returns at once.
                tint = SettingsBase.getColorStateList(context, R.color.abc_tint_spinner);
            } else if (contains((int[]) this.view, resId)) {
                return ThemeColors.getThemeColorStateList(context, R.attr.colorControlNormal);
            } else {
                if (contains((int[]) this.adapter, resId)) {
                    return SettingsBase.getColorStateList(context, R.color.abc_tint_default);
                }
                if (contains((int[]) this.pages, resId)) {
                    return SettingsBase.getColorStateList(context, R.color.abc_tint_btn_checkable);
                }
                if (resId != R.drawable.abc_seekbar_thumb_material) {
                    return null;
                }
                return SettingsBase.getColorStateList(context, R.color.abc_tint_seek_thumb);
            }
        }
        return tint;
    }

    /**
     * Clamps the level into 0 to 10 to match the eleven lists built by the CacheKey constructor,
     * so 14 becomes 10 and -3 becomes 0.
     */
    public final void selectPage(byte level) {
        if (level < 0) {
            level = 0;
        } else if (level >= 11) {
            level = 10;
        }
        // Later addToGroup calls write into the groups of this level.
        this.pager = (List) ((List) this.pages).get(level);
    }

    public final void setEncodedPayload(EncodedPayload encodedPayload) {
        // Null is rejected with NullPointerException, so build can rely on a non-null payload once
        // this succeeds.
        if (encodedPayload != null) {
            this.payload = encodedPayload;
            return;
        }
        throw new NullPointerException("Null encodedPayload");
    }

    public final void updateZoom(byte zoomLevel) {
        // stroke widths grow by a factor of 1.5 for every zoom level above 12
        int max = Math.max(zoomLevel - 12, 0);
        StyleTheme theme = (StyleTheme) this.view;
        float scale = (float) Math.pow(1.5d, max);
        // The scale comes from the zoomLevel argument, but the cache key and the rule filter use
        // the tile's own zoom level.
        byte zoom = ((CacheKey) this.context).tile.zoomLevel;
        // Holding the theme lock lets the check, the rescaling and the cache update run as one
        // step against other code that locks the same theme.
        synchronized (theme) {
            // Rules are rescaled only when this zoom has no cached scale or a different one, so
            // repeating a call with the same scale skips the loop.
            if (!theme.strokeScales.containsKey(zoom) || scale != ((Float) theme.strokeScales.get(Byte.valueOf(zoom))).floatValue()) {
                int size = theme.rules.size();
                for (int index = 0; index < size; index++) {
                    StyleRule rule = (StyleRule) theme.rules.get(index);
                    // Only rules whose zoom range includes the tile zoom are rescaled.
                    if (rule.minZoom <= zoom && rule.maxZoom >= zoom) {
                        rule.scaleStrokeWidth(theme.baseStrokeWidth * scale, zoom);
                    }
                }
                // Records the applied scale so the next call can skip the rescale.
                theme.strokeScales.put(zoom, scale);
            }
        }
    }

    public final void setTransportName(String transportName) {
        // Null is rejected at once, so build never sees a null transport name set through here.
        if (transportName != null) {
            this.context = transportName;
            return;
        }
        throw new NullPointerException("Null transportName");
    }

    public MainTabs(Context context, String name) {
        // Keeps the application context rather than the one passed in, so the instance does not
        // hold a reference to the caller's component.
        this.context = context.getApplicationContext();
        this.view = name;
        this.payload = new TreeMap<>();
        String packageName = context.getPackageName();
        String versionTag;
        try {
            // The tag joins the package name and version name with a dash, so package a.b at
            // version 3.0 gives a.b-3.0.
            versionTag = packageName + "-" + PackageInfoLookup.forContext(context).getPackageInfo(0, context.getPackageName()).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AdLogger.warn("Unable to get package version name for reporting", e);
            // When the package lookup fails, the warning is logged and the suffix "missing"
            // replaces the version name.
            versionTag = String.valueOf(packageName).concat("-missing");
        }
        this.pages = versionTag;
    }

    public MainTabs(Context context) {
        int colorAttr;
        // Pages must exist before the PagesAdapter is created from this instance.
        this.pages = new ArrayList();
        this.context = context;
        final TabStrip tabStrip = new TabStrip(context);
        this.payload = tabStrip;
        tabStrip.setTabMode(2);
        ((TabStrip) this.payload).setInlineLabel(true);
        // A failure while colouring the strip is swallowed, so the tabs are still built without a
        // background colour.
        try {
            TabStrip coloredStrip = (TabStrip) this.payload;
            Context stripContext = (Context) this.context;
            if (DeviceCheck.useLightColors(context)) {
                colorAttr = R.attr.colorPrimaryLight;
            } else {
                colorAttr = R.attr.colorPrimaryDark;
            }
            Integer color = DrawableLoader.resolveColor(stripContext, colorAttr);
            // A resolved theme colour wins; otherwise light gray or dark gray is chosen by the
            // same light-colours check.
            if (color != null) {
                coloredStrip.setBackgroundColor(color.intValue());
            } else if (DeviceCheck.useLightColors((Context) this.context)) {
                coloredStrip.setBackgroundColor(Color.LTGRAY);
            } else {
                coloredStrip.setBackgroundColor(Color.DKGRAY);
            }
        } catch (Exception ignored) {
        }
        this.pager = new ViewPager2((Context) this.context);
        this.view = new HeaderBarView((Context) this.context, (TabStrip) this.payload, (ViewPager2) this.pager);
        PagesAdapter pagesAdapter = new PagesAdapter(this);
        this.adapter = pagesAdapter;
        ((ViewPager2) this.pager).setAdapter(pagesAdapter);
        final TabStrip tabs = (TabStrip) this.payload;
        final ViewPager2 swiper = (ViewPager2) this.pager;
        final Command command = new Command(9, this);
        final TabMediator mediator = new TabMediator(tabs, swiper, command);
        // The mediator is new, so it is not yet attached and the wiring below always runs; the
        // final throw happens only for an already attached mediator.
        if (!mediator.attached) {
            if ((mediator.adapter = swiper.getAdapter()) == null) {
                throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
            }
            mediator.attached = true;
            TabPageCallback pageCallback = new TabPageCallback(tabs);
            // Swiping the pager now reaches the tab strip through this callback.
            swiper.registerOnPageChangeCallback(pageCallback);
            PagerTabSelector tabSelector = new PagerTabSelector(swiper, true);
            // The tab selector is added only when it is not already registered, so the pager does
            // not receive the same selection twice.
            if (!tabs.selectedListeners.contains(tabSelector)) {
                tabs.selectedListeners.add(tabSelector);
            }
            AdapterChangeObserver changeObserver = new AdapterChangeObserver(1, mediator);
            // Adapter changes, such as the insertions that addTab reports, now reach the mediator.
            mediator.adapter.registerAdapterDataObserver(changeObserver);
            // Builds tabs for the pages already present, then moves the strip's indicator to the
            // pager's current item.
            mediator.populateTabs();
            tabs.setScrollPosition(swiper.getCurrentItem(), 0.0f, true, true, true);
            return;
        }
        throw new IllegalStateException("TabLayoutMediator is already attached");
    }

    public MainTabs(CacheKey loadRequest, MapDelegate mapDelegate) throws InterruptedException, ExecutionException {
        this.context = loadRequest;
        this.adapter = new LinkedList();
        this.payload = mapDelegate;
        // Blocks until the theme future completes; an interrupt or a failed load is thrown out of
        // the constructor.
        StyleTheme theme = (StyleTheme) loadRequest.themeFuture.get();
        this.view = theme;
        float textScale = loadRequest.textScale;
        byte zoom = loadRequest.tile.zoomLevel;
        synchronized (theme) {
            // Text sizes use the same cache as updateZoom uses for strokes, keyed by tile zoom, so
            // a repeated scale skips rescaling.
            if (!theme.textScales.containsKey(zoom) || textScale != ((Float) theme.textScales.get(Byte.valueOf(zoom))).floatValue()) {
                int size = theme.rules.size();
                for (int index = 0; index < size; index++) {
                    StyleRule rule = (StyleRule) theme.rules.get(index);
                    if (rule.minZoom <= zoom && rule.maxZoom >= zoom) {
                        rule.scaleTextSize(theme.baseTextSize * textScale, zoom);
                    }
                }
                theme.textScales.put(zoom, textScale);
            }
        }
        // one list of groups for each of the 11 levels
        ArrayList levels = new ArrayList(11);
        // With a levelCount of 3, this builds 11 lists of 3 empty groups each, 33 groups in all;
        // the loops only count, so their direction has no effect.
        int groupCount = ((StyleTheme) this.view).levelCount;
        for (int level = 10; level >= 0; level--) {
            ArrayList groups = new ArrayList(groupCount);
            for (int group = groupCount - 1; group >= 0; group--) {
                groups.add(new ArrayList(0));
            }
            levels.add(groups);
        }
        this.pages = levels;
        // The stroke scale is applied last, once the theme and levels exist; pager stays null
        // until selectPage(byte) is called.
        updateZoom(((CacheKey) this.context).tile.zoomLevel);
    }

    public MainTabs(int i) {
        // Argument 2 leaves every field null for the setters and build, 3 returns with the fields
        // at their default null, and any other value fills the six drawable id tables.
        if (i != 2) {
            if (i == 3) {
                return;
            }
            this.context = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
            this.view = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
            this.payload = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
            this.pager = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
            this.adapter = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
            this.pages = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
            return;
        }
        this.context = null;
        this.view = null;
        this.payload = null;
        this.pager = null;
        this.adapter = null;
        this.pages = null;
    }
}
