package app.tabs

import androidx.compose.runtime.Composer
import app.icons.Icons
import app.ui3.contentOf
import app.ui3.show

/**
 * The composable whose restart lambda is app/ui/DispatchingLambda.kt kind 2 (that merged class's kinds 0 and 1 are
 * navigation-compose's): nothing of the first commit calls it but that lambda, and no line tells what it draws of
 * [icons] and [spec], so it is plain and shows [content].
 */
object TabBar {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(icons: Icons, spec: TabItemSpec, content: Function2<Any?, Any?, Any?>, composer0: Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(-1604913711)
        composer.show(contentOf(content))
        composer.t()?.let { it.d = app.ui.DispatchingLambda(icons, spec, content, changed, 2) }
    }
}

/** The second value TabBar.render takes (type only: no first-commit line reads it). */
class TabItemSpec
