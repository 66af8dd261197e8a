// Stand-in for foundation's text key-event helpers under their lost name: i(keyCode, event) = the event's key is
// keyCode.
package h0

import android.view.KeyEvent

object n0_2 {
    @JvmStatic
    fun i(keyCode: Int, event: KeyEvent): Boolean = event.keyCode == keyCode
}
