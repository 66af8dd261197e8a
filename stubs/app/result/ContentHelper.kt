// Stand-in for WorkManager's Logger helpers under a readable name (tagWithPrefix): hands on to androidx.work.Logger.
package app.result

object ContentHelper {
    @JvmStatic
    fun tagWithPrefix(tag: String): String = androidx.work.Logger.tagWithPrefix(tag)
}
