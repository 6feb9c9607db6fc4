/*
 * A Supplier that builds a fresh ProviderImpl on each get. It combines the map of a MapProvider,
 * the shared Schedulers.scheduler executor and the current contents of a SetProvider wrapped as an
 * immutable set.
 */
package app.core;

import java.util.Map;
import java.util.Set;

public final class ProviderFactory implements Supplier
{
	public final Provider2 mapProvider;
	public final Provider2 setProvider;
	
	public ProviderFactory(Provider2 mapProvider, SetSupplierAdapter setProvider)
	{
		this.mapProvider = mapProvider;
		this.setProvider = setProvider;
	}
	
	@Override
	public final Object get()
	{
		final MapProvider m = (MapProvider)mapProvider;
		final Map map = m.map;
		final ExecutorDelegate executor = Schedulers.scheduler;
		Checks2.checkNotNull(executor);
		final SetProvider s = (SetProvider)((SetSupplierAdapter)setProvider).source;
		final Set set = s.get();
		final ImmutableSetWrapper immutableSet = new ImmutableSetWrapper(set);
		return new ProviderImpl(map, executor, immutableSet);
	}
}
