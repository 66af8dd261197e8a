/*
 * Exposes a holder's current value as a zero-argument property reference: get casts the receiver
 * to a Compose State and returns its value for every kind, and invoke forwards to get.
 */
package app.actions

import kotlin.jvm.internal.PropertyReference0
import kotlin.reflect.KCallable
import androidx.compose.runtime.State as ValueHolder

class ValueGetter(
    flags: Int,
    val kind: Int,
    owner: Class<*>?,
    receiver: Any?,
    name: String?,
    signature: String?,
) : PropertyReference0(receiver, owner, name, signature, flags) {

    public override fun computeReflected(): KCallable<*> {
        return this
    }

    override fun get(): Any? = when (kind) {
        0 -> (receiver as ValueHolder<*>).value
        1 -> (receiver as ValueHolder<*>).value
        // Every kind reads the holder's value.
        2 -> (receiver as ValueHolder<*>).value
        3 -> (receiver as ValueHolder<*>).value
        else -> (receiver as ValueHolder<*>).value
    }

    override fun invoke(): Any? {
        return get()
    }
}
