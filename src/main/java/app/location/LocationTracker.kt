package app.location

/**
 * The target of ActionCollector's mode 6: each collected number is handed, as a Float, to [paddingLeft]'s
 * [Updater.update].
 */
abstract class LocationTracker {
    abstract val paddingLeft: Updater

    fun interface Updater {
        fun update(value: Float)
    }
}
