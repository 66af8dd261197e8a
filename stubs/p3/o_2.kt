// Stand-in for Compose ui-unit's TextUnit (packed Long) under its lost name: c = TextUnit.Unspecified, a = equals.
// Also converts between the packed Long the decompiled code passes and the real TextUnit.
package p3

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object o_2 {
    private const val SP = 0x1L shl 32
    private const val EM = 0x2L shl 32
    private const val TYPE_MASK = 0xFFL shl 32

    @JvmField
    val c: Long = 0x7FC00000L

    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second

    // packed Long -> TextUnit
    @JvmStatic
    fun toReal(packed: Long): TextUnit {
        val v = Float.fromBits(packed.toInt())
        return when (packed and TYPE_MASK) {
            SP -> v.sp
            EM -> v.em
            else -> TextUnit.Unspecified
        }
    }

    // TextUnit -> packed Long
    @JvmStatic
    fun pack(unit: TextUnit): Long {
        val type = when (unit.type) {
            TextUnitType.Sp -> SP
            TextUnitType.Em -> EM
            else -> return c
        }
        return type or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
