/*
 * Base for Parcelables whose describeContents always reports 0.
 */
package app.core;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

}
