// Stand-in for WorkManager's Logger.tagWithPrefix under an invented readable name: hands on to androidx.work.Logger.
package core

object Logger {
    @JvmStatic
    fun tagWithPrefix(tag: String): String = androidx.work.Logger.tagWithPrefix(tag)
}
