/*
 * Builds a SignalBundle on the default executor from two signal states, one from the ad provider
 * and one from the view provider's inner ad source provider.
 */
package app.core;

public final class SignalsProviderFactory implements Supplier {

	public final Provider2 adProvider;
	  public final Provider2 viewProvider;


	public SignalsProviderFactory(AdSourceProvider adSourceProvider, ViewSourceProvider viewSourceProvider) {
		// The fields are set only here, from these concrete types, so the casts in get always
		// succeed.
		this.adProvider = adSourceProvider;
	    this.viewProvider = viewSourceProvider;
	}


	  @Override
	  public final SignalBundle get() {
	    ExecutorDelegate executor = Schedulers.DEFAULT_EXECUTOR;
	    Checks2.checkNotNull(executor);
	    SignalsState adState = ((AdSourceProvider)this.adProvider).build();
	    ViewSourceProvider viewSource = (ViewSourceProvider)this.viewProvider;
	    Checks2.checkNotNull(executor);
	    SignalsState viewState = ((AdSourceProvider)viewSource.adSourceProvider).build();
	    SignalTask task = new SignalTask(executor, 24, viewState);
	    return new SignalBundle(executor, adState, task, 10, 0);
	  }
}
