package widget

import androidx.compose.runtime.Composer
import app.log.WalkScreenComponents

/** The title over a grey subtitle, as the stats card names it; WalkScreenComponents.TwoLineLabel draws it. */
object TwoLineLabel {
    @JvmStatic
    fun render(changed: Int, color: Long, composer: Composer, title: String, subtitle: String) =
        WalkScreenComponents.TwoLineLabel(changed, color, composer, title, subtitle)
}
