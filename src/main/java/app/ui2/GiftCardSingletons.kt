package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import app.ui3.show

/** The shared content of the gift card's button: its "Open" label. */
object GiftCardSingletons {
    @JvmField
    val buttonContent = m1.g_2(
        { _: Any?, composer: Any?, _: Any? ->
            (composer as Composer).show { Text("Open", fontWeight = FontWeight.Bold) }
        },
        false, 1_283_845_771,
    )
}
