/*
 * Turns a drawing block into a DrawScope function: each call reads the state's current value and
 * passes it, with the tag, to the block.
 */
package app.renmetec

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope

class CanvasDrawAction(private val block: DrawScope.(String, Float) -> Unit, private val tag: String, private val state: State<Float>, private val s: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope): Unit = when (s) { 0 -> { val phase = state.value; block(scope, tag, phase) }
        else -> { val phase = state.value; block(scope, tag, phase) }
    }
}
