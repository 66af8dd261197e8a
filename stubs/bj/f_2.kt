// Stand-in for kotlin-stdlib's XorWowRandom under its lost name (made from its two seeds; a = nextBits, b = nextFloat): hands on to
// kotlin.random.Random(seed), which is that generator over the same two seed words.
package bj

class f_2(seed1: Int, seed2: Int) {
    private val random = kotlin.random.Random((seed2.toLong() shl 32) or (seed1.toLong() and 0xFFFFFFFFL))

    fun a(bitCount: Int): Int = random.nextBits(bitCount)

    fun b(): Float = random.nextFloat()
}
