// Stand-in for foundation's BasicTextFieldKt under its lost name: b = BasicTextField(value: String, onValueChange,
// modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
// visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox) with the compiled composer /
// changed / default-mask tail; hands on to the real BasicTextField.
@file:Suppress("UNCHECKED_CAST")

package h0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import x0.compose
import x0.invoke3
import x0.isDefault
import x0.mod
import x0.textStyleOf

object i {
    // Mask bits (the real 16-parameter order): 2 modifier, 3 enabled, 5 textStyle, 6 keyboardOptions,
    // 7 keyboardActions, 8 singleLine, 9 maxLines, 10 minLines, 11 visualTransformation, 12 onTextLayout,
    // 13 interactionSource, 14 cursorBrush, 15 decorationBox.
    @JvmStatic
    fun b(
        value: String, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, textStyle: Any?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: Any?, onTextLayout: Any?, interactionSource: Any?, cursorBrush: Any?,
        decorationBox: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        // The changed and changed1 arguments are never read in this stub, while the compiled
        // BasicTextField uses them to skip recomposing when its arguments are unchanged.
        val d = defaults
        val change = onValueChange as Function1<Any?, Any?>
        val m = mod(if (d.isDefault(2)) null else modifier)
        val style = (if (d.isDefault(5)) null else textStyleOf(textStyle)) ?: TextStyle.Default
        val options = if (d.isDefault(6) || keyboardOptions == null) KeyboardOptions.Default else (keyboardOptions as q0_2).real
        val actions = if (d.isDefault(7) || keyboardActions == null) KeyboardActions.Default else (keyboardActions as p0_2).real
        val single = if (d.isDefault(8)) false else singleLine
        val max = if (d.isDefault(9)) (if (single) 1 else Int.MAX_VALUE) else maxLines
        val min = if (d.isDefault(10)) 1 else minLines
        val transformation = if (d.isDefault(11) || visualTransformation == null) VisualTransformation.None else visualTransformation as VisualTransformation
        val layout = if (d.isDefault(12) || onTextLayout == null) ({ _: TextLayoutResult -> }) else {
            val f = onTextLayout as Function1<Any?, Any?>; { r: TextLayoutResult -> f.invoke(r); Unit }
        }
        val source = if (d.isDefault(13)) null else interactionSource as MutableInteractionSource?
        val brush = if (d.isDefault(14) || cursorBrush == null) SolidColor(Color.Black) else cursorBrush as Brush
        val box = decorationBoxOf(if (d.isDefault(15)) null else decorationBox)
        composer.compose {
            // readOnly is always passed as false, since this stub takes no readOnly argument and
            // has no mask bit for it; the real BasicTextField accepts readOnly, with false only as
            // its default.
            BasicTextField(
                value, { change.invoke(it) }, m, if (d.isDefault(3)) true else enabled, false, style, options,
                actions, single, max, min, transformation, layout, source, brush, box
            )
        }
    }

    // The decoration box gets the inner text field as a composable lambda (Function2(composer, changed)).
    private fun decorationBoxOf(f: Any?): @Composable (@Composable () -> Unit) -> Unit {
        val g = object : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
            override fun invoke(inner: Function2<Composer, Int, Unit>, c: Composer, changed: Int) {
                if (f == null) inner.invoke(c, 0) else invoke3(f, inner, c, changed)
            }
        }
        return g as @Composable (@Composable () -> Unit) -> Unit
    }
}
