// Stand-in for Compose foundation's selection drag handler under an invented readable name.
package gestures

import kotlinx.coroutines.CoroutineScope

class DragHandler(
    @JvmField val scope: CoroutineScope,
    @JvmField val handle: textfield.SelectionHandle,
    @JvmField val manager: textfield.SelectionManager,
    @JvmField val config: DragConfig,
    completion: Any?,
)
