// Stand-in for material3's OutlinedTextFieldDefaults under its second lost name (the same class as x0.l5_2):
// c = colors(...).
package app.store

object l5_2 {
    @JvmStatic
    fun c(
        focusedTextColor: Long, unfocusedTextColor: Long, focusedContainerColor: Long, unfocusedContainerColor: Long,
        cursorColor: Long, focusedBorderColor: Long, unfocusedBorderColor: Long, unused1: Long, unused2: Long,
        composer: androidx.compose.runtime.Composer, defaults: Int
    ): t8_2 = x0.l5_2.c(
        focusedTextColor, unfocusedTextColor, focusedContainerColor, unfocusedContainerColor, cursorColor,
        focusedBorderColor, unfocusedBorderColor, unused1, unused2, composer, defaults
    )
}
