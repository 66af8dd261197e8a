package app.surface

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import app.ui3.contentOf
import app.ui3.modifierOf
import app.ui3.show

/**
 * The container whose restart lambda is app/ui/RenderLambda.kt's second kind (that merged class's kind 0 is
 * navigation-compose's): nothing of the first commit calls it but that lambda, so it is plain, [content] in a box
 * with [modifier].
 */
object Containers {
    @JvmStatic
    fun container(modifier: ui.Modifier2, content: Function2<Any?, Any?, Unit>, composer0: Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(-1730467253)
        composer.show { Box(modifierOf(modifier)) { contentOf(content)() } }
        composer.t()?.let { it.d = app.ui.RenderLambda(modifier, content, changed, 1) }
    }
}
