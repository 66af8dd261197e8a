// Stand-in for Glance's proto LayoutNode under its lost name (plain): w = newBuilder; the static setters write
// the message's fields; the builder's c = copyOnWrite, b = the message, a = build.
package g5

class i {
    @JvmField var type: j_2? = null
    @JvmField var width: b_2? = null
    @JvmField var height: b_2? = null
    @JvmField var horizontal: c_2? = null
    @JvmField var vertical: k_2? = null
    @JvmField var contentScale: a_2? = null
    @JvmField var hasAction: Boolean = false
    @JvmField var flags: Int = 0
    @JvmField var children: List<i> = emptyList()

    class Builder {
        @JvmField var b: Any = i()

        // Empty here, unlike protobuf-lite's copyOnWrite, which copies a message already built, so
        // setters called after a() still change the node a() returned.
        fun c() {
        }

        fun a(): Any = b
    }

    companion object {
        @JvmStatic fun w(): Builder = Builder()
        @JvmStatic fun k(node: i, type: j_2) { node.type = type }
        @JvmStatic fun l(node: i, width: b_2) { node.width = width }
        @JvmStatic fun m(node: i, height: b_2) { node.height = height }
        @JvmStatic fun r(node: i, hasAction: Boolean) { node.hasAction = hasAction }
        @JvmStatic fun q(node: i) { node.flags = node.flags or 1 }
        @JvmStatic fun p(node: i, scale: a_2) { node.contentScale = scale }
        @JvmStatic fun t(node: i) { node.flags = node.flags or 2 }
        @JvmStatic fun u(node: i) { node.flags = node.flags or 4 }
        @JvmStatic fun n(node: i, alignment: c_2) { node.horizontal = alignment }
        @JvmStatic fun o(node: i, alignment: k_2) { node.vertical = alignment }
        @JvmStatic fun s(node: i, children: List<i>) { node.children = children }
    }
}
