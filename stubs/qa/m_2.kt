// Stand-in for Compose ui's TypefaceDirtyTrackerLinkedList under its lost name: a = the font resolution result (a
// State), b = the next tracker; d = the resolved typeface.
package qa

open class m_2(@JvmField val a: Any?, @JvmField val b: Any?) {
    val d: Any?
        get() = (a as? androidx.compose.runtime.State<*>)?.value
}
