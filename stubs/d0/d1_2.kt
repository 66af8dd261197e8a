// Stand-in for a foundation lazy-layout measured line under its lost name (a plain one): e = the sizes of its
// placeables, null when nothing was measured; b() = how many, c(i) = the i-th size packed as width in the high and
// height in the low 32 bits (IntSize's packing).
package d0

class d1_2(@JvmField var e: Sizes?) {
    class Sizes(@JvmField val packed: LongArray) {
        fun b(): Int = packed.size

        fun c(index: Int): Long = packed[index]
    }
}
