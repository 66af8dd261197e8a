// Stand-in for navigation-compose's DialogNavigator under its lost name (as a dialog destination's disposal reads
// it): transitionComplete(entry) = onTransitionComplete, recorded here (the real NavHost runs the real navigator).
package k9

open class p_2 {
    @JvmField
    val completed: ArrayList<Any?> = ArrayList()

    open fun transitionComplete(entry: Any?) {
        completed.add(entry)
    }
}
