/*
 * Runs one of three deferred actions chosen by mode and casts its untyped constructor arguments to
 * the types that mode expects. Mode 0 reads five states and passes their values to a five-argument
 * callback, running the fourth through o_2.o0, and then clears three text fields. Mode 1 passes a
 * date string and four fields parsed as integers. Any other mode copies its arguments into a b_2
 * object and, when b or c changed while f is set, calls V on f, clears f and then calls b.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.proxy.o_2
import p1.b_2
import p1.f_2
import p1.j_2
import app.dispatch3.m_2

internal class DeferredAction(
    private val source: Any?,
    private val state: Any?,
    private val inputs: Any?,
    private val callbackState: Any?,
    private val extra: Any?,
    private val payload: Any?,
    private val mode: Int,
) : xi.a_2 {
    override fun invoke() {
        when (mode) {
            0 -> {
                val dispatch = source as (Any?, Any?, Any?, Any?, Any?) -> Unit
                val name = state as MutableState<String>
                val kg = inputs as MutableState<String>
                val reps = callbackState as MutableState<String>
                val rm = extra as MutableState<String>
                val rpe = payload as MutableState<Int?>
                dispatch(name.value, kg.value, reps.value, o_2.o0(rm.value), rpe.value)
                // Only name, kg and rm are cleared; reps and rpe keep their values and carry over
                // to the next entry.
                name.value = ""
                kg.value = ""
                rm.value = ""
            }
            1 -> {
                val dispatch = source as (Any?, Any?, Any?, Any?, Any?) -> Unit
                val date = state as MutableState<String>
                val kg = inputs as MutableState<String>
                val reps = callbackState as MutableState<String>
                val rest = extra as MutableState<String>
                val rpe = payload as MutableState<String>
                // Blank or non-numeric fields become 0, for example kg "" gives 0 and reps "8"
                // gives 8.
                dispatch(
                    date.value,
                    kg.value.toIntOrNull() ?: 0,
                    reps.value.toIntOrNull() ?: 0,
                    rest.value.toIntOrNull() ?: 0,
                    rpe.value.toIntOrNull() ?: 0,
                )
            }
            else -> {
                val effect = source as b_2
                val block = state as j_2
                val lambda = inputs as f_2
                val keyValue = callbackState as String
                val inputValue = payload as Array<Any?>
                // updated records whether b or c changed; a, d and e are overwritten on every call
                // but never trigger the branch below.
                var updated = false
                if (effect.b != lambda) {
                    effect.b = lambda
                    updated = true
                }
                if (effect.c != keyValue) {
                    effect.c = keyValue
                    updated = true
                }
                effect.a = block
                effect.d = extra
                effect.e = inputValue
                // Drop the old entry and register again when the registry or key changed
                val scope = effect.f
                // When f is null nothing more happens, even if b or c changed; f is set to null
                // before b is called.
                if (scope != null && updated) {
                    (scope as m_2).V()
                    effect.f = null
                    effect.b()
                }
            }
        }
    }
}
