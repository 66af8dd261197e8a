// Stand-in for a lost-name class R8 merged from library helpers: w = a null check of a named value (throws
// NullPointerException naming it), handing on to kotlin-stdlib's requireNotNull; F = material-icons' Message icon.
package ld

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Message
import x0.vectorOut

object b_2 {
    private val message by lazy { vectorOut(Icons.AutoMirrored.Filled.Message) }

    // "Message".
    @JvmStatic
    fun F(): f2.f_2 = message

    @JvmStatic
    fun w(value: Any?, name: String) {
        requireNotNull(value) { "$name must not be null" }
    }
}
