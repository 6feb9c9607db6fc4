/*
 * Supplies ad service instances. Each get call reads the context and config from their providers
 * again, then builds a new AdServiceImpl, so calls never share an instance.
 */
package app.core;

import android.content.Context;

public final class AdServiceFactory implements InstanceSupplier {

  public AdServiceFactory(Provider2 contextProvider, ConfigProvider configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context)this.contextProvider.get();
    AdConfig config = (AdConfig)this.configProvider.get();
    return new AdServiceImpl(0, context, config);
  }

  public final Provider2 configProvider;
  public final Provider2 contextProvider;
}
