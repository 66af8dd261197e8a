// Stand-in for Compose ui's PopupLayout / ViewFactoryHolder view under its lost name: D = its parent group, E = its
// layout parameters, f() = dispose, o(update, callback, key, direction) = set its content parameters.
package t3

import android.view.View
import android.view.ViewGroup

abstract class v_2(context: android.content.Context) : View(context) {
    abstract val D: ViewGroup
    abstract val E: ViewGroup.LayoutParams

    open fun f() {}
    open fun o(update: Function0<*>, callback: a0_2, key: String, direction: p3.m_2) {}
}
