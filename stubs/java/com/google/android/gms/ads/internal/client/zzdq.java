package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

/** Stand-in for the ads SDK's internal remote video controller. */
public interface zzdq extends IInterface {
}
