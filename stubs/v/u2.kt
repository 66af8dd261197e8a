// Stand-in for foundation's gesture loop under its lost name: e(pointerScope, gesture) runs the gesture's tap
// detection, handing on to the real detectTapGestures (offsets go to the callbacks as boxed Offsets).
@file:Suppress("UNCHECKED_CAST")

package v

import androidx.compose.foundation.gestures.detectTapGestures
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object u2 {
    suspend fun e(pointerScope: m2.y_2, gesture: o2) {
        val doubleTap = gesture.onDoubleTap as Function1<Any?, Any?>?
        val longPress = gesture.onLongPress as Function1<Any?, Any?>?
        val tap = gesture.onTap as Function1<Any?, Any?>?
        val press = gesture.onPress as Function3<Any?, Any?, Any?, Any?>
        pointerScope.real.detectTapGestures(
            onDoubleTap = doubleTap?.let { f -> { offset -> f(offset) } },
            onLongPress = longPress?.let { f -> { offset -> f(offset) } },
            onPress = { offset ->
                gesture.pressScope.real = this
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> press(gesture.pressScope, offset, continuation) }
            },
            onTap = tap?.let { f -> { offset -> f(offset) } },
        )
    }
}
