// Stand-in for WorkManager's Logger (androidx.work.Logger) under its lost name: hands on to the real one.
package app.result

import androidx.work.Logger

class v_2 private constructor(private val logger: Logger) {
    /** debug */
    fun a(tag: String, message: String) = logger.debug(tag, message)

    /** warning */
    fun g(tag: String, message: String) = logger.warning(tag, message)

    /** error */
    fun c(tag: String, message: String, throwable: Throwable) = logger.error(tag, message, throwable)

    companion object {
        /** Logger.tagWithPrefix */
        @JvmStatic
        fun f(tag: String): String = Logger.tagWithPrefix(tag)

        /** Logger.get() */
        @JvmStatic
        fun d(): v_2 = v_2(Logger.get())
    }
}
