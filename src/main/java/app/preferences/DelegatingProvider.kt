/*
 * Calls the wrapped delegate and shapes its result by kind. Kinds 0 through 24 discard the result
 * and return q_2.a, 25 checks a preferences File and returns its absolute form, 26 and 27 return
 * true, and any other kind clamps a number into 0..1. A result of the wrong type makes kind 25 or
 * the clamp throw ClassCastException.
 */
package app.preferences

import java.io.File
import ki.q_2

/** Wraps [delegate]; [kind] decides what is done with its result. */
class DelegatingProvider(delegate: xi.a_2, kind: Int) : xi.a_2 {
    @JvmField
    val kind: Int = kind

    @JvmField
    val delegate: xi.a_2 = delegate

    override fun invoke(): Any? {
        when (kind) {
            in 0..24 -> {
                delegate.invoke()
                return q_2.a
            }
            25 -> {
                val file = delegate.invoke() as File
                val name = file.name
                // Preferences files must carry the preferences_pb extension
                if (gj.i.Y0('.', name, "") != "preferences_pb") {
                    val message = "File extension for file: " + file +
                            " does not match required extension for Preferences file: preferences_pb"
                    throw IllegalStateException(message)
                }
                return file.absoluteFile
            }
            26, 27 -> {
                delegate.invoke()
                return true
            }
            else -> {
                // Clamp the delegate's value to 0..1
                var floatValue = (delegate.invoke() as Number).toFloat()
                // Worked example: 1.4 becomes 1.0 and -0.2 becomes 0.0. NaN fails both comparisons
                // and is returned unchanged.
                if (floatValue < 0.0f) {
                    floatValue = 0.0f
                }
                return if (floatValue > 1.0f) 1.0f else floatValue
            }
        }
    }
}
