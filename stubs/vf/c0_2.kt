// Stand-in for a lost-name class into which R8 merged top-level functions: d = DpSize(width, height) packed as
// Compose ui-unit packs it (width in the high 32 bits); f = the cache of the Reply icon the first commit builds.
package vf

object c0_2 {
    @JvmField
    var f: f2.f_2? = null

    // Throwable.addSuppressed, as kotlin-stdlib's addSuppressed hands it on
    @JvmStatic
    fun E(cause: Throwable, other: Throwable) = cause.addSuppressed(other)

    @JvmStatic
    fun d(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}
