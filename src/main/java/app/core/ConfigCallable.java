/*
 * A Callable that does one of two jobs, chosen by type. Type 0 waits on three futures and combines
 * their session, JSON and callback results into a ConfigPayload. Any other type builds a graph of
 * providers from a ComponentHolder, a ByteSource and a ByteSink, and returns the AdRequestLoader
 * it yields. The three arg fields are untyped, so each caller must pass the kinds of object the
 * chosen branch casts them to.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class ConfigCallable implements Callable
{
	public final int type;
	public final Object arg1;
	public final Object arg2;
	public final Object arg3;
	
	public ConfigCallable(Object a, Object b, Object c, int switcher)
	{
		type = switcher;
		arg1 = a;
		arg2 = b;
		arg3 = c;
	}
	
	@Override
	public final Object call() throws InterruptedException, ExecutionException
	{
		switch (type)
		{
		case 0:
			final ListenableFutureDelegate sessionFuture = (ListenableFutureDelegate)arg1;
			final ListenableFutureDelegate jsonFuture = (ListenableFutureDelegate)arg2;
			final ListenableFutureDelegate callbackFuture = (ListenableFutureDelegate)arg3;
			// Each get blocks until its future completes, in the order session, JSON, callback. A
			// failed or interrupted future surfaces as the ExecutionException or
			// InterruptedException that call declares.
			return new ConfigPayload((SessionInfo)sessionFuture.get(), (JSONObject)jsonFuture.get(), (ResponseCallback)callbackFuture.get());
		default:
			final ComponentHolder factory = (ComponentHolder)arg1;
			final ByteSource source = (ByteSource)arg2;
			final ByteSink sink = (ByteSink)arg3;
			// This Context is the package's own class, not Android's. It is shared by the token,
			// header, URL and cookie factories built below.
			final Context context = new Context(source, sink, null);
			final CachingProvider provider = new CachingProvider(((AppContextHolder)source.provider.context1).get(), 15, new SwitchingProvider(factory, source, sink, 6));
			final AppComponent component = (AppComponent)factory.component;
			final DataModule dataModule = component.dataModule;
			final AppSupplier tokenFactory = new AppSupplier(context);
			final PreferencesSupplier headerFactory = new PreferencesSupplier(context);
			final List list = Lists.withCapacity(0);
			final List list2 = Lists.withCapacity(2);
			
			final AppComponent parent = component.parent;
			final AdapterModule adapterModule = parent.adapterModule;
			list2.add(adapterModule);
			list2.add(parent.fallbackAdapter);
			// The set gets nothing from the empty list and two entries from list2, the adapter
			// module and the fallback adapter. The result is later cast to SourceSupplier, so what
			// ListProviders.create returns must be one.
			final Provider2 mClientFactory = ListProviders.create(new SetProvider(list, list2), 21);
			final List pluginProviders = Lists.withCapacity(4);
			final List taskProviders = Lists.withCapacity(3);
			
			pluginProviders.add(parent.firstPlugin);
			pluginProviders.add(parent.secondPlugin);
			pluginProviders.add(parent.thirdPlugin);
			
			taskProviders.add(parent.firstTask);
			taskProviders.add(parent.secondTask);
			taskProviders.add(parent.thirdTask);
			
			// fourthPlugin is added last, after the task list is filled, so the plugin list ends
			// with four entries, matching its capacity.
			pluginProviders.add(parent.fourthPlugin);

			final Provider2 clientFactory2 = ListProviders.create(new SetProvider(pluginProviders, taskProviders), 23);
			final UrlFactory configFactory = new UrlFactory(context);
			final CookieFactory cookieFactory = new CookieFactory(context);

			Provider2 configProvider8_9 = parent.configProvider;
			
			Provider2 configProvider10 = parent.settings;
			
			final CacheSupplier apiFactory = new CacheSupplier(headerFactory, configFactory, configProvider8_9, cookieFactory, configProvider10);
			final LocalStore configCache = LocalStore.value;
			final Provider2 configP = SingleCheckProvider.wrap(configCache);
			final List taskSchedulerProvider = Lists.withCapacity(1);
			final List taskListenerProvider2 = Lists.withCapacity(1);

			taskListenerProvider2.add(parent.listItemB);

			taskSchedulerProvider.add(parent.listItemA);

			final SetProvider listenerSet = new SetProvider(taskSchedulerProvider, taskListenerProvider2);
			final SyncSupplier taskProcessorP = new SyncSupplier(listenerSet);
			final SettingsSupplier taskSchedulerWrapper = parent.scheduler;
			// The casts here require the adapter set, the plugin-task set and the wrapped local
			// store to each also be a SourceSupplier, or construction fails with a
			// ClassCastException.
			final ClientFactory clientFactory4 = new ClientFactory(tokenFactory, headerFactory, (SourceSupplier)mClientFactory, (SourceSupplier)clientFactory2, taskSchedulerWrapper, apiFactory, (SourceSupplier)configP, taskProcessorP);
			final AdFactory adFactory = new AdFactory(provider);
			final RewardFactory rewardFactory = new RewardFactory(provider);

			final Provider2 configWrapper = dataModule.repository;
			
			final LoaderProvider loaderProvider = new LoaderProvider(clientFactory4, adFactory, rewardFactory, configWrapper, 3);
			final Provider2 p = SingleCheckProvider.wrap(loaderProvider);

			// The loader comes from a single get on the wrapped LoaderProvider. That provider
			// combines the client factory, the ad and reward factories and the data module's
			// repository.
			final AdRequestLoader adLoader = (AdRequestLoader)p.get();

			Checks2.checkNotNull(adLoader);
			return adLoader;
		}
	}
}
