// Stand-in for a lost-name class holding library top-level functions (N = Compose's Int.sp as the packed TextUnit,
// f = a Boolean state's value, c = Compose's Font(resId, weight) $default form): hands on to Compose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object d0_2 {
    @JvmStatic
    fun N(value: Int): Long = value.sp.packedValue

    @JvmStatic
    fun f(state: State<*>): Boolean = state.value as Boolean

    /** Font(resId, weight) (as the h3.Font its Java callers hold); mask bit 2 leaves the weight at its default. */
    @JvmStatic
    fun c(resId: Int, weight: h3.s_2?, mask: Int): h3.Font =
        h3.Font(resId, if (mask and 2 != 0) null else weight, 0)

    /** The lazily built "add photo" icon, cached by its first user. */
    @JvmStatic
    var e: f2.f_2? = null

    /** o = the app's route map (points, interactive, modifier, ...) with the compiled composer: app.map.RouteMap. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(
        route: List<*>, interactive: Boolean, modifier: androidx.compose.ui.Modifier?, a: Any?, showStartEnd: Boolean,
        fitToRoute: Boolean, b: Boolean, c: Boolean, d: Any?, composer: androidx.compose.runtime.Composer, changed: Int,
        defaults: Int,
    ) {
        val points = route as List<com.solleza.strengthbuilder.model.RoutePoint>
        val m = modifier?.let { s1.q_2.unwrap(it) } ?: androidx.compose.ui.Modifier
        (@androidx.compose.runtime.Composable { app.map.RouteMap(points, interactive, m, showStartEnd, fitToRoute) }
            as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }
}
