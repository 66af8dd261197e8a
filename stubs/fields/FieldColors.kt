package fields

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Stand-in for material3's OutlinedTextFieldDefaults.colors(), handing on to it: the text fields' colours for callers that hold a composer. */
object FieldColors {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun outlined(composer: Composer): x0.t8_2 =
        x0.t8_2((@Composable { OutlinedTextFieldDefaults.colors() } as Function2<Composer, Int, TextFieldColors>).invoke(composer, 0))
}
