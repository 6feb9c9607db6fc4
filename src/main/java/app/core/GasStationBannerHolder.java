/*
 * One class serves three unrelated roles, chosen by the constructor through kind, and each role
 * reuses the same generic fields. Kind 0 wraps a View and manages its background tint: first holds
 * the tint from the background resource, second the tint set by the caller, third a scratch state,
 * and applyBackgroundTint merges these onto the background drawable. Kind 1 holds the strings and
 * certificate list of a font request and only adds toString. Kind 2 builds a CardView from an
 * inflated banner layout and fills it in setItem, reading the fuel type from a ValueProvider and
 * the reference position from a StationSource2.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.TintableBackgroundView;

import at.mivania.android.gasstations.R;

import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Shared holder; {@link #kind} selects the role: 0 background tint helper,
 * 1 font request, 2 gas station banner.
 */
public final class GasStationBannerHolder implements ViewBuilder {
    /**
     * Methods written for one role cast the fields to that role's types, so they only work on
     * instances built by the matching constructor.
     */
    public final int kind;
    /**
     * Kind 0: internal TintState from the background resource, null when there is none. Kind 1:
     * query string. Kind 2: the bound Entry.
     */
    public Object first;
    /**
     * Kind 0: TintState set by the caller. Kind 1: list of certificate lists. Kind 2:
     * ValueProvider that supplies the selected FuelType.
     */
    public Object second;
    /**
     * Kind 0: scratch TintState, created lazily and reset on each tint pass. Kind 1: the three
     * strings joined with dashes. Kind 2: StationSource2 used for distances.
     */
    public Object third;
    /**
     * Kind 0: background resource id, or -1 when none. Kind 1: starts at 0 and is printed by
     * toString. Kind 2: position of the bound entry.
     */
    public int index;
    /**
     * The wrapped View (kind 0), the provider authority string (kind 1) or the root CardView (kind
     * 2).
     */
    public final Object subject;
    /**
     * The DrawableTinter (kind 0), the package string (kind 1) or the inflated banner layout that
     * findTextView searches (kind 2).
     */
    public final Object support;

    public GasStationBannerHolder(View view) {
        this.kind = 0;
        this.index = -1;
        this.subject = view;
        // The tinter is fetched once here and reused for every tint list lookup.
        this.support = DrawableTinter.get();
    }

