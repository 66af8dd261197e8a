// Stand-in for Compose ui's DialogWrapper under its lost name: a dialog; u = its layout (f() = dispose its
// composition, which it does after dismiss).
package t3

import android.app.Dialog

open class t_2(context: android.content.Context) : Dialog(context) {
    @JvmField var u: Layout = Layout()

    // The dialog's content view; f() disposes the composition it hosts.
    class Layout {
        @JvmField var view: androidx.compose.ui.platform.AbstractComposeView? = null

        fun f() {
            view?.disposeComposition()
        }
    }
}
