/*
 * Runnable that calls trigger on its SignalTask; index 0, 1 and every other value all lead to the
 * same single call.
 */
package app.core;

public final class IndexedRunnable implements Runnable {

	public final int index;
	public final SignalTask target;

	public IndexedRunnable(final SignalTask task, final int modus) {
		index = modus;
		target = task;
	}

	@Override
	public void run() {
		int index = this.index;
		final SignalTask item = target;
		switch (index) {
			case 0:
				item.trigger();
				break;
			case 1:
				item.trigger();
				break;
			default:
				item.trigger();
		}
	}
}
