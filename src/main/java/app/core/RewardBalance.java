/*
 * Immutable reward entry made of a type string and an amount, read from JSON, compared by value
 * and written to a Parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;

public final class RewardBalance extends BaseParcelable {

    public final String type;

    public final int amount;

    public RewardBalance(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public static RewardBalance fromJson(JSONArray rewardbalance) throws JSONException {
        // A null or empty array gives null. Only element 0 is read, and missing keys fall back to
        // the optString and optInt defaults.
        if ((rewardbalance != null) && (rewardbalance.length() != 0)) {
            return new RewardBalance(rewardbalance.getJSONObject(0).optString("rb_type"),
                    rewardbalance.getJSONObject(0).optInt("rb_amount"));
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if ((o == null) || !(o instanceof RewardBalance)) {
            return false;
        }
        RewardBalance rb = (RewardBalance) o;
        String typethis = type;
        String typethat = rb.type;
        if (!Preconditions2.areEqual(typethis, typethat)) {
            return false;
        }
        if (!Preconditions2.areEqual(amount, rb.amount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal balances hash alike; amount is
        // boxed to an Integer.
        return Arrays.hashCode(new Object[]{type, amount});
    }

    public static final Parcelable.Creator<RewardBalance> CREATOR = new IndexedCreator(7);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start position returned by beginHeader must be passed to endHeader after the fields
        // are written; type goes under field id 2 and amount under field id 3.
        int start = MetricFactory.beginHeader(parcel, 20293);
        MetricFactory.writeString(parcel, 2, type);
        MetricFactory.writeInt(parcel, 3, amount);
        MetricFactory.endHeader(parcel, start);
    }

}
