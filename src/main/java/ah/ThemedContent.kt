package ah

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui3.show
import cosmetics.EquippedTheme

/** [content] on a theme cosmetic's background, as its restart lambda (ComposeContentLambda 0) calls it; nothing constructs that kind. */
object ThemedContent {
    @JvmStatic
    fun Themed(theme: EquippedTheme, content: m1.g_2, composer: Composer, changed: Int) = composer.show {
        Surface(color = x0.color(theme.background), contentColor = x0.color(theme.accent)) {
            (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
        }
    }
}
