package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** Stand-in for the ads SDK's remote attribution info of a native ad: its text and its items. */
public interface AttributionInfoApi extends IInterface {
    String getText() throws RemoteException;

    List getTexts() throws RemoteException;
}
