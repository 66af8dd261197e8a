// Stand-in for kotlin-stdlib's AbstractPlatformRandom under its lost name: a kotlin.random.Random over the
// java.util.Random that c() hands back (the real class is internal to the stdlib).
package bj

abstract class a_2 : kotlin.random.Random() {
    abstract fun c(): java.util.Random

    override fun nextBits(bitCount: Int): Int = c().nextInt().ushr(32 - bitCount) and (-bitCount shr 31)
    override fun nextInt(): Int = c().nextInt()
    override fun nextInt(until: Int): Int = c().nextInt(until)
    override fun nextLong(): Long = c().nextLong()
    override fun nextBoolean(): Boolean = c().nextBoolean()
    override fun nextDouble(): Double = c().nextDouble()
    override fun nextFloat(): Float = c().nextFloat()
    override fun nextBytes(array: ByteArray): ByteArray = array.also { c().nextBytes(it) }
}
