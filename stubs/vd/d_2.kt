// Stand-in for a lost-name facade of several library functions: navigation-compose's NavGraphBuilder.composable
// (o), material-icons' Icons.Filled.CheckCircle (I), ContextCompat.startForegroundService (m0) and
// Long.toDuration (p0, as the packed duration hj.a_2 reads); each hands on to the real one. c = the app's confetti
// overlay R8 moved here (maps.internal.OverlayHelpers.ConfettiOverlay).
@file:Suppress("UNCHECKED_CAST")

package vd

import android.content.Context
import android.content.Intent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.content.ContextCompat
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object d_2 {
    // composable$default(builder, route, arguments, content, mask): content is a composable lambda of
    // (AnimatedContentScope, NavBackStackEntry), called with them as q.m_2 and j9.k_2.
    @JvmStatic
    fun o(builder: NavGraphBuilder, route: String, arguments: List<*>?, content: Any, mask: Int) {
        val args = arguments.orEmpty().map { if (it is j9.e_2) it.real else it as NamedNavArgument }
        val block = content as Function4<Any?, Any?, Any?, Any?, Any?>
        builder.composable(route, args) { entry ->
            block.invoke(q.m_2.of(this), j9.k_2.of(entry), currentComposer, 0)
        }
    }

    // Icons.Filled.CheckCircle
    @JvmStatic
    fun I(): ImageVector = Icons.Filled.CheckCircle

    // ContextCompat.startForegroundService(context, intent)
    @JvmStatic
    fun m0(context: Context, intent: Intent) = ContextCompat.startForegroundService(context, intent)

    // value.toDuration(unit), packed as hj.a_2 reads it (nanoseconds above bit 0, or milliseconds with bit 0 set)
    @JvmStatic
    fun p0(value: Long, unit: DurationUnit): Long {
        val nanos = value.toDuration(unit).inWholeNanoseconds
        return if (nanos > -4_611_686_018_426_999_999L && nanos < 4_611_686_018_426_999_999L) nanos shl 1
        else ((nanos / 1_000_000) shl 1) or 1L
    }

    @JvmStatic
    fun c(active: Boolean, modifier: Any?, particles: Int, durationMs: Int, composer: androidx.compose.runtime.Composer, changed: Int) =
        maps.internal.OverlayHelpers.ConfettiOverlay(active, modifier, particles, durationMs, composer, changed)
}
