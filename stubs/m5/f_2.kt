// Stand-in for Glance's GlanceState under its lost name: the real GlanceState; c = getValue(context, definition,
// fileKey) with the caller's continuation.
@file:Suppress("UNCHECKED_CAST")

package m5

import android.content.Context
import androidx.glance.state.ConfigManager
import androidx.glance.state.GlanceState
import androidx.glance.state.GlanceStateDefinition
import ij.Blocks
import kotlin.coroutines.Continuation

object f_2 : ConfigManager by GlanceState {
    fun c(context: Context, definition: GlanceStateDefinition<*>, fileKey: String, continuation: Continuation<*>): Any? =
        Blocks.start(continuation) { GlanceState.getValue(context, definition as GlanceStateDefinition<Any?>, fileKey) }
}
