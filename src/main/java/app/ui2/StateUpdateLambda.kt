/*
 * Runs one of six behaviours by index, all sharing one MutableState. Indices 0, 1, 4 and the
 * fallback write the argument or a value derived from it into the state. Index 2 applies a
 * function held in the state to the argument, and index 3 passes the stored text on to the
 * argument.
 */
package app.ui2

import android.os.Build
import androidx.compose.runtime.MutableState

/** Callbacks that write into or read from [state]; [index] selects the behaviour. */
class StateUpdateLambda(@JvmField val state: MutableState<Any?>, @JvmField val index: Int) : Function1<Any?, Any?> {

    override fun invoke(consumer: Any?): Any? {
        when (index) {
            0    -> { state.value = consumer as String; return Unit }
            1    -> {
                // A key that is missing or maps to anything other than true counts as denied;
                // below API 29 only fine location decides.
                val granted = consumer as Map<*, *>
                // Activity recognition is only a runtime permission from API 29 on.
                state.value = (if (Build.VERSION.SDK_INT >= 29) (granted["android.permission.ACTIVITY_RECOGNITION"] == true) else true) &&
                        (granted["android.permission.ACCESS_FINE_LOCATION"] == true)
                return Unit
            }
            2    -> {
                val value = consumer as Float
                // This index never writes the state; it expects the state to hold a function that
                // returns a Number.
                return ((state.value as Function1<Any?, Any?>)(value) as Number).toFloat()
            }
            3    -> {
                val obj = consumer as a3.b0_2?
                if (!(state.value as CharSequence).isBlank()) {
                    // A null argument throws here only when the stored text is not blank.
                    obj!!.d(a3.x_2.M, state.value as String)
                }
                return Unit
            }
            4 -> { state.value = consumer as q2.w_2?; return Unit }
            else -> { state.value = p3.l_2((consumer as p3.l_2).a); return Unit }
        }
    }
}
