// Stand-in for foundation's KeyboardOptions under its lost name, built as the compiled default constructor is
// called (keyboardType, imeAction, default mask: bit 2 keyboardType, bit 3 imeAction); holds the real options.
package h0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import x0.isDefault

class q0_2(keyboardType: Int, imeAction: Int, defaults: Int) {
    @JvmField
    val real: KeyboardOptions = KeyboardOptions(
        keyboardType = if (defaults.isDefault(2)) KeyboardType.Unspecified else keyboardTypeOf(keyboardType),
        imeAction = if (defaults.isDefault(3)) ImeAction.Unspecified else imeActionOf(imeAction)
    )

    private companion object {
        // Both are value classes over an Int whose hashCode is that Int.
        fun keyboardTypeOf(v: Int): KeyboardType = listOf(
            KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
            KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal
        ).firstOrNull { it.hashCode() == v } ?: KeyboardType.Unspecified

        fun imeActionOf(v: Int): ImeAction = listOf(
            ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
            ImeAction.Next, ImeAction.Done
        ).firstOrNull { it.hashCode() == v } ?: ImeAction.Unspecified
    }
}
