// Stand-in for material3's InteractiveComponentSize under its lost name: a() = the minimum interactive component
// size, DpSize(48.dp, 48.dp), packed as the compiled code reads it (width bits high, height bits low).
package app.store

object c3_2 {
    @JvmStatic
    fun a(): Long {
        val side = 48f.toRawBits().toLong() and 0xFFFFFFFFL
        return (side shl 32) or side
    }
}
