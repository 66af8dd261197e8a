// Stand-in for material3's OutlinedTextFieldKt under its second lost name (the same class as x0.t5_2):
// b = OutlinedTextField, a = its label cut-out padding (OutlinedTextFieldInnerPadding, dp).
package app.store

import androidx.compose.ui.Modifier

object t5_2 {
    @JvmField
    val a: Float = 4f

    @JvmStatic
    fun b(
        value: String, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, keyboardOptions: Any?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Any?, colors: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int
    ) = x0.t5_2.b(
        value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon,
        supportingText, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors, composer,
        changed, changed1, defaults
    )
}
