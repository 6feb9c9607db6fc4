package app.core;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzdq;

import java.util.List;

/** Stand-in for the ads SDK's assets of a native ad. Only the main image is read under the lock. */
public class NativeAdContent {
    public String headline;
    public List images;
    public String body;
    public NativeImageProvider image;
    public String callToAction;
    public String advertiser;
    public Bundle extras;
    public zzdq videoController;
    public AttributionInfoApi attributionInfo;
    public CallbackBinder wrappedView;

    public synchronized String getHeadline() {
        return headline;
    }

    public synchronized List getImages() {
        return images;
    }

    public synchronized String getBody() {
        return body;
    }

    public synchronized String getCallToAction() {
        return callToAction;
    }

    public synchronized String getAdvertiser() {
        return advertiser;
    }

    public synchronized Bundle getExtras() {
        return extras;
    }

    public synchronized zzdq getVideoController() {
        return videoController;
    }

    public synchronized AttributionInfoApi getAttributionInfo() {
        return attributionInfo;
    }

    public synchronized CallbackBinder getWrappedView() {
        return wrappedView;
    }
}
