// Stand-in for material-ripple's state layer under its lost name (plain): a = the ripple's bounds, b = its redraw
// callback, c = the animated alpha, d = the interactions under way, e = the one shown.
package ai

class a_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
}
