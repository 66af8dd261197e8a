// Stand-in for material3's OutlinedTextFieldDefaults under its lost name: a = the object itself, c = colors(
// focusedTextColor, unfocusedTextColor, focusedContainerColor, unfocusedContainerColor, cursorColor,
// focusedBorderColor, unfocusedBorderColor, ...) with its default mask (bit = the real parameter's index).
package x0

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.graphics.Color

open class l5_2 protected constructor() {
    companion object {
        @JvmField
        val a: l5_2 = l5_2()

        @JvmStatic
        fun c(
            focusedTextColor: Long, unfocusedTextColor: Long, focusedContainerColor: Long,
            unfocusedContainerColor: Long, cursorColor: Long, focusedBorderColor: Long, unfocusedBorderColor: Long,
            unused1: Long, unused2: Long, composer: androidx.compose.runtime.Composer, defaults: Int
        ): app.store.t8_2 {
            val d = defaults
            val u = Color.Unspecified
            val fText = colorOr(d, 0, focusedTextColor, u)
            val uText = colorOr(d, 1, unfocusedTextColor, u)
            val fContainer = colorOr(d, 4, focusedContainerColor, u)
            val uContainer = colorOr(d, 5, unfocusedContainerColor, u)
            val cursor = colorOr(d, 8, cursorColor, u)
            val fBorder = colorOr(d, 11, focusedBorderColor, u)
            val uBorder = colorOr(d, 12, unfocusedBorderColor, u)
            return app.store.t8_2(composer.composeValue {
                OutlinedTextFieldDefaults.colors().copy(
                    focusedTextColor = fText, unfocusedTextColor = uText, focusedContainerColor = fContainer,
                    unfocusedContainerColor = uContainer, cursorColor = cursor, focusedIndicatorColor = fBorder,
                    unfocusedIndicatorColor = uBorder
                )
            })
        }
    }
}
