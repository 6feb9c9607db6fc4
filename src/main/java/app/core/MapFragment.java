/*
 * Hosts a map inside a support Fragment by forwarding each lifecycle callback to a
 * FragmentDelegate. Once the delegate holds a handle, teardown events and state saving go straight
 * to the handle's proxy as numbered transactions; before that, teardown events are recorded with
 * setState, while startup events always go through dispatch with a callback object. onAttach or
 * onInflate must give the delegate its activity and call initialize first, and onCreateView shows
 * an error panel when dispatch leaves no handle.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMapOptions;

public class MapFragment
        extends Fragment {
    /**
     * Used by every callback here; whether its handle is null decides which branch each method
     * takes.
     */
    public final FragmentDelegate lifecycleDelegate = new FragmentDelegate(this);

    /**
     * Pause is forwarded before super.onPause, so the map sees it before the fragment does;
     * RemoteWrapperException must be unchecked because onPause declares no exceptions.
     */
    @Override
    public final void onPause() {
        FragmentDelegate fragmentDelegate = this.lifecycleDelegate;
        MapHandle iObjectWrapper = fragmentDelegate.handle;
        if (iObjectWrapper != null) {
            try {
                Parcel parcel = iObjectWrapper.proxy.obtainParcel();
                iObjectWrapper.proxy.transact(parcel, 8);
            } catch (RemoteException remoteException) {
                throw new RemoteWrapperException(remoteException);
            }
        } else {
            ((FragmentDelegate) fragmentDelegate).setState(1);
        }
        super.onPause();
    }

    /**
     * Mirrors onPause: transaction 7 with a handle, otherwise state 2 is recorded; the map stops
     * before the fragment does.
     */
    @Override
    public final void onStop() {
        FragmentDelegate fragmentDelegate = this.lifecycleDelegate;
        MapHandle iObjectWrapper = fragmentDelegate.handle;
        if (iObjectWrapper != null) {
            try {
                Parcel parcel = iObjectWrapper.proxy.obtainParcel();
                iObjectWrapper.proxy.transact(parcel, 7);
            } catch (RemoteException remoteException) {
                throw new RemoteWrapperException(remoteException);
            }
        } else {
            ((FragmentDelegate) fragmentDelegate).setState(2);
        }
        super.onStop();
    }

    /**
     * StrictMode is relaxed to permitAll for the inflation and the delegate's work, and the
     * caller's policy is restored in finally even when either throws.
     */
    @Override
    public final void onInflate(Activity activity, AttributeSet attributeSet, Bundle bundle) {
        FragmentDelegate fragmentDelegate = this.lifecycleDelegate;
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        StrictMode.ThreadPolicy threadPolicy2 = new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build();
        StrictMode.setThreadPolicy(threadPolicy2);
        try {
            super.onInflate(activity, attributeSet, bundle);
            // Same activity setup as onAttach, so the delegate is ready on whichever path runs
            // first.
            fragmentDelegate.activity = activity;
            fragmentDelegate.initialize();
            // XML map attributes become GoogleMapOptions stored under the MapOptions key, which
            // InitializeCallback receives together with the saved bundle.
            GoogleMapOptions googleMapOptions = GoogleMapOptions.createFromAttributes(activity, attributeSet);
            Bundle bundle2 = new Bundle();
            bundle2.putParcelable("MapOptions", googleMapOptions);
            InitializeCallback initializeCallback = new InitializeCallback(fragmentDelegate, activity, bundle2, bundle);
            fragmentDelegate.dispatch(bundle, initializeCallback);
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    /**
     * Destroy is forwarded as transaction 6 before super.onDestroy; without a handle, state 5 is
     * recorded instead.
     */
    @Override
    public final void onDestroy() {
        FragmentDelegate fragmentDelegate = this.lifecycleDelegate;
        MapHandle iObjectWrapper = fragmentDelegate.handle;
        if (iObjectWrapper != null) {
            try {
                Parcel parcel = iObjectWrapper.proxy.obtainParcel();
                iObjectWrapper.proxy.transact(parcel, 6);
            } catch (RemoteException remoteException) {
                throw new RemoteWrapperException(remoteException);
            }
        } else {
            ((FragmentDelegate) fragmentDelegate).setState(5);
        }
        super.onDestroy();
    }

    /**
     * Startup calls super first, then dispatches a LifecycleCallback with code 1 and no saved
     * state.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FragmentDelegate fragmentDelegate = this.lifecycleDelegate;
        fragmentDelegate.dispatch(null, new LifecycleCallback(fragmentDelegate, 1));
    }

    /**
     * Sets this class's loader on the bundle so the parcelables it holds can be unmarshalled.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        ClassLoader classLoader = MapFragment.class.getClassLoader();
        if (classLoader != null) {
            bundle.setClassLoader(classLoader);
        }
        FragmentDelegate fragmentDelegate = this.lifecycleDelegate;
        MapHandle iObjectWrapper = fragmentDelegate.handle;
        if (iObjectWrapper != null) {
            try {
                // Round-trips the state through the proxy: a copy is written into the request,
                // transaction 10 runs, and a nonzero leading int in the reply means a bundle
                // follows and is read back. The reply is recycled, then the copy, with any
                // additions, is written into the caller's bundle.
                Bundle bundle2 = new Bundle();
                BundleUtils.copyBundle(bundle, bundle2);
                Parcel parcel = iObjectWrapper.proxy.obtainParcel();
                ParcelUtils2.writeBundle(parcel, bundle2);
                Parcel parcel2 = iObjectWrapper.proxy.transact(parcel, 10);
                if (parcel2.readInt() != 0) {
                    bundle2.readFromParcel(parcel2);
                }
                parcel2.recycle();
                BundleUtils.copyBundle(bundle2, bundle);
            } catch (RemoteException remoteException) {
                throw new RemoteWrapperException(remoteException);
            }
        } else {
            // Without a handle, whatever savedState the delegate holds is copied over; a null
            // savedState adds nothing.
            Bundle savedState = fragmentDelegate.savedState;
            if (savedState != null) {
                bundle.putAll(savedState);
            }
        }
    }

    /**
     * Like onResume but with code 0; super.onStart runs first.
     */
    @Override
    public final void onStart() {
        super.onStart();
        FragmentDelegate fragmentDelegate = this.lifecycleDelegate;
        fragmentDelegate.dispatch(null, new LifecycleCallback((FragmentDelegate) fragmentDelegate, 0));
    }

    /**
     * View teardown goes out as transaction 16 before super, or is recorded as state 4.
     */
    @Override
    public final void onDestroyView() {
        FragmentDelegate fragmentDelegate = this.lifecycleDelegate;
        MapHandle iObjectWrapper = fragmentDelegate.handle;
        if (iObjectWrapper != null) {
            try {
                Parcel parcel = iObjectWrapper.proxy.obtainParcel();
                iObjectWrapper.proxy.transact(parcel, 16);
            } catch (RemoteException remoteException) {
                throw new RemoteWrapperException(remoteException);
            }
        } else {
            ((FragmentDelegate) fragmentDelegate).setState(4);
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
    }

    /**
     * Forwarded only when a handle exists; unlike the other teardown calls, nothing is recorded
     * otherwise.
     */
    @Override
    public final void onLowMemory() {
        MapHandle iObjectWrapper = this.lifecycleDelegate.handle;
        if (iObjectWrapper != null) {
            try {
                Parcel parcel = iObjectWrapper.proxy.obtainParcel();
                iObjectWrapper.proxy.transact(parcel, 9);
            } catch (RemoteException remoteException) {
                throw new RemoteWrapperException(remoteException);
            }
        }
        super.onLowMemory();
    }

    /**
     * Both the bundle and the loader are checked because onCreate receives a null bundle on a
     * fresh start.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        ClassLoader classLoader = MapFragment.class.getClassLoader();
        if (bundle != null && classLoader != null) {
            bundle.setClassLoader(classLoader);
        }
        super.onCreate(bundle);
    }

    /**
     * Stores the activity and initializes the delegate before any view or restore work is
     * dispatched.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentDelegate fragmentDelegate = this.lifecycleDelegate;
        fragmentDelegate.activity = activity;
        fragmentDelegate.initialize();
    }

    /**
     * Restore runs under the same temporary permitAll StrictMode policy as onInflate, with a
     * RestoreCallback carrying the saved bundle.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        StrictMode.ThreadPolicy threadPolicy2 = new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build();
        StrictMode.setThreadPolicy(threadPolicy2);
        try {
            super.onActivityCreated(bundle);
            FragmentDelegate fragmentDelegate = this.lifecycleDelegate;
            RestoreCallback restoreCallback = new RestoreCallback(fragmentDelegate, bundle);
            fragmentDelegate.dispatch(bundle, restoreCallback);
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    /**
     * The FrameLayout is returned in every case and is handed to ViewCreateCallback through
     * dispatch.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentDelegate fragmentDelegate = this.lifecycleDelegate;
        FrameLayout frameLayout = new FrameLayout(layoutInflater.getContext());
        ViewCreateCallback viewCreateCallback = new ViewCreateCallback(fragmentDelegate, frameLayout, layoutInflater, viewGroup, bundle);
        fragmentDelegate.dispatch(bundle, viewCreateCallback);
        // A null handle after dispatch means no map object was made, so the frame gets an error
        // panel built from the availability error code: a message, plus a resolve button only when
        // a resolution intent exists.
        if (((FragmentDelegate) fragmentDelegate).handle == null) {
            PlayServices googleApiAvailability = PlayServices.INSTANCE;
            Context context = frameLayout.getContext();
            int n2 = googleApiAvailability.getErrorCode(context);
            String string = ErrorStrings.getErrorMessage(context, n2);
            String string2 = ErrorStrings.getButtonText(context, n2);
            LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
            linearLayout.setOrientation(1);
            // -2 is the platform's WRAP_CONTENT value, used for the panel, the text and the
            // button; orientation 1 above is VERTICAL.
            int n3 = -2;
            linearLayout.setLayoutParams(new FrameLayout.LayoutParams(n3, n3));
            frameLayout.addView(linearLayout);
            TextView textView = new TextView(frameLayout.getContext());
            textView.setLayoutParams(new FrameLayout.LayoutParams(n3, n3));
            textView.setText((CharSequence) string);
            linearLayout.addView(textView);
            Intent intent = googleApiAvailability.getErrorResolution(n2, context, null);
            if (intent != null) {
                Button button = new Button(context);
                button.setId(android.R.id.button1);
                button.setLayoutParams(new FrameLayout.LayoutParams(n3, n3));
                button.setText((CharSequence) string2);
                linearLayout.addView(button);
                DialogButtonListener dialogButtonListener = new DialogButtonListener(context, intent);
                button.setOnClickListener(dialogButtonListener);
            }
        }
        // A clickable frame consumes touches over the map area instead of letting them reach views
        // behind it.
        frameLayout.setClickable(true);
        return frameLayout;
    }
}
