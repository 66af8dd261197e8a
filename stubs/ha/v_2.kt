// Stand-in for WorkManager's Logger under its lost name: d() = Logger.get(), a(tag, message) = debug; hands on to
// the real Logger.
package ha

import androidx.work.Logger

class v_2 private constructor(private val real: Logger) {
    fun a(tag: String, message: String) = real.debug(tag, message)

    companion object {
        @JvmStatic
        fun d(): v_2 = v_2(Logger.get())
    }
}
