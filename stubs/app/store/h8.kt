// Stand-in for a material3 component state under its lost name (a plain one): a = the offset and b = the width it
// animates to, in dp.
package app.store

class h8(@JvmField var a: Float, @JvmField var b: Float) {
    // A tab's position: its left (a), its width (b) and its indicator's width (c).
    @JvmField var c: Float = 0f

    constructor(left: Float, width: Float, indicatorWidth: Float) : this(left, width) {
        c = indicatorWidth
    }
}
