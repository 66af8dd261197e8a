// Stand-in for a material3 slider-like state under its lost name (plain): C = its anchored state (h() = the
// anchors with d(value) = the position of a value, h = the current value's state, r() = the offset), E = the
// orientation.
package y0

class d0_2(@JvmField val E: v.k1_2) {
    class Anchors {
        fun d(value: Any?): Float = 0f
    }

    class Anchored {
        @JvmField val h: c1.c0_2<Any?>? = null
        fun h(): Anchors = Anchors()
        fun r(): Float = 0f
    }

    @JvmField val C = Anchored()
}
