/*
 * Acts as a two-argument composable callback that renders either the saveable-holder content (kind
 * 0) or a container around the given modifier (any other kind). Both paths pass drawStyle through
 * updateChangedFlags and return Unit.
 */
package app.ui

import m1.g_2 as ComposableLambda
import app.flow2.Composables
import app.flow2.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder as Holder
import ui.Modifier2
import app.surface.Containers
import app.ui3.AppUi
import kotlin.jvm.internal.Lambda

/** Composable callbacks sharing one class; [kind] selects which body runs. */
class RenderLambda(
    val state: Any?,
    val content: Function2<Any?, Any?, Unit>,
    val drawStyle: Int,
    val kind: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val composer = composer as Composer
        (changed as Number).toInt()
        when (kind) {
            0 -> AppUi.holderContent(
                state as Holder,
                content as ComposableLambda,
                composer,
                Composables.updateChangedFlags(drawStyle or 1)
            )
            else -> {
                val modifier = state as Modifier2
                // Setting bit 0 changes drawStyle 6 into 7, while a value whose lowest bit is
                // already set stays the same.
                val changedFlags = Composables.updateChangedFlags(drawStyle or 1)
                Containers.container(modifier, content, composer, changedFlags)
            }
        }
        return Unit
    }
}
