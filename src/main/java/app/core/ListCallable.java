/*
 * Runs one of several unrelated background jobs picked by kind. Each job casts payload to the type
 * it needs, so a mismatched pair fails with ClassCastException. Kind 0 asks AlarmIdHolder for the
 * next id, 1 cycles a map height, 2 and 3 fill cached sorted indexes on first use, 4 refreshes
 * purchase state and queries products, 6 shows or creates an address search view, and any other
 * kind opens the system location settings. Kind 0 returns the id, kinds 2 and 3 the cached set,
 * kind 4 today's date text, and the rest null.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import at.mivania.android.gasstations.R;
import at.mivania.android.gasstations.gui.gasStation.GasStationActivity;
import at.mivania.android.gasstations.gui.main.GasStationsActivity2;
import at.mivania.android.util.adbil.BillingHelper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ListCallable implements Callable {
    public final int kind;

    public final Object payload;

    public ListCallable(int kind, Object payload) {

        this.kind = kind;

        this.payload = payload;
    }

    @Override
    public final Object call() throws Exception {
        Object argument = this.payload;
        switch (this.kind) {
            case 0:
                AlarmIdHolder holder = (AlarmIdHolder) argument;
                Preconditions2.checkNotNull("", holder);
                // Passes the holder's source and a fixed counter key to nextId and returns its
                // result as this job's value.
                return AlarmIdHolder.nextId(holder.source, "next_alarm_manager_id");
            case 1:
                GasStationActivity activity = (GasStationActivity) argument;
                try {
                    // Without a map container nothing changes; any exception while resizing is
                    // printed and swallowed, so this job never throws to the caller.
                    if (activity.mapContainer != null) {
                        // Switch to the next of the three map size modes
                        int mode = IntEnums.valuesOf(3)[(IntEnums.ordinalOf(activity.mapSize) + 1) % IntEnums.valuesOf(3).length];
                        activity.mapSize = mode;
                        ViewProvider binding = activity.mapContainer;
                        int height = 0;
                        // modeIndex 0 gives height 0, 2 gives -1 (MATCH_PARENT), and any other a
                        // quarter of the screen height, e.g. a 2400 px tall display gives 600.
                        int modeIndex = mode - 1;
                        if (modeIndex != 0) {
                            if (modeIndex != 2) {
                                height = activity.getResources().getDisplayMetrics().heightPixels / 4;
                            } else {
                                height = -1;
                            }
                        }
                        ((FrameLayout) binding.mapFrame).setLayoutParams(new FrameLayout.LayoutParams(-1, height));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            case 2:
                StationCache stationIndex = (StationCache) argument;
                NavigableSet cached = (NavigableSet) stationIndex.stations;
                NavigableSet result;
                // Only an absent or empty cache triggers the network load; otherwise the existing
                // set is returned without a request.
                if (cached == null || cached.isEmpty()) {
                    Set allPdvSet = StationCache.createSet();
                    // The new set is stored in the cache field before it is filled, so that field
                    // points at the growing set while parsing runs.
                    stationIndex.stations = allPdvSet;
                    HashMap postdata = new HashMap();
                    postdata.put("_recherche_recherchertype[choix_carbu]", "");
                    postdata.put("_recherche_recherchertype[geolocalisation_lat]", "");
                    postdata.put("_recherche_recherchertype[geolocalisation_long]", "");
                    postdata.put("_recherche_recherchertype[departement]", "");
                    postdata.put("_recherche_recherchertype[localisation]", "");
                    postdata.put("_recherche_recherchertype[type_enseigne]", "");
                    HashMap headers2 = new HashMap();
                    headers2.put("DNT", "1");
                    headers2.put("Referer", "https://www.prix-carburants.gouv.fr/");
                    headers2.put("X-Requested-With", "XMLHttpRequest");
                    PostRequest request = new PostRequest("https://www.prix-carburants.gouv.fr/map/recupererQueryPdvs/");
                    request.putAll(request.formData, postdata);
                    request.putAll(request.headers, headers2);
                    // The POST carries the form fields and headers built above and may wait up to
                    // 30 seconds.
                    request.timeoutMillis = 30000;
                    request.post = true;
                    String jsonstr = request.execute();
                    JSONArray LT = new JSONArray(jsonstr);
                    for (int i = 0; i < LT.length(); i++) {
                        try {
                            // An entry missing its id or either coordinate throws inside this try
                            // and is skipped, so one bad entry does not abort the load.
                            JSONObject o = LT.getJSONObject(i);
                            long id = o.getLong("id");
                            // Coordinates arrive scaled by 100000, e.g. 4856720 becomes 48.5672
                            // degrees.
                            double long2 = o.getDouble("coordLongitude") / 100000.0;
                            double lat = o.getDouble("coordLatitude") / 100000.0;
                            allPdvSet.add(new GeoRecord(id, lat, long2));
                        } catch (Exception e) {
                        }
                    }
                    ((NavigableSet) stationIndex.latitudeIndex).addAll((NavigableSet) stationIndex.stations);
                    ((NavigableSet) stationIndex.longitudeIndex).addAll((NavigableSet) stationIndex.stations);
                    // Once both sorted indexes are filled from the complete set, each record is
                    // also mapped by its key; a duplicate key keeps the last record iterated.
                    Iterator<Identifiable> it = ((NavigableSet<Identifiable>) stationIndex.stations).iterator();
                    while (it.hasNext()) {
                        Identifiable next = it.next();
                        ((NavigableMap) stationIndex.stationsById).put(next.getKey(), next);
                    }
                    result = (NavigableSet) stationIndex.stations;
                } else {
                    result = (NavigableSet) stationIndex.stations;
                }
                return result;
            case 3:
                RangeIndex rindex = (RangeIndex) argument;
                NavigableSet sorted = rindex.sortedSet;
                if (sorted == null || sorted.isEmpty()) {
                    // createSet supplies the contents, then the primary and secondary sets and the
                    // key map are filled from it, in the same way as the station cache load.
                    ConcurrentSkipListSet created = (ConcurrentSkipListSet) (rindex.sortedSet = rindex.createSet());
                    rindex.primarySet.addAll(created);
                    rindex.secondarySet.addAll(rindex.sortedSet);
                    Iterator it2 = rindex.sortedSet.iterator();
                    while (it2.hasNext()) {
                        Identifiable next2 = (Identifiable) it2.next();
                        // Duplicate keys keep the last record iterated.
                        rindex.entryMap.put(next2.getKey(), next2);
                    }
                    sorted = rindex.sortedSet;
                }
                return sorted;
            case 4:
                ContributionProvider provider = (ContributionProvider) argument;
                PurchaseOptionsPanel panel = (PurchaseOptionsPanel) provider;
                // Today's date in the default locale and style becomes the job's return value.
                String date = DateFormat.getDateInstance().format(new GregorianCalendar().getTime());
                PurchaseStore store = Billing.store;
                int primaryCount = store.countPurchases((String) panel.primarySku);
                // The total adds the purchase counts of both SKUs, e.g. 2 + 1 gives 3.
                int total = store.countPurchases((String) panel.secondarySku) + primaryCount;
                ReentrantLock lock = BillingHelper.lock;
                try {
                    // Holding BillingHelper.lock makes the settings write, the compare and the
                    // notifications one step for other holders of the lock; finally always
                    // releases it.
                    lock.lock();
                    AppSettings.getInstance().setPurchaseCount(total);
                    ObservableValue count = BillingHelper.purchaseCount;
                    // Activities are notified only when the stored count actually changes.
                    if (((Integer) count.getValue()).intValue() != total) {
                        count.setValue(total);
                        // Let every registered activity refresh on its UI thread
                        for (androidx.activity.ComponentActivity registered : (Set<androidx.activity.ComponentActivity>) BillingHelper.activities) {
                            // Null entries in the activity registry are skipped.
                            if (registered != null) {
                                registered.runOnUiThread(new ActivityTask(registered, 1));
                            }
                        }
                    }
                } finally {
                    lock.unlock();
                }
                // Capacity covers the optional product SKU plus one id per product slot.
                ArrayList productIds = new ArrayList(panel.getProductCount() + 1);
                Object productSku = panel.productSku;
                if ((String) productSku != null) {
                    productIds.add((String) productSku);
                }
                if (panel.getProductCount() > 0) {
                    for (int n = 0; n < panel.getProductCount(); n++) {
                        productIds.add(IntEnums.productIdAt(n));
                    }
                }
                // In-app products and the subscription are queried separately, with false and true
                // as the first argument; an empty id list sends no query.
                if (!productIds.isEmpty()) {
                    List inAppIds = Arrays.asList((String[]) productIds.toArray(new String[0]));
                    Billing.store.queryProducts(false, inAppIds, new ProductsCallback(panel, 3, inAppIds));
                }
                Object subscriptionSku = panel.subscriptionSku;
                if ((String) subscriptionSku != null) {
                    List subscriptionIds = Arrays.asList(new String[]{(String) subscriptionSku});
                    Billing.store.queryProducts(true, subscriptionIds, new ProductsCallback(panel, 3, subscriptionIds));
                }
                return date;
            case 6:
                AddressSuggestionsHelper helper = (AddressSuggestionsHelper) argument;
                Reference weakActivity = helper.activityRef;
                ThemedActivity hostActivity = (ThemedActivity) (ResultTarget) weakActivity.get();
                // Without a matcher for the host activity, the job only shows a long toast about
                // the missing geocoder.
                if (HandlerRegistry2.findMatcher(hostActivity) != null) {
                    Reference searchRef = helper.searchViewRef;
                    // A search view is built only when none exists yet or the earlier one has been
                    // collected.
                    if (searchRef == null || searchRef.get() == null) {
                        ThemedActivity _activity2 = helper.getHostActivity();
                        ViewGroup rootView = null;
                        try {
                            // A failure to get the root layout leaves it null, which skips
                            // building the view.
                            rootView = ((GasStationsActivity2) (ResultTarget) weakActivity.get()).getRootLayout();
                        } catch (Exception e2) {
                        }
                        SearchView view;
                        if (_activity2 != null && rootView != null) {
                            view = new SearchView(_activity2);
                            view.setQueryHint(helper.getHostActivity().getString(R.string.enterLocation));
                            view.setIconifiedByDefault(false);
                            view.setImeOptions(301989891);

                            // Added at full width and wrap-content height, then positioned by
                            // updateSearchViewPosition with false before styling and listeners are
                            // set.
                            rootView.addView(view, new ViewGroup.LayoutParams(-1, -2));
                            helper.updateSearchViewPosition(view, false);
                            if (Build.VERSION.SDK_INT >= 21) {
                                // An elevation of 3 dp, converted to pixels, is applied only on
                                // API 21 and later, where setTranslationZ exists.
                                float elevation = Checks2.dpToPx(_activity2, 3.0f);
                                view.setTranslationZ(elevation);
                            }
                            view.setBackgroundColor(helper.getIconTint());
                            view.setOnQueryTextListener(new SuggestionQueryListener(helper, view, 9));
                            view.setOnSuggestionListener(new ModelUpdater(helper, view));
                        } else {
                            view = null;
                        }
                        // Even a null view is wrapped, so the next call sees an empty reference
                        // and tries to build again.
                        helper.searchViewRef = new WeakReference<>(view);
                    }
                    View view2 = (SearchView) helper.searchViewRef.get();
                    if (view2 != null) {
                        // The tint is reapplied on every run, also to a view built earlier.
                        view2.setBackgroundColor(helper.getIconTint());
                    }
                    SearchView view3 = (SearchView) helper.searchViewRef.get();
                    if (view3 != null) {
                        // A view at translation 0 goes back to updateSearchViewPosition with true;
                        // a shifted view is made visible (0 is VISIBLE), slid back over 500 ms
                        // when it sits to the right, and focused.
                        if (view3.getTranslationX() == 0.0f) {
                            helper.updateSearchViewPosition(view3, true);
                        } else {
                            view3.setVisibility(0);
                            ResultTarget resultTarget = (ResultTarget) weakActivity.get();
                            // Slide the search view back in from the right
                            if (view3.getTranslationX() > 0.0f) {
                                view3.animate().translationX(0).setDuration(500L);
                            }
                            view3.requestFocus();
                        }
                    }
                } else {
                    ThemedActivity context = (ThemedActivity) (ResultTarget) weakActivity.get();
                    Toast.makeText(context, context.getString(R.string.sorryNoGeocoderAvailableOnYourDevice), Toast.LENGTH_LONG).show();
                }
                return null;
            // Kind 5 and kinds 7 upward all land here and need a Context payload.
            default:
                ((Context) argument).startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return null;
        }
    }
}
