// Stand-in for a Compose foundation text-input modifier node under its lost name (a plain one; only the first
// commit's own library lambdas fill it): h = the value, i = the ime options, c = the input state, d = the value
// change callback, e / f = the layout node's coordinates and text layout, g = the view configuration.
package q0

class s_2 {
    @JvmField var h: i3.u_2? = null
    @JvmField var i: i3.j_2? = null
    @JvmField var c: h0.g_2? = null
    @JvmField var d: ((Any?) -> Unit)? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: t2.l2_2? = null
}
