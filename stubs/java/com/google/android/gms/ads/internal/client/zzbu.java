package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the ads SDK's internal click-URL request parcel: the click URL. */
public final class zzbu implements Parcelable {
    public final String zza;

    public zzbu(String clickUrl) {
        this.zza = clickUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(zza);
    }

    public static final Parcelable.Creator<zzbu> CREATOR = new Parcelable.Creator<zzbu>() {
        @Override
        public zzbu createFromParcel(Parcel in) {
            return new zzbu(in.readString());
        }

        @Override
        public zzbu[] newArray(int size) {
            return new zzbu[size];
        }
    };
}
