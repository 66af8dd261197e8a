// Stand-in for material3's OutlinedTextFieldKt under its lost name: b = OutlinedTextField(value: String,
// onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText,
// keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors) with the compiled composer /
// changed / default-mask tail; hands on to the real OutlinedTextField.
@file:Suppress("UNCHECKED_CAST")

package x0

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.Modifier

object t5_2 {
    // Mask bits follow the real 23-parameter order: 2 modifier, 3 enabled, 5 textStyle, 6 label, 7 placeholder,
    // 8 leadingIcon, 9 trailingIcon, 12 supportingText, 15 keyboardOptions, 16 keyboardActions, 17 singleLine,
    // 18 maxLines, 19 minLines, 21 shape, 22 colors.
    @JvmStatic
    fun b(
        value: String, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, keyboardOptions: Any?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Any?, colors: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        val d = defaults
        val change = onValueChange as Function1<Any?, Any?>
        val m = mod(if (d.isDefault(2)) null else modifier)
        val on = if (d.isDefault(3)) true else enabled
        val style = if (d.isDefault(5)) null else textStyleOf(textStyle)
        val labelSlot = if (d.isDefault(6)) null else slot(label)
        val placeholderSlot = if (d.isDefault(7)) null else slot(placeholder)
        val leading = if (d.isDefault(8)) null else slot(leadingIcon)
        val trailing = if (d.isDefault(9)) null else slot(trailingIcon)
        val supporting = if (d.isDefault(12)) null else slot(supportingText)
        val options = if (d.isDefault(15) || keyboardOptions == null) KeyboardOptions.Default else (keyboardOptions as h0.q0_2).real
        val actions = if (d.isDefault(16) || keyboardActions == null) KeyboardActions.Default else (keyboardActions as h0.p0_2).real
        val single = if (d.isDefault(17)) false else singleLine
        val max = if (d.isDefault(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines
        val min = if (d.isDefault(19)) 1 else minLines
        val givenShape = if (d.isDefault(21) || shape == null) null else t.n_2.shapeOf(shape)
        val givenColors = if (d.isDefault(22) || colors == null) null else (colors as t8_2).real
        composer.compose {
            OutlinedTextField(
                value, { change.invoke(it) }, m, on, false, style ?: LocalTextStyle.current, labelSlot,
                placeholderSlot, leading, trailing, null, null, supporting, false,
                keyboardOptions = options, keyboardActions = actions, singleLine = single, maxLines = max,
                minLines = min, shape = givenShape ?: OutlinedTextFieldDefaults.shape,
                colors = givenColors ?: OutlinedTextFieldDefaults.colors()
            )
        }
    }
}
