package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the ads SDK's internal ad-error parcel: code, message, domain and cause. */
public final class zze implements Parcelable {
    public final int zza;
    public final String zzb;
    public final String zzc;
    public final zze zzd;
    public final IBinder zze;

    public zze(int code, String message, String domain, zze cause, IBinder binder) {
        this.zza = code;
        this.zzb = message;
        this.zzc = domain;
        this.zzd = cause;
        this.zze = binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(zza);
        out.writeString(zzb);
        out.writeString(zzc);
        out.writeParcelable(zzd, flags);
        out.writeStrongBinder(zze);
    }

    public static final Parcelable.Creator<zze> CREATOR = new Parcelable.Creator<zze>() {
        @Override
        public zze createFromParcel(Parcel in) {
            return new zze(in.readInt(), in.readString(), in.readString(),
                    in.readParcelable(zze.class.getClassLoader()), in.readStrongBinder());
        }

        @Override
        public zze[] newArray(int size) {
            return new zze[size];
        }
    };
}
