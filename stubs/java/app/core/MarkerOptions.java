package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

/** Stand-in for Google Maps' MarkerOptions: what a new marker shows and where. */
public final class MarkerOptions implements Parcelable {
    public static final Parcelable.Creator<MarkerOptions> CREATOR = new Parcelable.Creator<MarkerOptions>() {
        @Override
        public MarkerOptions createFromParcel(Parcel in) {
            final MarkerOptions options = new MarkerOptions();
            options.position = (LatLng) ParcelUtils2.readParcelable(in, LatLng.CREATOR);
            options.title = in.readString();
            options.icon = BitmapDescriptor.read(in);
            options.anchorU = in.readFloat();
            options.anchorV = in.readFloat();
            return options;
        }

        @Override
        public MarkerOptions[] newArray(int size) {
            return new MarkerOptions[size];
        }
    };

    public LatLng position;
    public String title;
    public BitmapDescriptor icon;
    // The map's default puts the bottom centre of the icon on the position.
    public float anchorU = 0.5f;
    public float anchorV = 1.0f;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils2.writeInput(dest, position);
        dest.writeString(title);
        BitmapDescriptor.write(dest, icon);
        dest.writeFloat(anchorU);
        dest.writeFloat(anchorV);
    }
}
