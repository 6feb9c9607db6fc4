/*
 * When signals arrive, turns the ad response's entries into reports through the mapper and hands
 * the whole list to the sink in one send.
 */
package app.core;

import com.google.android.gms.ads.internal.client.zze;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestListener implements SignalsListener {
    public final ReportSink sink;

    public final AdRequestContext request;

    public final AdResponseInfo response;

    public final ReportBuilder mapper;

    public AdRequestListener(AdRequestContext request, ReportSink sink, ReportBuilder mapper) {
        this.request = request;
        this.sink = sink;
        this.mapper = mapper;
        // The response is cast and captured once here, so onSignalsReady reads entries from this
        // object even if request.info later points elsewhere.
        this.response = (AdResponseInfo) request.info.response;
    }

    @Override
    public final void onSignalsReady(zze parcel) {
        List list = this.response.entries;
        ReportBuilder builder = this.mapper;
        // The second argument to build is always null on this path.
        ArrayList reports = builder.build(this.request, null, list);
        ReportSink target = this.sink;
        target.send(reports);
    }
}
