package common

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The forms' text fields, as their decompiled callers call them. */
object FormFields {
    /** An outlined field showing [value] under [label]; edits go to [onChange]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textField(value: String, onChange: Function1<*, *>, label: String, modifier: Modifier?, singleLine: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val field: @Composable () -> Unit = {
            OutlinedTextField(value, { (onChange as Function1<Any?, Any?>).invoke(it) }, s1.q_2.unwrap(modifier ?: Modifier),
                label = { Text(label) }, singleLine = singleLine)
        }
        (field as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
