package app.core;

public final class RunnableTask implements Runnable {

	public final ListenableFutureDelegate result;
	public final DebugFlags owner;

	public RunnableTask(final DebugFlags owner, final ListenableFutureDelegate spec) {
		this.owner = owner;
		result = spec;
	}

	@Override
	public void run() {
		if (owner.value != this)
			return;
		Object valueToSet = DebugFlags.resolve(result);
		if ( DebugFlags.ATOMIC_HELPER.casValue(owner, this, valueToSet)) {
			DebugFlags.complete(owner);
		}
	}
}
