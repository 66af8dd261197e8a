// Stand-in for Compose ui's AccessibilityAction under its lost name: (label, action returning Boolean).
@file:Suppress("UNCHECKED_CAST")

package a3

import androidx.compose.ui.semantics.AccessibilityAction

class a_2(label: String?, action: Function0<*>) {
    @JvmField
    val real: AccessibilityAction<() -> Boolean> = AccessibilityAction(label) { (action.invoke() as? Boolean) ?: true }
}
