// Stand-in for Compose ui-text's TextInputService under its lost name (a plain one): a = the platform input service
// it starts sessions on (a(value, imeOptions, onEditCommand, onImeActionPerformed) = startInput), b = the session
// now open (its _currentInputSession).
package i3

import java.util.concurrent.atomic.AtomicReference

class v_2(@JvmField val a: Platform) {
    @JvmField
    val b: AtomicReference<a0_2?> = AtomicReference(null)

    interface Platform {
        fun a(value: u_2, imeOptions: j_2, onEditCommand: Any?, onImeActionPerformed: Any?)
    }
}
