// Stand-in for Compose ui's KeyEvent_androidKt under its lost name: c = type (0 unknown, 1 up, 2 down).
package k2

import android.view.KeyEvent

object d_2 {
    @JvmStatic
    fun c(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }

    // An int code: handed back unchanged (the first commit's callers drop the result).
    @JvmStatic
    fun a(code: Int): Int = code
}
