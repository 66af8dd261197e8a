/*
 * Modifier element that builds an n_2 node from a service adapter, a legacy text field state and a
 * selection manager, and later moves an existing node onto new values; equals and hashCode compare
 * all three.
 */
package app.lambda

import app.handler.r0_2
import app.lambda.b_2
import app.lambda.n_2
import s2.x0_2

internal class LegacyAdaptingTextInputModifier(
    val serviceAdapter: b_2,
    val legacyTextFieldState: r0_2,
    val textFieldSelectionManager: s0.x0_2,
) : x0_2<s1.p_2>() {
    override fun e(): s1.p_2 {
        return n_2(
            serviceAdapter,
            legacyTextFieldState,
            textFieldSelectionManager
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyAdaptingTextInputModifier) return false
        if (serviceAdapter != other.serviceAdapter) return false
        if (legacyTextFieldState != other.legacyTextFieldState) return false
        if (textFieldSelectionManager != other.textFieldSelectionManager) return false
        return true
    }

    /**
     * When n.B is true, the node is first released from its old adapter with e() and k(n), then
     * registered on the new one. The new adapter's a must still be null, or y.a_2.c is called. The
     * other two fields are replaced unconditionally.
     */
    override fun g(node: s1.p_2) {
        val n = node as n_2

        if (n.B) {
            n.C.e()
            n.C.k(n)
        }

        val adapter = serviceAdapter
        n.C = adapter
        if (n.B) {
            if (adapter.a != null) {
                y.a_2.c("Expected textInputModifierNode to be null")
            }

            adapter.a = n
        }
        n.D = legacyTextFieldState
        n.E = textFieldSelectionManager
    }

    override fun hashCode(): Int {
        var result = serviceAdapter.hashCode()
        result = 31 * result + legacyTextFieldState.hashCode()
        result = 31 * result + textFieldSelectionManager.hashCode()
        return result
    }

    override fun toString(): String {
        return ("LegacyAdaptingPlatformTextInputModifier(" +
                "serviceAdapter=" + serviceAdapter + ", legacyTextFieldState=" + legacyTextFieldState + ", textFieldSelectionManager=" + textFieldSelectionManager + ')'
                )
    }


}
