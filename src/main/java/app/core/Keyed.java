/*
 * A coroutine context that also exposes its CoroutineContext.Key.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface Keyed extends CoroutineContext {
	CoroutineContext.Key getKey();
}
