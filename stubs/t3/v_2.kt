// Stand-in for Compose ui's PopupLayout (a popup's view in its own window) under its lost name: D = the window
// manager, E = the window's layout parameters; f() = dispose (leave the window), o(update, callback, key,
// direction) = set its content parameters.
package t3

import android.content.Context
import android.view.View
import android.view.WindowManager

open class v_2(context: Context) : View(context) {
    @JvmField val D: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    @JvmField val E: WindowManager.LayoutParams = WindowManager.LayoutParams()

    open fun f() {
        if (isAttachedToWindow) D.removeViewImmediate(this)
    }

    open fun o(update: Function0<*>, callback: a0_2, key: String, direction: p3.m_2) {}
}
