package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for the ads SDK's remote reward item: amount and type of the reward. */
public interface ParcelableAdData extends IInterface {
    int getAmount() throws RemoteException;

    String getType() throws RemoteException;
}
