// Stand-in for foundation's text-field pointer handler under a readable name (FunctionDispatch kind 0): plain, it
// handles no events.
package app.handler

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PointerHandler(
    @JvmField val scope: Any?,
    @JvmField val keyboard: Any?,
    @JvmField val source: Any?,
    @JvmField val state: Any?,
) : PointerInputEventHandler {
    override fun invoke(scope: m2.y_2, continuation: oi.c_2): Any? = Unit
}
