/*
 * Multiplexes several unrelated callbacks over one object that holds three untyped slots and a
 * kind code. The callbacks parse a fuel station from JSON, run event-store database steps, handle
 * billing query and purchase results, and store a log event. Each method casts first, second and
 * third to its own expected types, so the constructor arguments must be built for the method that
 * will later be called. apply() also branches on kind: 4, 5 and 6 have their own cases, and any
 * other value runs the dropped-event summary. storeEvent creates a kind-5 runner and runs it
 * inside the store's transaction.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import at.mivania.android.gasstations.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTaskRunner implements BillingCallback, ItemDispatcher, EventTask, Cancelable, StoreTaskOwner {
    // Selects which task apply() runs
    public final int kind;

    /**
     * Role depends on the method used: the SQLiteEventStore for apply(), the BillingManager for
     * onQueryPurchasesResponse, the StoreTask for storeEvent and the success callback for
     * onPurchaseResponse. parseStation ignores it.
     */
    public final Object first;

    /**
     * Holds the origin longitude (may be null) for parseStation. For apply() kinds 4, 5, 6 and
     * default it holds the SQL statement, LogEvent, result list or name-to-list map. It holds the
     * success callback or PurchasesHolder for the billing handlers, and the TransportContext for
     * storeEvent.
     */
    public final Object second;

    /**
     * Holds the origin latitude (may be null) for parseStation. For apply() it holds the query
     * string, TransportContext or ObjectHolder. It holds the error callback for both billing
     * handlers and the LogEvent for storeEvent.
     */
    public final Object third;

    /**
     * No type checks are made here; a wrong argument only surfaces as a ClassCastException when
     * the matching method casts its slot.
     */
    public MultiTaskRunner(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Builds a station from one JSON object. location, prices, paymentMethods and openingHours are
     * required, and a missing one throws JSONException. contact, offerInformation, single price
     * entries and single opening periods are skipped when absent or malformed.
     */
    public final SpritpreisStation parseStation(JSONObject stationJson) throws JSONException {
        Double originLng = (Double) this.second;
        Double originLat = (Double) this.third;
        // optInt turns a missing or non-numeric id into 0, and a missing name becomes "?".
        long stationId = stationJson.optInt("id", 0);
        String name = stationJson.optString("name", "?");
        JSONObject locationJson = stationJson.getJSONObject("location");
        double lng = locationJson.getDouble("longitude");
        double lat = locationJson.getDouble("latitude");
        // Distance is recomputed only when both origin slots are set; otherwise the feed's own
        // distance field is used and must be present.
        double distance = (originLng == null || originLat == null)
                ? stationJson.getDouble("distance")
                : GeoUtils.distanceBetween(originLat.doubleValue(), originLng.doubleValue(), lng, lat);
        JSONArray pricesJson = stationJson.getJSONArray("prices");
        EnumMap<FuelType, FuelPrice> prices = new EnumMap(FuelType.class);
        for (int i = 0; i < pricesJson.length(); i++) {
            try {
                // A bad price entry is dropped alone; if two entries share a fuel type, the later
                // one replaces the earlier in the EnumMap.
                FuelPrice price = new PriceEntry(pricesJson.getJSONObject(i));
                prices.put(price.fuelType, price);
            } catch (Exception e) {
            }
        }
        // The station is created with the parsed fuel types from the map's key set, and the prices
        // themselves are copied in right after.
        SpritpreisStation station = new SpritpreisStation(stationId, name, lng, lat, distance, locationJson.optString("postalCode", ""), locationJson.optString("city", ""), locationJson.optString("address", ""), prices.keySet());
        station.prices.putAll(prices);
        try {
            JSONObject contact = stationJson.getJSONObject("contact");
            station.phone = contact.optString("telephone", "");
            station.fax = contact.optString("fax", "");
            station.email = contact.optString("mail", "");
            station.website = contact.optString("website", "");
        } catch (Exception e2) {
        }
        JSONObject payment = stationJson.getJSONObject("paymentMethods");
        List<String> services = station.services;
        try {
            // Clearing first means the list holds only what this parse finds. Any failure inside
            // this block keeps the entries added so far and skips the rest.
            services.clear();
            Context c = NetworkSingleton.getInstance().getContext();
            // Each of cash, debitCard and creditCard defaults to "false", so a missing key adds
            // nothing. Only a value equal to "true", ignoring case, adds the localized label from
            // the shared context.
            String paymentCash = "false";
            try {
                paymentCash = payment.getString("cash");
            } catch (Exception e3) {
            }
            if (paymentCash.equalsIgnoreCase("true")) {
                services.add(c.getString(R.string.cash));
            }
            paymentCash = "false";
            try {
                paymentCash = payment.getString("debitCard");
            } catch (Exception e4) {
            }
            if (paymentCash.equalsIgnoreCase("true")) {
                services.add(c.getString(R.string.maestro));
            }
            paymentCash = "false";
            try {
                paymentCash = payment.getString("creditCard");
            } catch (Exception e5) {
            }
            if (paymentCash.equalsIgnoreCase("true")) {
                services.add(c.getString(R.string.creditCard));
            }
            // Free-text extras are split on runs of commas, semicolons or slashes and then
            // trimmed, so "Shop, Car wash;/ATM" gives Shop, Car wash and ATM. A missing field
            // yields one empty piece, which is skipped.
            for (String others : payment.optString("others").split("[,;/]+")) {
                others = others.trim();
                if (!others.isEmpty()) {
                    services.add(others);
                }
            }
        } catch (Exception e6) {
        }
        station.note = stationJson.optString("otherServiceOffers", "");
        try {
            // offerInformation is optional; when it is absent, the three service flags keep
            // whatever the station already held.
            JSONObject offerInformation = stationJson.getJSONObject("offerInformation");
            station.fullService = offerInformation.optBoolean("service", false);
            station.selfService = offerInformation.optBoolean("selfService", false);
            station.automat = offerInformation.optBoolean("unattended", false);
        } catch (Exception e7) {
        }
        JSONArray openJson = stationJson.getJSONArray("openingHours");
        int openingHoursCount = openJson.length();
        for (int i2 = 0; i2 < openingHoursCount; i2++) {
            try {
                // Each period needs a day matching a DayOfWeek constant name plus from and to
                // times; a failing entry is skipped without affecting the others.
                JSONObject openingHour = openJson.getJSONObject(i2);
                station.openingHours.addPeriod(new OpeningPeriod(DayOfWeek.valueOf(openingHour.getString("day")), new LocalTime(openingHour.getString("from")), new LocalTime(openingHour.getString("to"))));
            } catch (Exception e8) {
            }
        }
        return station;
    }

    /**
     * obj must be the SQLiteDatabase for kinds 4 and 5, and a Cursor for kind 6 and any other
     * kind. The result is null for kinds 4 and 6, the event id (or -1) for 5, and an EventBatch
     * otherwise.
     */
    @Override
    public final Object apply(Object obj) {
        SQLiteEventStore sQLiteEventStore;
        String str;
        SQLiteDatabase sQLiteDatabase;
        TransportContext transportContext;
        Map map;
        ObjectHolder objectHolder;
        switch (this.kind) {
            case 4: {
                sQLiteEventStore = (SQLiteEventStore) this.first;
                String str2 = (String) this.second;
                str = (String) this.third;
                sQLiteDatabase = (SQLiteDatabase) obj;
                // Runs the statement from second and passes each row of the third query to
                // CursorRowConsumer with mode 2. It then deletes every event whose num_attempts is
                // 16 or more.
                sQLiteDatabase.compileStatement(str2).execute();
                SQLiteEventStore.withCursor(sQLiteDatabase.rawQuery(str, null), new CursorRowConsumer(sQLiteEventStore, 2));
                sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            case 5: {
                sQLiteEventStore = (SQLiteEventStore) this.first;
                LogEvent logEvent = (LogEvent) this.second;
                transportContext = (TransportContext) this.third;
                sQLiteDatabase = (SQLiteDatabase) obj;
                // Storage use is page_count times page_size, read through the store's own database
                // handle; for example, 1000 pages of 4096 bytes is 4,096,000 bytes. Reaching
                // maxStorageBytes records one CACHE_FULL drop for the transport and returns -1
                // without inserting anything.
                long a = sQLiteEventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long usedBytes = sQLiteEventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * a;
                EventStoreConfig config = sQLiteEventStore.config;
                if (usedBytes >= config.maxStorageBytes) {
                    str = logEvent.transportName;
                    sQLiteEventStore.runInTransaction(new DroppedEventRecord(1L, str, EventDropReason.CACHE_FULL));
                    a = -1;
                } else {
                    // Reuses the existing transport_contexts row when one is found. Otherwise it
                    // inserts a row with next_request_ms 0, adding Base64-encoded extras only when
                    // extras are present.
                    Long m = SQLiteEventStore.findContextId(sQLiteDatabase, transportContext);
                    long contextId;
                    if (m != null) {
                        contextId = m;
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("backend_name", transportContext.backendName);
                        contentValues.put("priority", Integer.valueOf(PriorityMapper.toValue(transportContext.priority)));
                        contentValues.put("next_request_ms", Integer.valueOf(0));
                        byte[] extras = transportContext.extras;
                        if (extras != null) {
                            contentValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = sQLiteDatabase.insert("transport_contexts", null, contentValues);
                    }
                    byte[] bytes = logEvent.encodedPayload.bytes;
                    int maxBlobSize = config.maxBlobByteSizePerRow;
                    // Payloads up to maxBlobByteSizePerRow stay inline in the events row; larger
                    // ones leave an empty payload there with inline false.
                    boolean z = bytes.length <= maxBlobSize;
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("context_id", Long.valueOf(contextId));
                    contentValues2.put("transport_name", logEvent.transportName);
                    contentValues2.put("timestamp_ms", Long.valueOf(logEvent.eventMillis));
                    contentValues2.put("uptime_ms", Long.valueOf(logEvent.uptimeMillis));
                    contentValues2.put("payload_encoding", logEvent.encodedPayload.encoding.name);
                    contentValues2.put("code", logEvent.code);
                    contentValues2.put("num_attempts", Integer.valueOf(0));
                    contentValues2.put("inline", Boolean.valueOf(z));
                    contentValues2.put("payload", z ? bytes : new byte[0]);
                    long eventId = sQLiteDatabase.insert("events", null, contentValues2);
                    if (!z) {
                        // Payloads above the row limit are stored in chunks
                        double length = (double) bytes.length;
                        double maxPayloadSize = (double) maxBlobSize;
                        Double.isNaN(length);
                        Double.isNaN(maxPayloadSize);
                        Double.isNaN(length);
                        Double.isNaN(maxPayloadSize);
                        Double.isNaN(length);
                        Double.isNaN(maxPayloadSize);
                        Double.isNaN(length);
                        Double.isNaN(maxPayloadSize);
                        Double.isNaN(length);
                        Double.isNaN(maxPayloadSize);
                        // Chunk count rounds up: 250 bytes with a 100-byte limit gives 3 chunks
                        // covering bytes 0-100, 100-200 and 200-250. These get sequence_num 1 to
                        // 3, so they can be read back in order.
                        int ceil = (int) Math.ceil(length / maxPayloadSize);
                        for (int i = 1; i <= ceil; i++) {
                            byte[] copyOfRange = Arrays.copyOfRange(bytes, (i - 1) * maxBlobSize, Math.min(i * maxBlobSize, bytes.length));
                            ContentValues contentValues3 = new ContentValues();
                            contentValues3.put("event_id", Long.valueOf(eventId));
                            contentValues3.put("sequence_num", Integer.valueOf(i));
                            contentValues3.put("bytes", copyOfRange);
                            sQLiteDatabase.insert("event_payloads", null, contentValues3);
                        }
                    }
                    // One event_metadata row is written per autoMetadata entry, keyed by the new
                    // event id.
                    for (Iterator iterator = Collections.unmodifiableMap(logEvent.autoMetadata).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues contentValues4 = new ContentValues();
                        contentValues4.put("event_id", Long.valueOf(eventId));
                        contentValues4.put("name", (String) entry.getKey());
                        contentValues4.put("value", (String) entry.getValue());
                        sQLiteDatabase.insert("event_metadata", null, contentValues4);
                    }
                    a = eventId;
                }
                return Long.valueOf(a);
            }
            case 6: {
                sQLiteEventStore = (SQLiteEventStore) this.first;
                List list = (List) this.second;
                transportContext = (TransportContext) this.third;
                Cursor cursor = (Cursor) obj;
                // Expects cursor columns in this order: id, transport name, two longs, encoding
                // name, inline payload, optional code, inline flag. Each row becomes a
                // PersistedEvent appended to the list in second, paired with the context from
                // third.
                while (cursor.moveToNext()) {
                    long j2 = cursor.getLong(0);
                    boolean z2 = cursor.getInt(7) != 0;
                    MainTabs eventBuilder = new MainTabs(3);
                    eventBuilder.pages = new HashMap<>();
                    eventBuilder.setTransportName(cursor.getString(1));
                    eventBuilder.pager = cursor.getLong(2);
                    eventBuilder.adapter = cursor.getLong(3);
                    if (z2) {
                        // A null encoding name falls back to SQLiteEventStore.DEFAULT_TRANSPORT.
                        String encodingName = cursor.getString(4);
                        eventBuilder.setEncodedPayload(new EncodedPayload(encodingName == null ? SQLiteEventStore.DEFAULT_TRANSPORT : new NonNullName(encodingName), cursor.getBlob(5)));
                    } else {
                        String encodingName = cursor.getString(4);
                        // Non-inline payloads are reread from event_payloads for this id, ordered
                        // by sequence_num, so chunks come back in the order they were written.
                        eventBuilder.setEncodedPayload(new EncodedPayload(encodingName == null ? SQLiteEventStore.DEFAULT_TRANSPORT : new NonNullName(encodingName), (byte[]) SQLiteEventStore.withCursor(sQLiteEventStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(j2)}, null, null, "sequence_num"), new PayloadMapper(23))));
                    }
                    // The code column is nullable and is only copied when present.
                    if (!cursor.isNull(6)) {
                        eventBuilder.view = cursor.getInt(6);
                    }
                    LogEvent logEvent = eventBuilder.build();
                    list.add(new PersistedEvent(j2, transportContext, logEvent));
                }
                return null;
            }
            default: {
                sQLiteEventStore = (SQLiteEventStore) this.first;
                map = (Map) this.second;
                objectHolder = (ObjectHolder) this.third;
                Cursor cursor2 = (Cursor) obj;
                // Each row gives a name, a numeric reason and a count. Counts are grouped per name
                // in the map from second, and a list is created the first time a name appears.
                while (cursor2.moveToNext()) {
                    str = cursor2.getString(0);
                    int i3 = cursor2.getInt(1);
                    EventDropReason reason = EventDropReason.REASON_UNKNOWN;
                    // Codes 1 to 6 map to specific reasons, and 0 stays REASON_UNKNOWN. Any other
                    // code is logged and also treated as REASON_UNKNOWN.
                    if (i3 != 0) {
                        if (i3 == 1) {
                            reason = EventDropReason.MESSAGE_TOO_OLD;
                        } else if (i3 == 2) {
                            reason = EventDropReason.CACHE_FULL;
                        } else if (i3 == 3) {
                            reason = EventDropReason.PAYLOAD_TOO_BIG;
                        } else if (i3 == 4) {
                            reason = EventDropReason.MAX_RETRIES_REACHED;
                        } else if (i3 == 5) {
                            reason = EventDropReason.INVALID_PAYLOD;
                        } else if (i3 == 6) {
                            reason = EventDropReason.SERVER_ERROR;
                        } else {
                            Preconditions2.logWarning(i3, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                        }
                    }
                    long count = cursor2.getLong(2);
                    if (!map.containsKey(str)) {
                        map.put(str, new ArrayList<>());
                    }
                    ((List) map.get(str)).add(new LogEventDropped(count, reason));
                }
                // Every map entry, including any already in the map before this call, becomes a
                // NamedItems added to the holder's second list, which must already exist.
                for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                    new ArrayList<>();
                    NamedItems namedItems = new NamedItems((String) entry2.getKey(), Collections.unmodifiableList((List) entry2.getValue()));
                    ((List) objectHolder.second).add(namedItems);
                }
                // The time window is read in its own transaction, starting from the current clock
                // time.
                long now = ((Clock) sQLiteEventStore.clock).now();
                objectHolder.first = (TimeWindow) sQLiteEventStore.runInTransaction(new TimeQuery(now, 0));
                long pageCount = sQLiteEventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long usedBytes = sQLiteEventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // Usage is measured as in kind 5, but compared against
                // EventStoreConfig.DEFAULT_CONFIG rather than the store's config field.
                long maxStorageBytes = EventStoreConfig.DEFAULT_CONFIG.maxStorageBytes;
                PageStats pageStats = new PageStats(usedBytes, maxStorageBytes);
                objectHolder.third = new QuotaPolicy(pageStats);
                objectHolder.fourth = (String) sQLiteEventStore.sessionIdSupplier.get();
                // The batch is assembled from the holder only after all four of its fields are
                // filled.
                return new EventBatch((TimeWindow) objectHolder.first, Collections.unmodifiableList((List) objectHolder.second), (QuotaPolicy) objectHolder.third, (String) objectHolder.fourth);
            }
        }
    }

    /**
     * Handles the in-app purchase query result. first is the BillingManager, second the success
     * callback and third the error callback, and either callback may be null. A non-zero response
     * goes to the error callback; code 0 leads to a subscription-support check.
     */
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        BillingManager billingManager = (BillingManager) this.first;
        ResultCallback3 resultCallback3 = (ResultCallback3) this.second;
        ResultCallback3 resultCallback32 = (ResultCallback3) this.third;
        if (billingResult.responseCode == 0) {
            BillingConnectionThread billingConnectionThread = billingManager.connection;
            BillingResult result;
            // A connection that is not ready counts as NOT_READY; otherwise the stored
            // subscriptionsSupported flag picks the result. A metric event is logged whose shape
            // depends on whether that result's code is 0.
            if (!billingConnectionThread.isReady()) {
                result = BillingResults.NOT_READY;
                if (result.responseCode != 0) {
                    billingConnectionThread.metrics.send(Preconditions.buildEventWithResult(2, 5, result));
                } else {
                    billingConnectionThread.metrics.sendSingle(Preconditions.buildEvent(5));
                }
            } else {
                if (billingConnectionThread.subscriptionsSupported) {
                    result = BillingResults.SUBSCRIPTIONS_SUPPORTED;
                } else {
                    result = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                }
                if (result.responseCode != 0) {
                    BillingLogger metrics = billingConnectionThread.metrics;
                    ProtoBuilder event = BillingMetricEvent.newBuilder();
                    ProtoBuilder details = ResultDetails.newBuilder();
                    int responseCode = result.responseCode;
                    details.ensureMutable();
                    ResultDetails.setResponseCode((ResultDetails) details.instance, responseCode);
                    String debugMessage = result.debugMessage;
                    details.ensureMutable();
                    ResultDetails.setDebugMessage((ResultDetails) details.instance, debugMessage);
                    details.ensureMutable();
                    ResultDetails.setReason((ResultDetails) details.instance, 9);
                    event.ensureMutable();
                    BillingMetricEvent.setDetails((BillingMetricEvent) event.instance, (ResultDetails) details.build());
                    event.ensureMutable();
                    BillingMetricEvent.setEventType((BillingMetricEvent) event.instance, 5);
                    ProtoBuilder subscription = ProtoSubscription.newBuilder();
                    subscription.ensureMutable();
                    ProtoSubscription.setSubscriptionType((ProtoSubscription) subscription.instance, 2);
                    ProtoSubscription protoSubscription = (ProtoSubscription) subscription.build();
                    event.ensureMutable();
                    BillingMetricEvent.setSubscription((BillingMetricEvent) event.instance, protoSubscription);
                    metrics.send((BillingMetricEvent) event.build());
                } else {
                    BillingLogger metrics = billingConnectionThread.metrics;
                    ProtoBuilder event = BillingApiEvent.newBuilder();
                    event.ensureMutable();
                    BillingApiEvent.setEventType((BillingApiEvent) event.instance, 5);
                    ProtoBuilder subscription = ProtoSubscription.newBuilder();
                    subscription.ensureMutable();
                    ProtoSubscription.setSubscriptionType((ProtoSubscription) subscription.instance, 2);
                    ProtoSubscription protoSubscription = (ProtoSubscription) subscription.build();
                    event.ensureMutable();
                    BillingApiEvent.setSubscription((BillingApiEvent) event.instance, protoSubscription);
                    metrics.sendSingle((BillingApiEvent) event.build());
                }
            }
            int responseCode = result.responseCode;
            if (responseCode != 0) {
                Log.w("BillingManager", "areSubscriptionsSupported() got an error response: " + responseCode);
            }
            // When subscriptions are supported, a "subs" purchase query is started. A copy of the
            // in-app list and both callbacks go to QueryListener, which finishes the work.
            if (responseCode == 0) {
                ArrayList purchases = new ArrayList<>(list);
                QueryRequest request = new QueryRequest(4);
                request.productType = "subs";
                billingConnectionThread.queryPurchases(new QueryRequest(request), new QueryListener(billingManager, purchases, resultCallback3, resultCallback32));
            } else {
                if (billingResult.responseCode != 0) {
                    Log.w("BillingManager", "Billing client was null or result code (" + billingResult.responseCode + ") was bad - quitting");
                } else {
                    // Without subscription support, the in-app list is processed under a fresh
                    // success result, and the manager's extracted purchases go to the success
                    // callback.
                    Log.d("BillingManager", "Query inventory was successful.");
                    BillingResult build = BillingResult.newBuilder();
                    build.responseCode = 0;
                    billingManager.processPurchases(build.build(), list);
                }
                if (resultCallback3 != null) {
                    resultCallback3.accept(BillingManager.extractPurchases(billingManager.purchases));
                }
            }
        } else if (resultCallback32 != null) {
            resultCallback32.accept(new BillingError(billingResult));
        }
    }

    /**
     * Inserts the event through a kind-5 runner inside the store's transaction; the (store, event,
     * context) argument order matches that case's casts. It then schedules the context with
     * argument 1. The returned id, -1 when the cache was full, is discarded, and scheduling still
     * happens.
     */
    @Override
    public final Object storeEvent() {
        StoreTask storeTask = (StoreTask) this.first;
        TransportContext context = (TransportContext) this.second;
        LogEvent event = (LogEvent) this.third;
        SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) storeTask.store;
        Preconditions2.logDebug("SQLiteEventStore", "Storing event with priority=%s, name=%s for destination %s", context.priority, event.transportName, context.backendName);
        ((Long) sQLiteEventStore.runInTransaction(new MultiTaskRunner(sQLiteEventStore, event, context, 5))).longValue();
        storeTask.scheduler.schedule(context, 1);
        return null;
    }

    /**
     * Code 0 passes the first product id of the held purchase to the success callback, which
     * requires a non-empty product list. Codes 4 and 8 pass an empty string to the success
     * callback. Any other code sends an Exception naming the code to the error callback, and null
     * callbacks are skipped.
     */
    @Override
    public final void onPurchaseResponse(BillingResult billingResult, String str) {
        ResultCallback3 resultCallback3 = (ResultCallback3) this.first;
        PurchasesHolder purchasesHolder = (PurchasesHolder) this.second;
        ResultCallback3 resultCallback32 = (ResultCallback3) this.third;
        int responseCode = billingResult.responseCode;
        if (responseCode != 0) {
            if (responseCode != 4 && responseCode != 8) {
                if (resultCallback32 != null) {
                    resultCallback32.accept(new Exception("response code: " + billingResult.responseCode));
                }
            } else if (resultCallback3 != null) {
                resultCallback3.accept("");
            }
        } else if (resultCallback3 != null) {
            resultCallback3.accept((String) purchasesHolder.purchases.getProducts().get(0));
        }
    }
}
