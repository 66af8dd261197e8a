// Stand-in for Compose ui's TypefaceDirtyTrackerLinkedList under its lost name: a = the font resolution result (a
// State), b = the next tracker; d = the resolved typeface.
package qa

open class m_2(@JvmField val a: Any?, @JvmField val b: Any?) {
    // As a draw context: y() = its canvas (plain: none here).
    fun y(): Clip = Clip()

    class Clip {
        fun n(left: Float, top: Float, right: Float, bottom: Float, op: Int) {}
    }

    val d: Any?
        get() = (a as? androidx.compose.runtime.State<*>)?.value
}
