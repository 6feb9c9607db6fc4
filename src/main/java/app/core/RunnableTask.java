/*
 * Deferred step that settles an owner future with the result of another future it was waiting on.
 */
package app.core;

public final class RunnableTask implements Runnable {

	public final ListenableFutureDelegate result;
	public final AbstractFutureBase owner;

	public RunnableTask(final AbstractFutureBase owner, final ListenableFutureDelegate spec) {
		this.owner = owner;
		result = spec;
	}

	@Override
	public void run() {
		// Runs only if the owner's value still points at this task; any other value means the
		// owner was settled by another path.
		if (owner.value != this)
			return;
		Object valueToSet = AbstractFutureBase.resolve(result);
		// The compare-and-set replaces only this task with the resolved value, so a concurrent
		// setter wins and complete runs at most once from here.
		if ( AbstractFutureBase.ATOMIC_HELPER.compareAndSetValue(owner, this, valueToSet)) {
			AbstractFutureBase.complete(owner);
		}
	}
}
