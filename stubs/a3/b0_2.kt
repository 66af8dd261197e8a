// Stand-in for Compose ui's SemanticsPropertyReceiver under its lost name: a view of the real one; d = set(key,
// value), a3.a_2 actions as the real AccessibilityAction.
@file:Suppress("UNCHECKED_CAST")

package a3

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class b0_2(@JvmField val real: SemanticsPropertyReceiver) {
    fun d(key: SemanticsPropertyKey<*>, value: Any?) {
        real.set(key as SemanticsPropertyKey<Any?>, if (value is a_2) value.real else value)
    }
}
