/*
 * Uploads stored transport events for one TransportContext in batches, looping until the store
 * reports nothing pending. Each batch is grouped by transport name into one LogRequest per group,
 * joined by a client-metrics event when the context has extras, and posted through the CCT backend
 * with redirects followed. The HTTP outcome becomes a BackendResponse status that decides whether
 * the batch goes back for retry with a rescheduled attempt or through the store's follow-up
 * commands. Once every batch is handled, the largest server-requested wait is added to the wall
 * clock and stored as the context's next call time inside a database transaction.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.SystemClock;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class CctTransportUploader {
    public final Context context;
    public final BackendRegistry backendRegistry;
    /**
     * Used only at the very end of uploadBatch, cast to SQLiteEventStore, to record the next call
     * time.
     */
    public final RequestStore eventStore;
    public final TransportScheduler scheduler;
    public final Executor executor;
    /**
     * Despite its declared type, uploadBatch casts it to SQLiteEventStore and runs every query and
     * update of the batch loop through it.
     */
    public final RequestMonitor transactionRunner;
    /**
     * The wall clock stamps the metrics event and the next call time; the monotonic clock supplies
     * the metrics event's uptime.
     */
    public final Clock wallClock;
    public final Clock monotonicClock;
    public final MetricsProvider metricsProvider;

    public CctTransportUploader(
            Context context,
            BackendRegistry backendRegistry,
            RequestStore eventStore,
            TransportScheduler scheduler,
            Executor executor,
            RequestMonitor transactionRunner,
            Clock wallClock,
            Clock monotonicClock,
            MetricsProvider metricsProvider) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.executor = executor;
        this.transactionRunner = transactionRunner;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.metricsProvider = metricsProvider;
    }

    /**
     * attemptNumber only matters on a retryable failure, where the context is rescheduled with
     * attemptNumber + 1. The method returns early, without recording a next call time, when a
     * loaded batch is empty or a send must be retried.
     */
    public final void uploadBatch(TransportContext transportContext, int attemptNumber) {
        String backendName = transportContext.backendName;
        // A null backend is not an error here; each batch is then answered with status 3 instead
        // of being sent.
        TransportBackend backend = this.backendRegistry.get(backendName);

        SQLiteEventStore store = (SQLiteEventStore) this.transactionRunner;
        long nextRequestWaitMillis = 0;
        while (true) {
            // Two queries on the same context: the one built with 0 yields a Boolean saying
            // whether anything is pending, the one built with 1 loads the events themselves.
            Boolean hasNext = (Boolean) store.execute(new PendingEventsQuery(this, transportContext, 0));
            if (!hasNext) break;
            Iterable<PersistedEvent> events =
                    (Iterable<PersistedEvent>) store.execute(new PendingEventsQuery(this, transportContext, 1));
            // The pending check and the load can disagree; an empty load leaves without touching
            // the next call time.
            if (!events.iterator().hasNext()) {
                return;
            }
            byte[] extras = transportContext.extras;
            BackendResponse response = null;
            if (backend == null) {
                Preconditions2.logWarning(transportContext, "Uploader", "Unknown backend for %s, deleting event batch for it...");
                response = new BackendResponse(3, -1L);
            } else {
                List<LogEvent> inputList = new ArrayList<>();
                for (PersistedEvent persistedEvent : events) {
                    inputList.add(persistedEvent.event);
                }

                // With extras, a snapshot returned by store command 14 is proto-encoded into an
                // extra event named GDT_CLIENT_METRICS, so after grouping it forms its own
                // LogRequest.
                if (extras != null) {
                    EventBatch eventBatch = (EventBatch) store.execute(new Command(14, this.metricsProvider));
                    MainTabs eventBuilder = new MainTabs(3);
                    eventBuilder.pages = new HashMap<>();
                    eventBuilder.pager = ((Clock) this.wallClock).now();
                    eventBuilder.adapter = ((Clock) this.monotonicClock).now();
                    eventBuilder.setTransportName("GDT_CLIENT_METRICS");
                    NonNullName encoding = new NonNullName("proto");
                    MessageEncoder encoder = ClientMetricsEncoding.encoder;
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // An IOException from the encoder is dropped, so the payload holds whatever
                    // bytes reached the stream before the failure.
                    try {
                        encoder.encode(eventBatch, stream);
                    } catch (IOException e) {
                    }
                    eventBuilder.setEncodedPayload(new EncodedPayload(encoding, stream.toByteArray()));
                    // attachBackendFields is applied to this synthetic event only; the stored
                    // events went into inputList unchanged.
                    inputList.add(((CctTransportBackend) backend).attachBackendFields(eventBuilder.build()));
                }

                CctTransportBackend cctBackend = (CctTransportBackend) backend;

                // Group the events by their key.
                HashMap<String, List<LogEvent>> eventsByKey = new HashMap<>();
                // Because the groups live in a HashMap, LogRequests follow hash order rather than
                // event order, while events keep their order within each key.
                for (LogEvent event : inputList) {
                    String key = event.transportName;
                    if (!eventsByKey.containsKey(key)) {
                        List<LogEvent> keyEvents = new ArrayList<>();
                        keyEvents.add(event);
                        eventsByKey.put(key, keyEvents);
                        continue;
                    }
                    eventsByKey.get(key).add(event);
                }

                List<LogRequest> requests = new ArrayList<>();
                for (Map.Entry<String, List<LogEvent>> entry : eventsByKey.entrySet()) {
                    LogEvent firstEvent = entry.getValue().get(0);
                    // RecordBuilder fields serve two shapes. In request mode timeMs and
                    // uptimeOrCode hold the request times, clientInfoOrUptime the ClientInfo,
                    // sourceOrExtension the numeric log source, sourceNameOrJson the source name,
                    // eventsOrTimezoneOffset the event list and qosOrNetworkInfo the QoS tier.
                    RecordBuilder requestBuilder = new RecordBuilder(4);
                    requestBuilder.qosOrNetworkInfo = QosTier.DEFAULT;
                    requestBuilder.timeMs = ((Clock) cctBackend.wallClock).now();
                    requestBuilder.uptimeOrCode = ((Clock) cctBackend.uptimeClock).now();
                    ClientInfoBuilder clientInfoBuilder = new ClientInfoBuilder(12);
                    clientInfoBuilder.clientType = ClientType.ANDROID_FIREBASE;
                    // Device and app details are read from the group's first event only and stand
                    // for every event in that group.
                    Integer sdkVersion = firstEvent.getInt("sdk-version");
                    String model = firstEvent.getString("model");
                    String hardware = firstEvent.getString("hardware");
                    String device = firstEvent.getString("device");
                    String product = firstEvent.getString("product");
                    String osBuild = firstEvent.getString("os-uild");
                    String manufacturer = firstEvent.getString("manufacturer");
                    String fingerprint = firstEvent.getString("fingerprint");
                    String country = firstEvent.getString("country");
                    String locale = firstEvent.getString("locale");
                    String mccMnc = firstEvent.getString("mcc_mnc");
                    String applicationBuild = firstEvent.getString("application_build");
                    AndroidClientInfo androidClientInfo = new AndroidClientInfo(sdkVersion, model, hardware, device,
                            product, osBuild, manufacturer, fingerprint, locale, country, mccMnc, applicationBuild);
                    clientInfoBuilder.androidClientInfo = androidClientInfo;
                    ClientType clientType = (ClientType) clientInfoBuilder.clientType;
                    requestBuilder.clientInfoOrUptime = new ClientInfo(clientType, androidClientInfo);
                    // A numeric key becomes the integer log source and anything else the source
                    // name; for example "1234" sets log source 1234, while "metrics" sets only the
                    // name.
                    try {
                        requestBuilder.sourceOrExtension = Integer.parseInt(entry.getKey());
                    } catch (NumberFormatException e) {
                        requestBuilder.sourceNameOrJson = entry.getKey();
                    }

                    List<CctLogEvent> logEvents = new ArrayList<>();
                    Iterator<LogEvent> iterator = entry.getValue().iterator();
                    while (iterator.hasNext()) {
                        LogEvent event = iterator.next();
                        EncodedPayload payload = event.encodedPayload;
                        NonNullName encoding = payload.encoding;
                        byte[] bytes = payload.bytes;
                        RecordBuilder recordBuilder;
                        // In event mode the same builder fields carry the proto bytes or the JSON
                        // text, event time, uptime, timezone offset, network info and event code.
                        if (encoding.equals(new NonNullName("proto"))) {
                            recordBuilder = new RecordBuilder(3);
                            recordBuilder.sourceOrExtension = bytes;
                        } else if (encoding.equals(new NonNullName("json"))) {
                            // JSON payloads are decoded as UTF-8 text before they are stored in
                            // the record.
                            String json = new String(bytes, Charset.forName("UTF-8"));
                            recordBuilder = new RecordBuilder(3);
                            recordBuilder.sourceNameOrJson = json;
                        } else {
                            // Level 5 is Log.WARN. The event is left out of the request, but the
                            // rest of its group is still sent and the stored event is handled with
                            // its batch afterwards.
                            String tag = Preconditions2.tag("CctTransportBackend");
                            if (Log.isLoggable(tag, 5)) {
                                Log.w(tag, String.format("Received event of unsupported encoding %s. Skipping...",
                                        encoding));
                            }
                            continue;
                        }
                        recordBuilder.timeMs = event.eventMillis;
                        recordBuilder.clientInfoOrUptime = event.uptimeMillis;
                        // Without tz-offset the offset is 0; a value that isn't a decimal long
                        // makes Long.valueOf throw NumberFormatException, which ends the upload.
                        String timezoneOffset = (String) event.autoMetadata.get("tz-offset");
                        recordBuilder.eventsOrTimezoneOffset =
                                timezoneOffset == null ? 0L : Long.valueOf(timezoneOffset).longValue();
                        int netType = event.getInt("net-type");
                        // Codes missing from the value maps give a null kind inside NetworkInfo.
                        NetworkKind networkKind = (NetworkKind) NetworkKind.valueMap.get(netType);
                        int mobileSubtype = event.getInt("mobile-subtype");
                        MobileKind mobileKind = (MobileKind) MobileKind.valueMap.get(mobileSubtype);
                        recordBuilder.qosOrNetworkInfo = new NetworkInfo(networkKind, mobileKind);
                        // The code stays unset, and so null in the CctLogEvent, when the event has
                        // none.
                        Integer code = event.code;
                        if (code != null) {
                            recordBuilder.uptimeOrCode = code;
                        }

                        // Collects the names of every unset required field, for example "
                        // eventTimeMs eventUptimeMs" when both times are missing, and throws once
                        // with all of them.
                        String missing = "";
                        if (recordBuilder.timeMs == null) {
                            missing = " eventTimeMs";
                        }
                        if (recordBuilder.clientInfoOrUptime == null) {
                            missing = missing.concat(" eventUptimeMs");
                        }
                        if (recordBuilder.eventsOrTimezoneOffset == null) {
                            missing = StringFormats.append(missing, " timezoneOffsetSeconds");
                        }
                        if (!missing.isEmpty()) {
                            throw new IllegalStateException("Missing required properties:".concat(missing));
                        }
                        long eventTimeMs = (Long) recordBuilder.timeMs;
                        Integer eventCode = (Integer) recordBuilder.uptimeOrCode;
                        long eventUptimeMs = (Long) recordBuilder.clientInfoOrUptime;
                        byte[] sourceExtension = (byte[]) recordBuilder.sourceOrExtension;
                        String sourceExtensionJson = (String) recordBuilder.sourceNameOrJson;
                        long timezoneOffsetSeconds = (Long) recordBuilder.eventsOrTimezoneOffset;
                        NetworkInfo networkInfo = (NetworkInfo) recordBuilder.qosOrNetworkInfo;
                        logEvents.add(new CctLogEvent(eventTimeMs, eventCode, eventUptimeMs, sourceExtension,
                                sourceExtensionJson, timezoneOffsetSeconds, networkInfo));
                    }
                    // This list can be empty when every event of the group had an unsupported
                    // encoding; the request is still added.
                    requestBuilder.eventsOrTimezoneOffset = logEvents;

                    // Only the two request times are checked; log source, source name and events
                    // may still be null.
                    String missing = "";
                    if (requestBuilder.timeMs == null) {
                        missing = " requestTimeMs";
                    }
                    if (requestBuilder.uptimeOrCode == null) {
                        missing = missing.concat(" requestUptimeMs");
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:".concat(missing));
                    }
                    long requestTimeMs = (Long) requestBuilder.timeMs;
                    long requestUptimeMs = (Long) requestBuilder.uptimeOrCode;
                    ClientInfo clientInfo = (ClientInfo) requestBuilder.clientInfoOrUptime;
                    Integer logSource = (Integer) requestBuilder.sourceOrExtension;
                    String logSourceName = (String) requestBuilder.sourceNameOrJson;
                    List requestEvents = (List) requestBuilder.eventsOrTimezoneOffset;
                    QosTier qosTier = (QosTier) requestBuilder.qosOrNetworkInfo;
                    requests.add(new LogRequest(requestTimeMs, requestUptimeMs, clientInfo, logSource, logSourceName,
                            requestEvents, qosTier));
                }

                BatchedLogRequest batchedRequest = new BatchedLogRequest(requests);
                // The backend's default endpoint is used unless the extras name another one.
                URL endPoint = cctBackend.endPoint;
                String apiKey = null;
                if (extras != null) {
                    try {
                        // A malformed URL is rethrown as IllegalArgumentException so that the same
                        // catch turns any bad extras into status 3 and skips the send.
                        ExtrasDestination destination = ExtrasDestination.fromExtras(extras);
                        apiKey = destination.apiKey;
                        String url = destination.endPoint;
                        if (url != null) {
                            try {
                                endPoint = new URL(url);
                            } catch (MalformedURLException e) {
                                throw new IllegalArgumentException("Invalid url: " + url, e);
                            }
                        }
                    } catch (IllegalArgumentException e) {
                        // Status 3 here means the batch is never sent; it then takes the same
                        // non-retry path as an unknown backend.
                        response = new BackendResponse(3, -1L);
                    }
                }

                if (response == null) {
                    try {
                        HttpRequest request = new HttpRequest(endPoint, batchedRequest, apiKey);
                        Command sendRequest = new Command(11, cctBackend);
                        // Each redirect reuses the body and API key. Trace: sends happen with
                        // attemptsLeft at 5, 4, 3, 2 and 1; after the fifth the decrement reaches
                        // 0 and the loop stops, so a fifth reply that is still a redirect is
                        // judged by its own status code.
                        int attemptsLeft = 5;
                        HttpResponse httpResponse;
                        // Follow redirects, sending at most five requests.
                        do {
                            httpResponse = (HttpResponse) sendRequest.apply(request);
                            URL redirectUrl = httpResponse.redirectUrl;
                            if (redirectUrl != null) {
                                Preconditions2.logWarning(redirectUrl, "CctTransportBackend", "Following redirect to: %s");
                                request = new HttpRequest(httpResponse.redirectUrl, request.requestBody,
                                        request.apiKey);
                            } else {
                                request = null;
                            }
                        } while (request != null && --attemptsLeft >= 1);
                        // Mapping: 200 gives status 1 with the server's wait, 400 gives status 4,
                        // and 404 or any code of 500 or more gives status 2 for retry. Every other
                        // code gives status 3, for example 403 or an unfollowed 302.
                        int statusCode = httpResponse.code;
                        if (statusCode == 200) {
                            response = new BackendResponse(1, httpResponse.nextRequestMillis);
                        } else if (statusCode < 500 && statusCode != 404) {
                            if (statusCode == 400) {
                                response = new BackendResponse(4, -1L);
                            } else {
                                response = new BackendResponse(3, -1L);
                            }
                        } else {
                            response = new BackendResponse(2, -1L);
                        }
                    } catch (Exception e) {
                        // Only I/O failures count as retryable network errors; any other exception
                        // propagates out of uploadBatch.
                        if (!(e instanceof IOException)) {
                            throw e;
                        }
                        Preconditions2.logError("CctTransportBackend", "Could not make request to the backend", e);
                        response = new BackendResponse(2, -1L);
                    }
                }
            }

            // Status 2 hands the batch back with the wait gathered so far, schedules the next
            // attempt and returns, so the next call time below is not written.
            if (response.status == 2) {
                store.execute(new RetryEventsAction(this, events, transportContext, nextRequestWaitMillis));
                this.scheduler.schedule(transportContext, attemptNumber + 1, true);
                return;
            }
            // Every other status passes the batch to store command 7, whether it was accepted,
            // refused or never sent.
            store.execute(new StoreUpdate(this, 7, events));
            if (response.status == 1) {
                // Keeps the longest wait any successful batch asked for; waits of 1000 then 500
                // leave 1000.
                nextRequestWaitMillis =
                        Math.max(nextRequestWaitMillis, response.nextRequestWaitMillis);
                if (extras != null) {
                    // Command 13 runs only after a successful send of a batch that carried the
                    // metrics event.
                    store.execute(new Command(13, this));
                }
            } else if (response.status == 4) {
                // Counts the refused events per transport name, so names a, a, b give {a=2, b=1},
                // and passes the counts to store command 8.
                Map<String, Integer> countsByFeature = new HashMap<>();
                for (PersistedEvent persistedEvent : events) {
                    String feature = persistedEvent.event.transportName;
                    if (!countsByFeature.containsKey(feature)) {
                        countsByFeature.put(feature, 1);
                    } else {
                        countsByFeature.put(feature, countsByFeature.get(feature) + 1);
                    }
                }
                store.execute(new StoreUpdate(this, 8, countsByFeature));
            }
        }

        // Reached only after the loop finds nothing pending.
        SQLiteDatabase db = store.getDatabase();
        PayloadMapper mapper = new PayloadMapper(19);
        Clock clock = (Clock) store.clock;
        long start = clock.now();
        // Retry while the database is locked, until the configured time is up.
        while (true) {
            try {
                db.beginTransaction();
                break;
            } catch (SQLiteDatabaseLockedException e) {
                if (clock.now() >= store.config.maxBlockingMs + start) {
                    mapper.apply(e);
                    break;
                }
                // Sleeps 50 ms between tries to give the lock holder time to finish.
                SystemClock.sleep(50L);
            }
        }

        try {
            // For example, a wall time of 10000 ms and a gathered wait of 3000 ms store 13000 ms
            // as this context's next call time.
            long nextCallTime = ((Clock) this.wallClock).now() + nextRequestWaitMillis;
            SQLiteEventStore targetStore = (SQLiteEventStore) this.eventStore;
            targetStore.recordNextCallTime(
                    new NextCallTimeRecord(nextCallTime, transportContext));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
