package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.LinkedList;

/**
 * Stand-in for the map SDK's deferred lifecycle helper behind MapFragment: lifecycle steps wait
 * until the remote fragment delegate exists, then run in order; maps asked for before that get
 * their ready callback once it exists. The delegate is made as soon as a step is asked for and
 * the activity is known; here it is the stand-in RemoteMapFragment.
 */
public final class FragmentDelegate {
    public final MapFragment fragment;
    public Activity activity;
    public MapHandle handle;
    public Bundle savedState;
    /** Last lifecycle state reached while there was no delegate (1 paused ... 5 destroyed). */
    public int state;
    public final LinkedList<PendingAction> pending = new LinkedList<>();
    /** Map backends waiting for the map (GoogleMapDelegate.attach). */
    public final LinkedList<GoogleMapDelegate> pendingMaps = new LinkedList<>();

    public FragmentDelegate(MapFragment fragment) {
        this.fragment = fragment;
    }

    /** Sets up the camera update factory (the SDK's MapsInitializer), and makes a delegate already asked for. */
    public void initialize() {
        if (CameraUpdates.factory == null) {
            CameraUpdates.factory = RemoteCameraUpdateFactory.newProxy();
        }
        if (handle == null && activity != null && !pending.isEmpty()) {
            create();
        }
    }

    /** Runs the step now when the delegate exists, else once it is made. */
    public void dispatch(Bundle bundle, PendingAction action) {
        if (handle != null) {
            action.run();
            return;
        }
        if (bundle != null) {
            savedState = savedState == null ? new Bundle() : savedState;
            savedState.putAll(bundle);
        }
        pending.add(action);
        if (activity != null) {
            create();
        }
    }

    /** Without a delegate, steps still waiting are dropped once the fragment has gone past them. */
    public void setState(int state) {
        this.state = state;
        pending.clear();
    }

    private void create() {
        if (CameraUpdates.factory == null) {
            CameraUpdates.factory = RemoteCameraUpdateFactory.newProxy();
        }
        handle = new MapHandle();
        handle.proxy = RemoteMapFragment.newProxy(activity);
        while (!pending.isEmpty()) {
            pending.removeFirst().run();
        }
        while (!pendingMaps.isEmpty()) {
            final GoogleMapDelegate map = pendingMaps.removeFirst();
            try {
                final Parcel data = handle.proxy.obtainParcel();
                ParcelUtils2.writeCallback(data, new ReadyCallback(map));
                handle.proxy.transactVoid(data, 12);
            } catch (RemoteException e) {
                throw new RemoteWrapperException(e);
            }
        }
    }
}
