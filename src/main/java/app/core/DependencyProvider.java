/*
 * Builds one object per call to get, picking a recipe by the fixed type: cases 0 to 28 each have
 * their own recipe, and every other value falls to the default. Each recipe reads its inputs from
 * providerA and providerB. Some call get() on them, while others cast them to concrete module
 * classes and call provide() or read a field. The wired providers must therefore match what the
 * chosen case expects, or the cast throws ClassCastException. No state is kept between calls, so
 * apart from the shared empty sets, each call builds new objects.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Creates the component selected by {@link #type} from the two given providers.
 */
public final class DependencyProvider implements ServiceSupplier {
    /**
     * Fixed at construction and used only to pick the case in get. Values below 0 or above 28
     * select the default case.
     */
    public final int type;
    /**
     * How each provider is read depends on type: some cases call get(), others cast it to a module
     * class first.
     */
    public final ValueProvider providerA;
    public final ValueProvider providerB;

    public DependencyProvider(ValueProvider providerA, ValueProvider providerB, int type) {
        this.type = type;
        this.providerA = providerA;
        this.providerB = providerB;
    }

    @Override
    public final Object get() {
        int type = this.type;
        ValueProvider providerB = this.providerB;
        ValueProvider providerA = this.providerA;
        switch (type) {
            case 0: {
                // Case 0 expects providerB to be a PairSupplier and reads both of its halves. The
                // SignalTask always gets the fixed number 14.
                Context context = (Context) providerA.get();
                PairSupplier pair = (PairSupplier) providerB;
                SharedComponent component = (SharedComponent) pair.first.get();
                ComponentConfig config = (ComponentConfig) pair.second.get();
                return new ContextSignalSource(context, new SignalTask(component, 14, config));
            }

            case 1: {
                AdEventListener listener = (AdEventListener) providerA.get();
                // The executor is read from a static field on every call, so a later change to
                // that field affects only objects built afterwards.
                AdExecutor executor = AdExecutors.defaultExecutor;
                Checks.checkNotNull(executor);
                Set<?> set;
                // The result holds one listener pair only when both config flags read true.
                // Otherwise an empty set is returned, and a caller iterating it simply finds no
                // listener.
                if ((Boolean) zzba.zzc().get(ConfigFlags.eventListenerFlag) &&
                        (Boolean) zzba.zzc().get(ConfigFlags.eventListenerSubFlag)) {
                    set = Collections.singleton(new ListenerPair(listener, executor));
                } else {
                    set = Collections.emptySet();
                }
                Checks.checkNotNull(set);
                return set;
            }

            case 2: {
                AdLoadListener listener = (AdLoadListener) providerA.get();
                AdExecutor executor = AdExecutors.defaultExecutor;
                Checks.checkNotNull(executor);
                Set<?> set;
                // Same shape as case 1, but gated on a single flag.
                if ((Boolean) zzba.zzc().get(ConfigFlags.loadListenerFlag)) {
                    set = Collections.singleton(new ListenerPair(listener, executor));
                } else {
                    set = Collections.emptySet();
                }
                Checks.checkNotNull(set);
                return set;
            }

            case 3: {
                AdTaskSource source = (AdTaskSource) providerA.get();
                AdExecutor executor = AdExecutors.defaultExecutor;
                Checks.checkNotNull(executor);
                return new ExecutorTask(source, executor);
            }

            case 4: {
                // Both providers are cast to module classes and queried directly rather than
                // through get(). Any other provider type throws ClassCastException here.
                SharedScheduler scheduler = ((SharedSchedulerModule) providerA).provide();
                AdSettings settings = ((AdSettingsModule) providerB).get();
                return new SettingsListener(scheduler, settings);
            }

            case 5: {
                Context context = ((ContextModule) providerA).provide();
                AdConfiguration configuration = (AdConfiguration) providerB.get();
                return new ContextConfigSource(context, configuration);
            }

            case 6: {
                // Cases 6 and 7 build the same dispatcher-and-default-executor pair; only the type
                // value that selects them differs.
                ListenerSetDispatcher dispatcher = (ListenerSetDispatcher) providerA.get();
                AdExecutor executor = AdExecutors.defaultExecutor;
                Checks.checkNotNull(executor);
                return new ListenerPair(dispatcher, executor);
            }

            case 7: {
                ListenerSetDispatcher dispatcher = (ListenerSetDispatcher) providerA.get();
                AdExecutor executor = AdExecutors.defaultExecutor;
                Checks.checkNotNull(executor);
                return new ListenerPair(dispatcher, executor);
            }

            case 8: {
                SharedComponent component = (SharedComponent) providerA.get();
                ComponentOptions options = (ComponentOptions) providerB.get();
                return new ComponentTask(component, options);
            }

            case 9: {
                ExecutorListener listener = (ExecutorListener) providerA.get();
                AdExecutor executor = AdExecutors.defaultExecutor;
                Checks.checkNotNull(executor);
                return new ListenerPair(listener, executor);
            }

            case 10: {
                // Cases 10 through 14 each pair an AdStateListener with the default executor in
                // exactly the same way.
                AdStateListener listener = (AdStateListener) providerA.get();
                AdExecutor executor = AdExecutors.defaultExecutor;
                Checks.checkNotNull(executor);
                return new ListenerPair(listener, executor);
            }

            case 11: {
                AdStateListener listener = (AdStateListener) providerA.get();
                AdExecutor executor = AdExecutors.defaultExecutor;
                Checks.checkNotNull(executor);
                return new ListenerPair(listener, executor);
            }

            case 12: {
                AdStateListener listener = (AdStateListener) providerA.get();
                AdExecutor executor = AdExecutors.defaultExecutor;
                Checks.checkNotNull(executor);
                return new ListenerPair(listener, executor);
            }

            case 13: {
                AdStateListener listener = (AdStateListener) providerA.get();
                AdExecutor executor = AdExecutors.defaultExecutor;
                Checks.checkNotNull(executor);
                return new ListenerPair(listener, executor);
            }

            case 14: {
                AdStateListener listener = (AdStateListener) providerA.get();
                AdExecutor executor = AdExecutors.defaultExecutor;
                Checks.checkNotNull(executor);
                return new ListenerPair(listener, executor);
            }

            case 15:
                // Cases 15 to 22 take the executor from providerB rather than from the static
                // default. The executor therefore comes from the wiring, and providerB must yield
                // an Executor.
                return new ListenerPair((AdCallbackListener) providerA.get(), (Executor) providerB.get());

            case 16:
                return new ListenerPair((AdCallbackListener) providerA.get(), (Executor) providerB.get());

            case 17:
                return new ListenerPair((AdCallbackListener) providerA.get(), (Executor) providerB.get());

            case 18:
                return new ListenerPair((AdCallbackListener) providerA.get(), (Executor) providerB.get());

            case 19:
                return new ListenerPair((AdCallbackListener) providerA.get(), (Executor) providerB.get());

            case 20:
                return new ListenerPair((AdCallbackListener) providerA.get(), (Executor) providerB.get());

            case 21:
                return new ListenerPair((AdCallbackListener) providerA.get(), (Executor) providerB.get());

            case 22:
                return new ListenerPair((AdCallbackListener) providerA.get(), (Executor) providerB.get());

            case 23: {
                SettingsListener listener = (SettingsListener) providerA.get();
                AdExecutor executor = AdExecutors.defaultExecutor;
                Checks.checkNotNull(executor);
                return new ListenerPair(listener, executor);
            }

            case 24: {
                // providerA must be a SetProvider. Its set is handed to the dispatcher as
                // returned.
                Set set = ((SetProvider) providerA).get();
                SharedScheduler scheduler = ((SharedSchedulerModule) providerB).provide();
                return new ListenerSetDispatcher(set, scheduler);
            }

            case 25: {
                SharedScheduler scheduler = ((SharedSchedulerModule) providerA).provide();
                ListenerOptions options = (ListenerOptions) providerB.get();
                return new ExecutorListener(scheduler, options);
            }

            case 26: {
                PairedListenerSource source = (PairedListenerSource) providerA.get();
                PairedListenerOptions options = (PairedListenerOptions) providerB.get();
                return new PairedListener(source, options);
            }

            case 27: {
                Context context = (Context) providerA.get();
                SharedScheduler scheduler = ((SharedSchedulerModule) providerB).provide();
                // Each ContextListener starts with its own new, empty HashSet.
                return new ContextListener(context, new HashSet<>(), scheduler);
            }

            case 28: {
                NativeAdSource source = ((NativeAdSourceModule) providerA).provide();
                zzt.zzp();
                // A fresh random UUID and a new empty JSONObject are made on every call, so each
                // configuration gets its own identifier. The kind is always "native" and the flag
                // always true.
                String uuid = UUID.randomUUID().toString();
                JSONObject jSONObject = new JSONObject();
                return new AdConfiguration(uuid, source, "native", jSONObject, true);
            }

            default: {
                SharedScheduler scheduler = ((SharedSchedulerModule) providerA).provide();
                // Reads the json field of providerB's config directly instead of calling get, so
                // providerB must be a JsonConfigModule.
                JSONObject json = (JSONObject) ((JsonConfigModule) providerB).config.json;
                Checks.checkNotNull(json);
                return new JsonListener(scheduler, json);
            }
        }
    }
}
