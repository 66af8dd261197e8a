// Stand-in for Coil's Precision under its lost name: how exactly an image must match its size; real is Coil's own.
package gb

import coil.size.Precision

enum class d_2(@JvmField val real: Precision) {
    EXACT(Precision.EXACT),
    INEXACT(Precision.INEXACT),
    AUTOMATIC(Precision.AUTOMATIC);

    companion object {
        fun of(precision: Precision): d_2 = entries.first { it.real == precision }
    }
}
