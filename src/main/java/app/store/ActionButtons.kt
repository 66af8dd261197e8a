package app.store

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.AppUi

/** Buttons the decompiled screens draw by hand (a composer and changed flags passed in). */
object ActionButtons {
    /** A filled button with [icon] and [label], enabled when [enabled], calling [onClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun actionButton(
        onClick: Function0<*>, icon: f2.f_2?, label: String, modifier: Modifier?, enabled: Boolean, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            AppUi.showActionButton(label, { onClick() }, modifier, icon, selected = true, enabled = enabled)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
