/*
 * Defines a suspend lambda that waits until cancellation, and a suspend check for a positive
 * count.
 */
package app.task

import kotlinx.coroutines.awaitCancellation as awaitIndefinitely
import kotlinx.coroutines.CoroutineScope

internal val suspendUntilCancelled: suspend CoroutineScope.() -> Unit = { awaitIndefinitely() }

internal val isPositive: suspend (Int) -> Boolean = { count -> count > 0 }
