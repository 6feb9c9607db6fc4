package app.core;

import android.os.IInterface;

/** Stand-in for the ads SDK's remote load callback of a bidding (rtb) ad that the adapter hands its result to. */
public interface SearchAdListener extends IInterface {
}