    public GasStationBannerHolder(Context context, ValueProvider filterProvider, StationSource2 location) {
        this.kind = 2;
        this.index = -1;
        this.first = null;
        this.second = filterProvider;
        this.third = location;
        this.subject = new CardView(context);
        ((View) this.subject).setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflating with the card as parent but attachToRoot false lets the layout resolve its
        // params against the card. The next line then attaches it with MATCH_PARENT width and
        // WRAP_CONTENT height, and the corner radius is 4 dp converted to pixels.
        this.support = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.gasstation_banner_2, (ViewGroup) this.subject, false);
        ((ViewGroup) this.subject).addView((View) this.support, new FrameLayout.LayoutParams(-1, -2));
        ((CardView) this.subject).setRadius(Checks2.dpToPx(context, 4.0f));
        ((CardView) this.subject).setUseCompatPadding(true);
        // Both views are prepared once at construction, before any item is bound.
        Checks2.prepareTextView(findTextView(R.id.gsTvLeft));
        Checks2.prepareTextView(findTextView(R.id.gsTvAdr));
    }

    /**
     * Uses only the first period in the collection for the calendar's weekday. A period whose
     * start and end print as 06:00 and 22:00 becomes "06:00-22:00", and later periods that day are
     * not shown. A missing schedule or an empty day falls back to missingHoursText.
     */
    public static CharSequence formatOpeningHours(Entry entry, GregorianCalendar calendar) {
        OpeningSchedule openingHours = entry.getOpeningHours();
        if (openingHours == null) {
            return missingHoursText(entry);
        }
        DayOfWeek weekDay = DayOfWeek.of(calendar);
        // The lookup must give a non-null collection for the weekday, possibly empty, because
        // isEmpty is called on it directly.
        Collection collection = (Collection) openingHours.entries.get(weekDay);
        OpeningPeriod dayHours;
        if (collection.isEmpty()) {
            dayHours = null;
        } else {
            dayHours = (OpeningPeriod) collection.iterator().next();
        }
        // Locale.ENGLISH keeps the separator formatting independent of the device locale.
        return dayHours != null ? String.format(Locale.ENGLISH, "%s-%s", dayHours.start.toString(), dayHours.end.toString()) : missingHoursText(entry);
    }

    /**
     * GenericStation entries get an empty string. Every other station gets " ? " with a background
     * colour span over all three characters.
     */
    public static CharSequence missingHoursText(Entry entry) {
        BaseStation station = (BaseStation) entry;
        // Throws NullPointerException at this point when entry is null.
        station.getClass();
        if (station instanceof GenericStation) {
            return "";
        }
        SpannableString spannableString = new SpannableString(" ? ");
        spannableString.setSpan(new BackgroundColorSpan(0x80FF0000), 0, 3, 33);
        return spannableString;
    }

    /**
     * Does nothing without a background. On API 21, or above 21 when an internal tint exists, it
     * first asks the view for its own tint list and mode and applies them if either is present.
     * Otherwise it uses the caller's tint in second, and only then the internal tint in first.
     * Below 21 the condition is false, so only second and first are consulted.
     */
    public final void applyBackgroundTint() {
        View view = (View) this.subject;
        Drawable background = view.getBackground();
        if (background != null) {
            if (Build.VERSION.SDK_INT > 21 ? this.first != null : Build.VERSION.SDK_INT == 21) {
                if (this.third == null) {
                    this.third = new TintState(0);
                }
                TintState tintinfo = (TintState) this.third;
                // The scratch state is cleared on every pass so that values from a previous call
                // cannot carry over.
                tintinfo.tintList = null;
                tintinfo.hasTintList = false;
                tintinfo.tintMode = null;
                tintinfo.hasTintMode = false;
                WeakHashMap tagMap = ViewStyleHelper.tagMap;
                int sdk_int = Build.VERSION.SDK_INT;
                ColorStateList backgroundTintList = null;
                if (sdk_int >= 21) {
                    backgroundTintList = BackgroundTintCompat.getTintList(view);
                } else if (view instanceof TintableBackgroundView) {
                    backgroundTintList = ((TintableBackgroundView) view).getSupportBackgroundTintList();
                }
                if (backgroundTintList != null) {
                    tintinfo.hasTintList = true;
                    tintinfo.tintList = backgroundTintList;
                }
                PorterDuff.Mode backgroundTintMode = null;
                if (sdk_int >= 21) {
                    backgroundTintMode = BackgroundTintCompat.getTintMode(view);
                } else if (view instanceof TintableBackgroundView) {
                    backgroundTintMode = ((TintableBackgroundView) view).getSupportBackgroundTintMode();
                }
                if (backgroundTintMode != null) {
                    tintinfo.hasTintMode = true;
                    tintinfo.tintMode = backgroundTintMode;
                }
                // Returning here skips the caller and internal tints, which apply only when the
                // view reports neither a list nor a mode.
                if (tintinfo.hasTintList || tintinfo.hasTintMode) {
                    DrawableTinter.applyTint(background, tintinfo, view.getDrawableState());
                    return;
                }
            }
            // A caller-set tint wins over the internal one from the background resource.
            TintState tintinfo2 = (TintState) this.second;
            if (tintinfo2 != null) {
                DrawableTinter.applyTint(background, tintinfo2, view.getDrawableState());
                return;
            }
            TintState tintinfo3 = (TintState) this.first;
            if (tintinfo3 != null) {
                DrawableTinter.applyTint(background, tintinfo3, view.getDrawableState());
            }
        }
    }

    /**
     * Returns the caller's tint list, or null when no caller state exists yet. After only
     * setTintMode, the state exists but its list is still null.
     */
    public final ColorStateList getTintList() {
        TintState tintinfo = (TintState) this.second;
        if (tintinfo != null) {
            return (ColorStateList) tintinfo.tintList;
        }
        return null;
    }

    public final PorterDuff.Mode getTintMode() {
        TintState tintinfo = (TintState) this.second;
        if (tintinfo != null) {
            return (PorterDuff.Mode) tintinfo.tintMode;
        }
        return null;
    }

    /**
     * Only valid for kind 2, where support is the inflated banner layout.
     */
    public final TextView findTextView(int i) {
        return (TextView) ((ViewGroup) this.support).findViewById(i);
    }

    /**
     * The first, second and list arguments are null-checked through getClass and throw
     * NullPointerException. The third string may be null and then appears as "null" in the joined
     * value, for example ("a", "b", null) gives "a-b-null".
     */
    public GasStationBannerHolder(String str, String str2, String str3, List list) {
        this.kind = 1;
        str.getClass();
        this.subject = str;
        str2.getClass();
        this.support = str2;
        this.first = str3;
        list.getClass();
        this.second = list;
        this.index = 0;
        this.third = new StringBuilder(str).append("-").append(str2).append("-").append(str3).toString();
    }

    /**
     * Reads three styleable slots. Slot 0 is a background resource whose tint list becomes the
     * internal tint, slot 1 is a background drawable, and slot 2 is a tint mode integer. The typed
     * array is recycled in finally even if a step throws.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        Object obj = this.subject;
        View view = (View) obj;
        Context context = view.getContext();
        int[] iArr = ImageViewStyleable.STYLEABLE;
        TypedArrayWrapper typedArrayWrapper = TypedArrayWrapper.obtain(context, attributeSet, iArr, i);
        ViewStyleHelper.saveAttributeDataForStyleable(view, view.getContext(), iArr, attributeSet, typedArrayWrapper.array, i, 0);
        try {
            if (typedArrayWrapper.hasValue(0)) {
                this.index = typedArrayWrapper.getResourceId(0, -1);
                DrawableTinter drawableTinter = (DrawableTinter) this.support;
                Context context2 = ((View) obj).getContext();
                int i2 = this.index;
                ColorStateList colorStateList;
                // The manager is used under the tinter's monitor here, just as in
                // onSetBackgroundResource.
                synchronized (drawableTinter) {
                    colorStateList = drawableTinter.manager.getTintList(context2, i2);
                }
                if (colorStateList != null) {
                    setInternalTint(colorStateList);
                }
            }
            if (typedArrayWrapper.hasValue(1)) {
                ViewStyleHelper.setBackground((View) obj, typedArrayWrapper.getDrawable(1));
            }
            if (typedArrayWrapper.hasValue(2)) {
                View view2 = (View) obj;
                // Maps the stored integer to a PorterDuff.Mode, passing null as the fallback.
                PorterDuff.Mode porterDuffMode = TintModeHelper.getPorterDuffMode(typedArrayWrapper.getInteger(2, -1), null);
                int sdk_int = Build.VERSION.SDK_INT;
                boolean z = false;
                // On API 21 and above the mode goes to the view through BackgroundTintCompat. On
                // API 21 exactly, the background is also re-applied when the view has a tint list
                // or mode, with its drawable state refreshed first if it is stateful. Below 21,
                // only TintableBackgroundView implementations receive the mode.
                if (sdk_int >= 21) {
                    BackgroundTintCompat.setTintMode(view2, porterDuffMode);
                    if (sdk_int == 21) {
                        Drawable background = view2.getBackground();
                        if ((BackgroundTintCompat.getTintList(view2) == null && BackgroundTintCompat.getTintMode(view2) == null) ? false : true) {
                            z = true;
                        }
                        if (background != null && z) {
                            if (background.isStateful()) {
                                background.setState(view2.getDrawableState());
                            }
                            ViewCompatBackground.applyBackground(view2, background);
                        }
                    }
                } else if (view2 instanceof TintableBackgroundView) {
                    ((TintableBackgroundView) view2).setSupportBackgroundTintMode(porterDuffMode);
                }
            }
        } finally {
            typedArrayWrapper.recycle();
        }
    }

    /**
     * A drawable set directly has no resource id, so the id resets to -1 and the internal tint is
     * dropped. applyBackgroundTint runs twice: once inside setInternalTint and once here.
     */
    public final void onSetBackgroundDrawable() {
        this.index = -1;
        setInternalTint((ColorStateList) null);
        applyBackgroundTint();
    }

    /**
     * Stores the id and uses that resource's tint list as the internal tint. The internal tint is
     * cleared when there is no tinter or the resource has no tint list.
     */
    public final void onSetBackgroundResource(int i) {
        ColorStateList colorStateList;
        this.index = i;
        if (((DrawableTinter) this.support) != null) {
            Context context = ((View) this.subject).getContext();
            DrawableTinter drawableTinter = (DrawableTinter) this.support;
            synchronized (drawableTinter) {
                colorStateList = drawableTinter.manager.getTintList(context, i);
            }
        } else {
            colorStateList = null;
        }
        setInternalTint(colorStateList);
        applyBackgroundTint();
    }

    /**
     * The parameter order is swapped when passed on: the object becomes the Entry and i becomes
     * the position.
     */
    @Override
    public final ViewBuilder bind(int i, Object obj) {
        setItem((Entry) obj, i);
        return this;
    }

    /**
     * A non-null list is stored in first, which is created once and then reused. A null list
     * removes the internal tint entirely. The background is re-tinted in both cases.
     */
    public final void setInternalTint(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (this.first == null) {
                this.first = new TintState(0);
            }
            TintState tintinfo = (TintState) this.first;
            tintinfo.tintList = colorStateList;
            tintinfo.hasTintList = true;
        } else {
            this.first = null;
        }
        applyBackgroundTint();
    }

    /**
     * Fills the banner from entry: name, price for the selected fuel, brand icon, address,
     * distance with today's hours, and price source. Any exception is caught and printed, and
     * views after the failing step keep their previous contents.
     */
    public final void setItem(Entry entry, int i) {
        String str;
        String source;
        Object obj = this.subject;
        try {
            // The entry and position are stored before the views are filled, so they reflect the
            // new item even if filling fails part way.
            this.first = entry;
            this.index = i;
            String title = ((BaseStation) entry).title;
            findTextView(R.id.gsTvName).setText(title);
            FuelType filter = (FuelType) ((ValueProvider) this.second).get();
            BaseStation station = (BaseStation) entry;
            FuelPrice fuelPrice = station.getPrice(filter);
            if (fuelPrice == null) {
                // A missing price is replaced by an EmptyFuelPrice, so the code below always has a
                // price object to read.
                fuelPrice = new EmptyFuelPrice(this);
            }
            if (fuelPrice.valid) {
                // The pattern takes the price's scale as its precision. With scale 2, 1.5 prints
                // as "01.50" because the width of 5 is zero-padded. With scale 3 it prints as
                // "1.500", which already fills the width. Locale.ENGLISH forces a dot as the
                // separator.
                str = String.format(Locale.ENGLISH, "%05." + fuelPrice.getScale() + "f", Double.valueOf(fuelPrice.amount));
            } else {
                str = "-.---";
            }
            findTextView(R.id.gsTvPrice).setText(str);
            // 24 dp in pixels, rounded. A density of 2.0 gives a 48 px square icon.
            int round2 = Math.round(DisplayUtils.getDensity(((CardView) obj).getContext()) * 24.0f);
            ImageView imageView = (ImageView) ((ViewGroup) this.support).findViewById(R.id.gsIvBrand);
            IconDrawable brandDrawable = new BrandDrawable(((CardView) obj).getContext(), entry.getIcon());
            brandDrawable.width = brandDrawable.height = round2;
            imageView.setImageDrawable(brandDrawable);
            findTextView(R.id.gsTvAdr).setText(station.formatAddress());
            Locale locale = Locale.getDefault();
            Object[] objArr = new Object[2];
            // The distance is measured from the station to the latitude and longitude of the
            // StationSource2 details.
            objArr[0] = station.getDistanceTo(((StationSource2) this.third).getStationDetails().latitude, ((StationSource2) this.third).getStationDetails().longitude);
            UnitsLookup unitsHolder = (UnitsLookup) NetworkSingleton.getInstance().unitsHolder.getTarget();
            String[] keys = {"distance"};
            // The index is treated as one-based: the decrement maps 1 to the first entry of
            // DISTANCE_UNITS.
            int unitIndex = ((UnitsLookup) unitsHolder).indexOf(keys);
            String[] units = ViewHelpers.DISTANCE_UNITS;
            source = null;
            if (unitIndex == 0) {
                throw null;
            }
            unitIndex--;
            objArr[1] = units[unitIndex];
            // Uses the default locale, unlike the price. A distance of 2.5 prints as "2.500"
            // followed by the unit, with the device's decimal separator.
            String str3 = String.format(locale, "%.3f %s", objArr);
            CharSequence openingHours = formatOpeningHours(entry, new GregorianCalendar());
            String.format("%s\n%s", str3, openingHours);
            // A SpannableStringBuilder keeps the colour span from missingHoursText, which a plain
            // string would drop.
            SpannableStringBuilder append = new SpannableStringBuilder().append((CharSequence) str3).append((CharSequence) "\n").append(openingHours);
            findTextView(R.id.gsTvLeft).setText(append);
            try {
                // Any failure in this chain, including a null price for the fuel type, ends in the
                // catch below.
                source = station.getPrice((FuelType) ((ValueProvider) this.second).get()).getType().getKey().toString();
            } catch (Exception e) {
                // Fall back to the entry's own source when the price has none.
                try {
                    source = entry.getSource().getKey().toString();
                } catch (Exception e1) {
                }
            }
            // When both lookups fail, the source is null and the view shows empty text.
            findTextView(R.id.gsTvSource).setText(source == null ? "" : source);
        } catch (Exception e2) {
            StringBuilder sb = new StringBuilder();
            sb.append("***** setItem ex=");
            sb.append(e2);
            sb.append(" ");
            sb.append(entry.getClass().getName());
            System.out.println(sb.toString());
            e2.printStackTrace();
        }
    }

    /**
     * Creates the caller's tint state on first use. List and mode are kept separately, so setting
     * one leaves the other unchanged.
     */
    public final void setTintList(ColorStateList colorStateList) {
        if (this.second == null) {
            this.second = new TintState(0);
        }
        TintState tintinfo = (TintState) this.second;
        tintinfo.tintList = colorStateList;
        tintinfo.hasTintList = true;
        applyBackgroundTint();
    }

    public final void setTintMode(PorterDuff.Mode mode) {
        if (this.second == null) {
            this.second = new TintState(0);
        }
        TintState tintinfo = (TintState) this.second;
        tintinfo.tintMode = mode;
        tintinfo.hasTintMode = true;
        applyBackgroundTint();
    }

    /**
     * The listener gets this holder and the callback, and is attached to the whole card.
     */
    @Override
    public final ViewBuilder setOnClickAction(ItemClickCallback callback) {
        ((CardView) this.subject).setOnClickListener(new BannerClickListener(this, callback));
        return this;
    }

    @Override
    public final String toString() {
        // Kind 1 lists each certificate group as bracketed Base64 strings, then appends the index.
        // Every other kind falls back to Object.toString.
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append("FontRequest {mProviderAuthority: " + ((String) this.subject) + ", mProviderPackage: " + ((String) this.support) + ", mQuery: " + ((String) this.first) + ", mCertificates:");
                for (int i = 0; i < ((List) this.second).size(); i++) {
                    sb.append(" [");
                    List list = (List) ((List) this.second).get(i);
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        sb.append(" \"");
                        sb.append(Base64.encodeToString((byte[]) list.get(i2), 0));
                        sb.append("\"");
                    }
                    sb.append(" ]");
                }
                sb.append("}");
                sb.append("mCertificatesArray: " + this.index);
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Only valid for kind 2, where subject is the CardView.
     */
    @Override
    public final View getView() {
        return (CardView) this.subject;
    }
}
