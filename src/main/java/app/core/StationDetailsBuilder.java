/*
 * Builds the rows of a station detail list into a DetailsAdapter and hands them to the list in one
 * step. The constructor wires the adapter's click and touch handling. populate then queues rows
 * for the name and address, prices, two map slots, payment, distance, navigation coordinates,
 * opening hours, contact data, services, operator, data source and extraItems. It copies them into
 * the holder's entries, notifies the list and clears the queue. The static helpers format single
 * pieces: price ages on colour-coded backgrounds, key-value lines and map block heights.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import at.mivania.android.gasstations.R;
import at.mivania.android.gasstations.gui.gasStation.GasStationActivity;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class StationDetailsBuilder {
    /**
     * The entry shown; each populate with a non-null collector replaces it.
     */
    public Entry station = null;
    public final DetailsAdapter itemAdapter;
    /**
     * -1 until populate records the id of the navigation row.
     */
    public long headerId = -1L;
    /**
     * -1 until a favorite row is added, and not reset when a later populate adds none.
     */
    public long favoriteItemId = -1L;
    public final UnitsLookup settings;
    public final LatLng2 position;
    /**
     * Appended after the built-in rows on every populate, so the same items reappear each time.
     */
    public final ArrayList<ListItem> extraItems = new ArrayList<>();
    /**
     * Cleared by the first populate with a non-null collector, which gates the one-time dialog.
     */
    public boolean firstLoad = true;

    /**
     * The touch handler is created only when the fresh adapter has none, and it is registered on
     * the adapter's own RecyclerView. The two-column layout is requested only for a live activity,
     * and any exception it raises is swallowed.
     */
    public StationDetailsBuilder(
            final Activity activity, final Entry station2, final UnitsLookup settings,
            final LatLng2 position) {
        super();
        this.station = station2;
        this.settings = settings;
        this.position = position;
        DetailsAdapter itemAdapter2 = new DetailsAdapter(activity);
        DetailsClickListener clickListener = new DetailsClickListener(this, station2, activity);
        if (itemAdapter2.touchHandler == null) {
            RecyclerView recyclerView = itemAdapter2.recyclerView;
            ItemTouchHandler touchHandler = itemAdapter2.touchHandler =
                    new ItemTouchHandler(recyclerView.getContext(), recyclerView, itemAdapter2);
            recyclerView.addOnItemTouchListener(touchHandler);
        }
        itemAdapter2.onItemClickListener = clickListener;
        this.itemAdapter = itemAdapter2;
        if (Preconditions.isAlive(activity)) {
            try {
                itemAdapter2.setColumns(2);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Adds nothing when mapItem is null. The height depends on which map slot this is. For
     * example, with ratio 1000 the first slot gets round(150) = 150, and the second gets min(250,
     * 400) = 250, or min(90, 400) = 90 when large is set.
     */
    public static void addMapView(
            final DetailsAdapter itemAdapter, final DetailsLayoutCallback mapItem,
            final boolean secondOccurrence) {
        if (mapItem != null) {
            Entry currentStation = GasStationActivity.selectedStation;
            final GasStationActivity activity = mapItem.activity;
            final ViewFactory mapFactory = MapFactory.getInstance();
            final float ratio = mapItem.ratio;
            int height = secondOccurrence
                    ? Math.min(mapItem.large ? 90 : 250, Math.round(0.4f * ratio))
                    : Math.round(0.15f * ratio);
            View mapView = mapFactory.create(
                    activity, mapItem.layoutId, height, new ViewVisibilityConsumer(0));
            TitledBlock block = new TitledBlock(activity, mapView, 8.0f, false, false, 8.0f, false, false);
            // The block is queued hidden as a full-width row.
            block.setVisibility(View.GONE);
            final ListItem mapItem2 = new ListItem(block);
            mapItem2.fullWidth = true;
            itemAdapter.addItem(mapItem2);
        }
    }

    /**
     * Appends the price time and, when known, the change. Age is whole hours by integer division:
     * under 24 the short time, under 8760 a day.month. form, otherwise a full date. A missing time
     * appends nothing.
     */
    public static void appendPrice(
            final SpannableStringBuilder builder,
            final FuelPrice fuel) {
        String timeStr = null;
        if (fuel.time != null) {
            int diffH = (int) ((System.currentTimeMillis() - fuel.time.getTimeInMillis()) / 3600000L);
            if (diffH < 24) {
                timeStr = DateFormat.getTimeInstance(DateFormat.SHORT).format(fuel.time.getTime());
            } else if (diffH < 8760) {
                timeStr = String.format(Locale.getDefault(), "%1$td.%1$tm.", fuel.time);
            } else {
                // getISO3Country can throw; the fallback then matches none of the four codes, so
                // the medium default date format is used.
                String country = "???";
                try {
                    country = Locale.getDefault().getISO3Country();
                } catch (Exception ignored) {
                }
                country = country.toLowerCase();
                boolean isDDMMYYYY =
                        country.equals("gbr") || country.equals("irl") || country.equals("aus") ||
                                country.equals("nzl");
                DateFormat sdf = isDDMMYYYY
                        ? new SimpleDateFormat("dd/MM/yyyy")
                        : DateFormat.getDateInstance(
                                DateFormat.MEDIUM);
                timeStr = sdf.format(fuel.time.getTime());
            }
        }
        Calendar cal = fuel.time;
        // The colour uses the difference of two truncated hour counts, so it can differ by one
        // hour from the label's age. Under 69 hours is green and under 336 is yellow, all with
        // alpha 0x60. For example, a price 100 hours old gets yellow.
        if (timeStr != null && !timeStr.isEmpty() && cal != null) {
            final long time = cal.getTimeInMillis() / 3600000;
            final int diffH = (int) (System.currentTimeMillis() / 3600000 - time);
            int bg;
            if (diffH < 69) {
                bg = 0x6000FF00;
            } else if (diffH < 336) {
                bg = 0x60FFFF00;
            } else {
                bg = 0x60FF0000;
            }
            SpannableString spanTime = new SpannableString(timeStr);
            spanTime.setSpan(
                    new BackgroundColorSpan(bg), 0, timeStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(' ').append(spanTime);
            if (fuel.changeRatio != null) {
                double ratio = fuel.changeRatio;
                String c = fuel.currency != null ? fuel.currency : "";
                String valStr;
                NumberFormat nf = NumberFormat.getInstance();
                nf.setMinimumFractionDigits(0);
                // Only positive values get a "+"; negative ones carry the minus from NumberFormat,
                // and zero has no sign.
                String sign = ratio > 0.0 ? "+" : "";
                // Any ratio below 0.9995, negatives included, is shown in hundredths for these
                // currencies. For example, 0.05 with "€" gives "+5¢" and -0.012 gives "-1.2¢". A
                // ratio of 1.5 falls to the last branch as "+1.5€".
                if ((c.equals("€") || c.equals("$")) && ratio < 0.9995) {
                    nf.setMaximumFractionDigits(1);
                    valStr = sign + nf.format(ratio * 100.000) + "¢";
                } else if (c.equals("£") && ratio < 0.9995) {
                    nf.setMaximumFractionDigits(1);
                    valStr = sign + nf.format(ratio * 100.000) + "p";
                } else {
                    nf.setMaximumFractionDigits(3);
                    valStr = sign + nf.format(ratio) + c;
                }
                builder.append(" (").append(valStr).append(")");
            }
        } else if (timeStr != null && !timeStr.isEmpty()) {
            builder.append(" (").append(timeStr).append(')');
        }
    }

    /**
     * Skips the pair if the key or value is null or empty. A platform line separator is placed
     * only between entries, never before the first.
     */
    public static void appendLine(final StringBuilder builder, final String key,
                                  final String value) {
        if (key != null && key.length() > 0 && value != null && value.length() > 0) {
            if (builder.length() > 0) {
                builder.append(String.format("%n"));
            }
            builder.append(key).append(": ").append(value);
        }
    }

    /**
     * k is a string resource id for the title; a null or empty list adds no row. Five or more
     * values become an expandable ListOwner marked with "☆ ", and fewer are joined into one text
     * row.
     */
    public final void addListValue(final int k, final List<String> l) {
        if (l != null && !l.isEmpty()) {
            final DetailsAdapter itemAdapter = this.itemAdapter;
            Context ctx = itemAdapter.recyclerView.getContext();
            String title = ctx.getString(k);
            if (l.size() >= 5) {
                final ListOwner listOwner = new ListOwner(ctx, title, l);
                listOwner.prefix = "☆ ";
                itemAdapter.addItem(listOwner);
            } else {
                itemAdapter.addText(title, OpeningHoursFactory.join(l));
            }
        }
    }

    /**
     * A failed favorites lookup is treated as not a favorite, so the row shows the empty star
     * rather than throwing.
     */
    public final ListItem createFavoriteItem(final Entry collector) {
        Context ctx = itemAdapter.recyclerView.getContext();
        final String title = ctx.getString(R.string.favorites);
        final FavoritesStore store = FavoritesStore.getInstance();
        boolean isFavorite = false;
        try {
            isFavorite = store.favorites.containsKey(FavoritesStore.keyOf(collector));
        } catch (Exception ignored) {
        }
        final Drawable icon = DrawableLoader.load(
                ctx, isFavorite ? android.R.drawable.star_big_on : android.R.drawable.star_big_off);
        return new ListItem(title, null, icon);
    }

    /**
     * The station's title, with its name in parentheses after it only if the name is non-empty and
     * differs from the title ignoring case: the "Name, Address" row's name, and the navigation's label.
     */
    public static String titleWithName(Entry station) {
        final String title = ((BaseStation) station).title;
        // getName() is used without a null check, so a null name throws NullPointerException here.
        return station.getName().isEmpty() || station.getName().equalsIgnoreCase(title)
                ? title : String.format("%s (%s)", title, station.getName());
    }

    /**
     * Rows are added in display order. collector is read as a BaseStation throughout, so any other
     * Entry fails here with ClassCastException. A null collector only hands over whatever is
     * pending in items.
     */
    public final void populate(final Entry collector, final DetailsLayoutCallback mapItem) {
        final DetailsAdapter itemAdapter = this.itemAdapter;
        if (collector != null) {
            this.station = collector;
            Context theContext = itemAdapter.recyclerView.getContext();
            // The flag target is unboxed, so a null target throws NullPointerException.
            Boolean enabled = (Boolean) NetworkSingleton.getInstance().featureFlag.getTarget();
            if (enabled) {
                boolean canMap = false;
                try {
                    MapRegistry reg = MapRegistry.getInstance();
                    // The favorite row is added only if this station's presenter is loaded or
                    // loading. Any exception during the lookup leaves canMap false.
                    final MapPresenter presenter = (MapPresenter) reg.presenters.get(collector.getKey());
                    if (presenter != null && (presenter.isLoaded() || presenter.isLoading())) {
                        canMap = true;
                    }
                } catch (Exception ignored) {
                }
                if (canMap) {
                    favoriteItemId = itemAdapter.addItem(createFavoriteItem(collector));
                }
            }
            // name and address
            {
                final ListItem item = new ListItem(
                        String.format("%s, %s", theContext.getString(R.string.name),
                                theContext.getString(R.string.address)
                                     ),
                        String.format(
                                "%s%n%s", titleWithName(collector),
                                ((BaseStation) collector).formatAddress()
                                     ), collector.getIcon());
                // This row and the navigation row are appended straight to items rather than
                // through addItem.
                itemAdapter.items.add(item);
            }
            // fuel prices
            final SpannableStringBuilder priceStr = new SpannableStringBuilder();
            // With two or more prices, each valid one becomes a line: the bold price, its unit and
            // appendPrice's suffix. Null or invalid entries are skipped, and if none remain the
            // labelled block is left without adding a row.
            if (((BaseStation) collector).priceMap.size() >= 2) {
                addPrices:
                {
                    for (final FuelType fuelType : ((BaseStation) collector).priceMap.keySet()) {
                        final FuelPrice fuelPrice = ((BaseStation) collector).priceMap.get(fuelType);
                        if (fuelPrice == null || !fuelPrice.valid) {
                            continue;
                        }
                        if (priceStr.length() > 0) {
                            priceStr.append(String.format("%n"));
                        }
                        final String price = fuelPrice.formatPrice(true);
                        final SpannableString spanPrice = new SpannableString(price);
                        spanPrice.setSpan(
                                new StyleSpan(Typeface.BOLD), 0, price.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                         );
                        priceStr.append(spanPrice).append(' ').append(fuelPrice.getUnit());
                        appendPrice(priceStr, fuelPrice);
                    }
                    if (priceStr.length() <= 0)
                    {
                        break addPrices;
                    }
                    itemAdapter.addText(theContext.getString(R.string.prices), priceStr);
                    break addPrices;
                }
            } else if (((BaseStation) collector).priceMap.size() == 1) {
                final FuelPrice fuelPrice =
                        ((BaseStation) collector).priceMap.values().iterator().next();
                if (fuelPrice != null && fuelPrice.valid) {
                    final String label = fuelPrice.unitLabel != null
                            ? String.format(
                            "%s %s", theContext.getString(R.string.price),
                            fuelPrice.getUnit())
                            : theContext.getString(R.string.price);
                    final String price = fuelPrice.formatPrice(true);
                    final SpannableString spanPrice = new SpannableString(price);
                    spanPrice.setSpan(
                            new StyleSpan(Typeface.BOLD), 0, price.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceStr.append(spanPrice);
                    appendPrice(priceStr, fuelPrice);
                    itemAdapter.addText(label, priceStr);
                }
            } else if (!((BaseStation) collector).fuelTypes.isEmpty()) {
                itemAdapter.addText(
                        theContext.getString(R.string.availableFuelTypes),
                        OpeningHoursFactory.join(((BaseStation) collector).fuelTypes)
                             );
            }
            // map view
            addMapView(itemAdapter, mapItem, false);
            // payment
            addListValue(R.string.paymentOptions, collector.getAmenities());
            // distance to position
            final String fmt = theContext.getString(R.string.distanceBeeline);
            // The distance is formatted with %.3f below, so getDistanceTo must return a Float or
            // Double, or String.format throws.
            final Object distance = ((BaseStation) collector).getDistanceTo(
                    this.position.latitude, this.position.longitude);
            // An index of 0 is rejected by throwing NullPointerException. Otherwise it is
            // one-based into DISTANCE_UNITS: for example, 2 selects DISTANCE_UNITS[1].
            final int unitIndex = ((UnitsLookup) this.settings).indexOf(new String[]{"distance"});
            if (unitIndex == 0) {
                throw new NullPointerException();
            }
            itemAdapter.addText(
                    fmt, String.format(
                            Locale.getDefault(), "%.3f %s",
                            distance,
                            ViewHelpers.DISTANCE_UNITS[unitIndex - 1]
                                      )
                         );
            // coordinates
            final ListItem mapIntent = new ListItem(
                    theContext.getString(R.string.tapHereToStartNavigation), String.format(
                    Locale.getDefault(), "%s: %.5f°%n%s: %.5f°",
                    theContext.getString(R.string.longitude), ((BaseStation) collector).longitude,
                    theContext.getString(R.string.latitude), ((BaseStation) collector).latitude
                    ), DeviceCheck.isDarkTheme(theContext) ? R.drawable.ic_route_light
                    : R.drawable.ic_route
            );
            itemAdapter.items.add(mapIntent);
            // The id of this navigation row is kept in headerId.
            this.headerId = mapIntent.id;
            // opening hours
            final OpeningSchedule openHr = collector.getOpeningHours();
            // A missing schedule shows "unknown" with a small not-ok icon instead of omitting the
            // row.
            itemAdapter.addText(
                    theContext.getString(R.string.openingHours),
                    (openHr != null
                            ? openHr.toString()
                            : DeviceCheck.withIcon(
                                    DrawableLoader.load(theContext, R.drawable.not_ok_very_small),
                                    theContext.getString(R.string.unknown)
                                                  )
                    )
                         );
            addMapView(itemAdapter, mapItem, true);
            // contact information
            final StringBuilder comm = new StringBuilder();
            String phone = collector.getPhone();
            // A number starting with "43" gets a leading "+", e.g. "431234" becomes "+431234";
            // others are kept as they are. Fax follows the same rule below.
            if (phone != null && phone.startsWith("43")) {
                phone = "+".concat(phone);
            }
            appendLine(comm, theContext.getString(R.string.phone), phone);
            String fax = collector.getFax();
            if (fax != null && fax.startsWith("43")) {
                fax = "+".concat(fax);
            }
            appendLine(comm, theContext.getString(R.string.fax), fax);
            appendLine(comm, theContext.getString(R.string.mail), collector.getEmail());
            appendLine(comm, theContext.getString(R.string.web), collector.getWebsite());
            // The communication row, of type 7, is added only when at least one contact line was
            // written.
            if (comm.length() > 0) {
                final ListItem item4 = new ListItem(
                        theContext.getString(R.string.communication), comm.toString(),
                        0
                );
                item4.type = 7;
                itemAdapter.addItem(item4);
            }
            // service
            if (collector.getService() != null && collector.getService().length() > 0) {
                itemAdapter.addText(theContext.getString(R.string.service), collector.getService());
            } else {
                addListValue(R.string.service, collector.getServices());
            }
            // self-service / automat etc.
            final ArrayList<String> misc = new ArrayList<>();
            if (collector.isFullService()) {
                misc.add(theContext.getString(R.string.isService));
            }
            if (collector.isSelfService()) {
                misc.add(theContext.getString(R.string.selfService));
            }
            if (collector.isAutomat()) {
                misc.add(theContext.getString(R.string.automat));
            }
            if (!misc.isEmpty()) {
                itemAdapter.addText(
                        theContext.getString(R.string.offerInformation),
                        OpeningHoursFactory.join(misc)
                             );
            }
            // operator and data source
            if (!collector.getOperator().isEmpty()) {
                itemAdapter.addText(
                        theContext.getString(R.string.operator), collector.getOperator());
            }
            final DisplayItem brand = collector.getBrand();
            // The data source row is added with type 1, and a license row follows only when the
            // brand's summary is non-empty.
            if (brand != null) {
                final ListItem item5 = new ListItem(
                        theContext.getString(R.string.dataSource), brand.getTitle().toString(), 0);
                item5.type = 1;
                itemAdapter.addItem(item5);
                if (brand.getSummary() != null && !brand.getSummary().toString().isEmpty()) {
                    final ListItem item6 = new ListItem(
                            theContext.getString(R.string.license), brand.getSummary(), 0);
                    item6.type = 1;
                    itemAdapter.addItem(item6);
                }
            }
            // additional items
            for (final ListItem item7 : this.extraItems) {
                itemAdapter.addItem(item7);
            }
            // runs only on the first populate
            if (this.firstLoad) {
                this.firstLoad = false;
                final BaseStation gasStation = (BaseStation) this.station;
                if (gasStation instanceof FlushableCollector) {
                    final DialogState d = new DialogState(this, this.station, mapItem);
                    d.show(NetworkSingleton.getInstance().getContext());
                }
            }
        }
        itemAdapter.recyclerView.getContext();
        // hand the collected items to the list and refresh it
        final BroadcastReceiverHolder rl = itemAdapter.holder;
        // The holder's entries are replaced, not merged, and items is cleared after the notify so
        // the next populate starts from an empty queue.
        rl.entries.clear();
        rl.entries.addAll(itemAdapter.items);
        rl.a.notifyDataSetChanged();
        itemAdapter.items.clear();
    }

}
