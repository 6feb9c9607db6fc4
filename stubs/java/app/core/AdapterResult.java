package app.core;

import android.os.IInterface;

/** Stand-in for the ads SDK's remote mediation adapter (IMediationAdapter) that an adapter creator makes. */
public interface AdapterResult extends IInterface {
}
