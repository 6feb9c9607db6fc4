package app.core;

import android.os.IInterface;

/** Stand-in for the ads SDK's remote adapter creator (IAdapterCreator) that ad loaders are handed. */
public interface AdRequestParams extends IInterface {
}
