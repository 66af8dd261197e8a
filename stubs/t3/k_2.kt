// Stand-in for Compose ui's AndroidPopup_androidKt under its lost name: a = Popup(positionProvider, onDismissRequest,
// properties, content, composer, changed, defaults); content is a decompiled composable lambda.
@file:Suppress("UNCHECKED_CAST")

package t3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

object k_2 {
    @JvmStatic
    fun a(positionProvider: PopupPositionProvider, onDismissRequest: Function0<*>?, properties: a0_2?,
          content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        val c = content as Function2<Any?, Any?, Any?>
        val body = { cc: Composer, ch: Int -> c.invoke(c1.m0_2.of(cc), ch); Unit }
        val dismiss = onDismissRequest?.let { { it.invoke(); Unit } }
        val block: @Composable () -> Unit = {
            Popup(positionProvider, dismiss, properties?.real ?: PopupProperties(),
                body as (@Composable () -> Unit))
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
