// Stand-in for Compose foundation's tap detector steps, handing on to the real pointer scope.
package app.anim

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import app.input.PointerScope
import app.state.Listener
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The press detector's steps over the real pointer scope (first down, up or cancel, launches after a reset). */
object ScopeState {
    /** The press callback that does nothing: no press step is launched for it. */
    val noOp: Listener = Listener { _, _ -> }

    /** The first pointer down (unconsumed when [requireUnconsumed]) on [pass]. */
    suspend fun awaitChange(
        scope: PointerScope,
        requireUnconsumed: Boolean = true,
        pass: PointerEventPass = PointerEventPass.Main,
    ): PointerChange = PointerChange(
        suspendCoroutineUninterceptedOrReturn<PointerInputChange> { c ->
            PointerCalls.awaitFirstDown(scope.real, requireUnconsumed, pass, c)
        }
    )

    /** The pointer's up, or null when the gesture was cancelled (consumed or moved out). */
    suspend fun awaitEndOrNull(scope: PointerScope, pass: PointerEventPass): PointerChange? =
        suspendCoroutineUninterceptedOrReturn<PointerInputChange?> { c ->
            PointerCalls.waitForUpOrCancellation(scope.real, pass, c)
        }?.let { PointerChange(it) }

    /** The next pointer event on [pass]. */
    suspend fun nextEvent(scope: PointerScope, pass: PointerEventPass = PointerEventPass.Main): PointerEvent =
        suspendCoroutineUninterceptedOrReturn { c -> PointerCalls.awaitPointerEvent(scope.real, pass, c) }

    /** Launches [block] in [scope] once the press state's reset ([resetJob]) has run. */
    fun launchFor(scope: CoroutineScope, resetJob: Job, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch {
            resetJob.join()
            block()
        }
}
