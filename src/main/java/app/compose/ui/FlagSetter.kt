/*
 * Stores the enabled value into the owner's a field, then invokes the owner's c listener when one
 * is set.
 */
package app.compose.ui

import c.v_2
import app.compose.ui.h_2

class FlagSetter(
    val owner: h_2,
    val enabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        val callback: v_2 = owner
        callback.a = enabled
        // Notifies the registered listener, if any.
        val listener = callback.c
        if (listener != null) {
            @Suppress("UNCHECKED_CAST")
            (listener as () -> Any?).invoke()
        }
    }
}
