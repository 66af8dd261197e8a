// Stand-in for material3's OutlinedTextFieldDefaults under its lost name: a = the object itself (and, as a member,
// Container), c = colors(
// focusedTextColor, unfocusedTextColor, focusedContainerColor, unfocusedContainerColor, cursorColor,
// focusedBorderColor, unfocusedBorderColor, ...) with its default mask (bit = the real parameter's index).
package x0

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.graphics.Color

open class l5_2 protected constructor() {
    // Container(enabled, isError, interactionSource, modifier, colors, shape, focusedBorderThickness,
    // unfocusedBorderThickness) with its default mask (bit = the parameter's index)
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun a(
        enabled: Boolean, isError: Boolean, interactionSource: androidx.compose.foundation.interaction.InteractionSource,
        modifier: androidx.compose.ui.Modifier?, colors: t8_2, shape: androidx.compose.ui.graphics.Shape?,
        focusedBorderThickness: Float, unfocusedBorderThickness: Float, composer: androidx.compose.runtime.Composer,
        changed: Int, defaults: Int
    ) = composer.compose {
        // A null shape takes OutlinedTextFieldDefaults.shape here even when its default bit is
        // clear, whereas the real Container has a non-null Shape parameter.
        OutlinedTextFieldDefaults.Container(
            enabled, isError, interactionSource, mod(modifier), colors.real,
            if (defaults.isDefault(5) || shape == null) OutlinedTextFieldDefaults.shape else z1.n0_2.unwrap(shape),
            if (defaults.isDefault(6)) OutlinedTextFieldDefaults.FocusedBorderThickness else androidx.compose.ui.unit.Dp(focusedBorderThickness),
            if (defaults.isDefault(7)) OutlinedTextFieldDefaults.UnfocusedBorderThickness else androidx.compose.ui.unit.Dp(unfocusedBorderThickness),
        )
    }

    companion object {
        @JvmField
        val a: l5_2 = l5_2()

        /**
         * Only seven colours reach the result: unused1 and unused2 are dropped, unlike the real
         * colors(), which applies every colour it is given.
         */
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
