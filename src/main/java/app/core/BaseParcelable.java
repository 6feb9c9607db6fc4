package app.core;

public abstract class BaseParcelable implements ParcelableData {

    @Override
    public int describeContents() {
        return 0;
    }

}
