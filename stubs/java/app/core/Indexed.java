package app.core;

import android.os.IInterface;

/** Stand-in for the AIDL interface that BaseAdapter2's subclasses serve; none of its calls is made here. */
public interface Indexed extends IInterface {
}
