// Stand-in for Compose ui's DialogWrapper under its lost name: a dialog; u = its properties.
package t3

import android.app.Dialog

open class t_2(context: android.content.Context) : Dialog(context) {
    @JvmField var u: Any? = null
}
