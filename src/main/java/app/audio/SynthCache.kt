package app.audio

import kotlin.math.PI
import kotlin.math.sin

/** The synth tracks' samples (16-bit mono, 44100 Hz, one loop), made once per name and kept. */
object SynthCache {
    private val cache = HashMap<String, ShortArray>()

    @Synchronized
    fun load(name: String): ShortArray = cache.getOrPut(name) {
        // A soft chord whose root follows the name: 4 seconds that loop without a click.
        val root = 110.0 * (1 + (name.hashCode() and 7) / 8.0)
        ShortArray(44100 * 4) { i ->
            val t = i / 44100.0
            val v = listOf(1.0, 1.25, 1.5).sumOf { sin(2 * PI * Math.round(root * it * 4) / 4.0 * t) } / 3
            (v * 6000).toInt().toShort()
        }
    }
}
