/*
 * Sets up process-wide state once when the application process starts. onCreate first publishes
 * the object as the static instance that getInstance returns. It then fills the shared
 * NetworkSingleton with a context, preferences, the executor and the language list, runs startup
 * tasks, registers a service, sets the map style and starts billing.
 */
package at.mivania.android.gasstations;

import android.app.Application;
import android.util.Log;

import at.mivania.android.util.adbil.BillingHelper;

import app.core.AppService;
import app.core.AppSetup;
import app.core.LanguageList;
import app.core.NetworkSingleton;
import app.core.OsmDroidProvider;
import app.core.ServiceRegistry;
import app.core.StartupTasks;
import app.core.UnitsLookup;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GasStationsApp extends Application {
    /**
     * Stays null until onCreate runs, so any getInstance call made earlier throws
     * IllegalStateException.
     */
    public static GasStationsApp instance = null;
    /**
     * Cached pool that creates threads on demand; it is handed to NetworkSingleton so other code
     * submits work to this same executor.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public final LanguageList supportedLanguages = new LanguageList("en", "de", "es", "fr", "it", "pt");

    public static GasStationsApp getInstance(){
        // Reads the static field once so the null check and the returned value see the same
        // reference.
        GasStationsApp instance = GasStationsApp.instance;
        if(instance != null) {
            return instance;
        }else{
            throw new IllegalStateException("Application not created yet!");
        }
    }


    @Override
    public void onCreate(){
        super.onCreate();
        // Set before the other setup steps because the language list below is read back through
        // getInstance, which would throw otherwise.
        GasStationsApp.instance = this;
        AppSetup.initAds();
        final NetworkSingleton context = NetworkSingleton.getInstance();
        context.setContext(this);
        context.setUnitsLookup(UnitsLookup.getPreferences());
        context.setExecutor(executor);
        context.markReady();
        context.setLanguages(getInstance().supportedLanguages);
        context.putEntry("tk.key", "YOUR_TK_API_KEY");
        context.putEntry("mgf.key", "YOUR_MGF_API_KEY");
        StartupTasks.run();
        ServiceRegistry.getInstance().register(new AppService());
        OsmDroidProvider.setGeodataStyle();
        // Any exception from starting billing is only logged, so the rest of application start-up
        // is not interrupted.
        try {
            BillingHelper.startBilling(this, AppSetup.getInstance(),
                    "YOUR_BILLING_PUBLIC_KEY",
                    UnitsLookup.getPreferences());
        } catch (Exception e) {
            Log.e("GasStationsApp", "onCreate: ", e);
        }
    }
}
