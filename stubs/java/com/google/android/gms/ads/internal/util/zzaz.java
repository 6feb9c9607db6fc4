package com.google.android.gms.ads.internal.util;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the ads SDK's internal ad-service response parcel: its status code and body. */
public final class zzaz implements Parcelable {
    public final int zza;
    public final String zzb;

    public zzaz(int code, String body) {
        this.zza = code;
        this.zzb = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(zza);
        out.writeString(zzb);
    }

    public static final Parcelable.Creator<zzaz> CREATOR = new Parcelable.Creator<zzaz>() {
        @Override
        public zzaz createFromParcel(Parcel in) {
            return new zzaz(in.readInt(), in.readString());
        }

        @Override
        public zzaz[] newArray(int size) {
            return new zzaz[size];
        }
    };
}
