// Stand-in for Compose ui's SuspendingPointerInputFilterKt under its lost name: a(modifier, key, handler) =
// pointerInput(key) running the handler's suspending block.
package m2

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object i0_2 {
    @JvmStatic
    fun a(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): s1.q_2 =
        s1.q_2.of(s1.q_2.unwrap(modifier).pointerInput(key, handler) {
            val scope = y_2(this)
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> handler.invoke(scope, oi.c_2.of(cont)) }
        })
}
