package at.mivania.android.util.adbil;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.core.ContributionProvider;
import app.core.GoogleBillingProvider;
import app.core.ListCallable;
import app.core.ObservableValue;
import app.core.UnitsLookup;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Starts the store's billing once per process and keeps the number of pro purchases; the screens
 * that show what a purchase unlocks register here and are refreshed when the number changes.
 */
public final class BillingHelper {
    public static final Set listeners = Collections.synchronizedSet(new HashSet());
    public static final Set activities = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
    public static final ReentrantLock lock = new ReentrantLock();
    public static final ObservableValue purchaseCount = new ObservableValue(Integer.valueOf(0));

    public BillingHelper(final ComponentActivity activity, ContributionProvider provider, UnitsLookup prefs) {
        activities.add(activity);
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                activities.remove(activity);
            }
        });
    }

    /** Connects to the store; once it is ready the purchases are counted again (ListCallable 4). */
    public static synchronized void startBilling(Context context, ContributionProvider provider, String publicKey, UnitsLookup prefs) {
        if (GoogleBillingProvider.instance == null) {
            new GoogleBillingProvider(context, publicKey, prefs, new ListCallable(4, provider));
        }
    }

    /** The number of pro purchases known: 0 while nothing is bought. */
    public static int getResponseCode() {
        return ((Integer) purchaseCount.getValue()).intValue();
    }
}
