/*
 * Builds a value on each get call by switching on type, mostly by taking an object from source and
 * wrapping it in a holder, adapter or pair. Several cases skip the source's create method and read
 * a context, sink, config or response from it directly, and some ignore the source and use a
 * shared scheduler. Any type outside 0..28 gets the final io DelayedExecutor.
 */
package app.core;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

/**
 * One Supplier covering many products. The type fixed at construction selects what get builds,
 * and source is cast to whatever that case expects.
 */
public final class ServiceFactory
        implements Supplier {
    /**
     * Fixed selector; get reads it on every call, so one instance always builds the same kind of
     * value.
     */
    public final int type;
    public final Provider2 source;

    public ServiceFactory(Provider2 source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object get() {
        int n = this.type;
        Provider2 provider2 = this.source;
        // A source of the wrong class for the type fails with ClassCastException only when get
        // runs, not at construction.
        switch (n) {
            // Cases 0 to 4 make the same source call and differ only in the wrapper built around
            // the set.
            case 0:
            {
                Set set = ((SetProvider) provider2).create();
                return new ImmutableSetWrapper(set);
            }
            case 1:
            {
                Set set = ((SetProvider) provider2).create();
                return new SetHolder(set);
            }
            case 2:
            {
                Set set = ((SetProvider) provider2).create();
                return new EventBus(set);
            }
            case 3:
            {
                Set set = ((SetProvider) provider2).create();
                return new SetWrapper(set);
            }
            case 4:
            {
                Set set = ((SetProvider) provider2).create();
                return new SynchronizedSetWrapper(set);
            }
            // Returns a one-element set pairing the config wrapper with the main scheduler.
            case 5:
            {
                ConfigWrapper configWrapper = (ConfigWrapper) provider2.create();
                ExecutorDelegate executorDelegate = Schedulers.main;
                Set set = Collections.singleton(new ListenerPair(configWrapper, executorDelegate));
                Checks2.checkNotNull(set);
                return set;
            }
            // Case 11 builds the same pair as this case.
            case 6: {
                ListenerHolder adEventCallbackDelegate = (ListenerHolder) provider2.create();
                return new ListenerPair(adEventCallbackDelegate, Schedulers.main);
            }
            case 7: {
                RawConfig rawConfig = (RawConfig) provider2.create();
                return new ConfigWrapper(rawConfig);
            }
            case 8: {
                // Reads the response held by the banner source instead of calling create; the
                // result is a set containing "banner" when a banner is present, otherwise an empty
                // set.
                AdResponse adResponse = (AdResponse) ((BannerSource) provider2).holder.response;
                Checks2.checkNotNull(adResponse);
                Set set;
                if (adResponse.banner != null) {
                    set = Collections.singleton("banner");
                } else {
                    set = Collections.emptySet();
                }
                Checks2.checkNotNull(set);
                return set;
            }
            case 9: {
                // This case and the next cast source directly rather than provider2; both refer to
                // the same object.
                Object featureSnapshot = ((ContentSource) ((ContentModule) source).source).getFeature();
                ContentWrapper featureWrapper = new ContentWrapper(featureSnapshot);
                return new FeatureAdapter(featureWrapper);
            }
            case 10: {
                ByteSink byteSink = ((SinkProvider) source).getSink();
                return new SinkAdapter(byteSink);
            }
            case 11: {
                ListenerHolder adEventCallbackDelegate = (ListenerHolder) provider2.create();
                return new ListenerPair(adEventCallbackDelegate, Schedulers.main);
            }
            // Cases 12 and 13 read the same options type: 3 selects the rewarded interstitial form
            // and any other value the rewarded one, so their enum and string results stay aligned.
            case 12: {
                ConfigProvider configProvider = (ConfigProvider) provider2;
                return configProvider.getConfig().options.type == 3 ? AdFormat.REWARDED_INTERSTITIAL : AdFormat.REWARD_BASED_VIDEO_AD;
            }
            case 13: {
                ConfigProvider configProvider = (ConfigProvider) provider2;
                return configProvider.getConfig().options.type == 3 ? "rewarded_interstitial" : "rewarded";
            }
            case 14: {
                // Cases 14, 21, 25 and 27 and the fallback ignore source and wrap the shared io
                // scheduler.
                ExecutorDelegate executorDelegate = Schedulers.io;
                Checks2.checkNotNull(executorDelegate);
                return new ExecutorHolder(executorDelegate);
            }
            case 15: {
                Subscriber subscriber = (Subscriber) provider2.create();
                return new SubscriberAdapter(subscriber);
            }
            case 16: {
                Context context = ((ContextProvider) provider2).getContext();
                return new ContextHolder(context);
            }
            case 17: {
                Context context = ((ContextProvider) provider2).getContext();
                return new ContextTracker(context);
            }
            case 18: {
                // Each call makes a fresh RequestParams and puts the source's string under
                // request_id.
                String string = (String) provider2.create();
                RequestParams requestParams = new RequestParams();
                requestParams.values.put("request_id", string);
                return requestParams;
            }
            case 19:
                return new ContextService(((ContextProvider)provider2).getContext());
            case 20: {
                ConfigData configData = (ConfigData) provider2.create();
                return new ConfigAdapter(configData);
            }
            case 21: {
                ExecutorDelegate executorDelegate = Schedulers.io;
                Checks2.checkNotNull(executorDelegate);
                return new ScheduledWrapper(executorDelegate);
            }
            case 22: {
                Poster poster = (Poster) provider2.create();
                return new PosterAdapter(poster);
            }
            case 23: {
                // Cases 23, 24 and 26 build a TaggedHolder with tags 0, 1 and 2 for a context, a
                // set and a remote config.
                return new TaggedHolder(0, ((ContextProvider)provider2).getContext());
            }
            case 24: {
                return new TaggedHolder(1, (Set) provider2.create());
            }
            case 25: {
                ExecutorDelegate executorDelegate = Schedulers.io;
                Checks2.checkNotNull(executorDelegate);
                // DelayedExecutor tags 0, 1 and 2 are used by cases 25 and 27 and by the fallback.
                return new DelayedExecutor(executorDelegate, 0);
            }
            case 26: {
                RemoteConfig remoteConfig = (RemoteConfig) provider2.create();
                return new TaggedHolder(2, remoteConfig);
            }
            case 27:
            {
                ExecutorDelegate executorDelegate = Schedulers.io;
                Checks2.checkNotNull(executorDelegate);
                return new DelayedExecutor(executorDelegate, 1);
            }
            case 28: {
                return new SubscriberHolder((Subscriber) provider2.create());
            }
        }
        // Reached for any type outside 0..28, such as -1 or 29.
        ExecutorDelegate executor = Schedulers.io;
        Checks2.checkNotNull(executor);
        return new DelayedExecutor(executor, 2);
    }
}
