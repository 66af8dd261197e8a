// Stand-in for foundation's MutableInteractionSourceImpl (MutableInteractionSource()) under its lost name: IS-A the
// real MutableInteractionSource by delegation, so it goes straight to real modifiers and components.
package x

import androidx.compose.foundation.interaction.MutableInteractionSource

class k_2 private constructor(real: MutableInteractionSource) : MutableInteractionSource by real {
    constructor() : this(MutableInteractionSource())

    companion object {
        internal fun realOf(source: Any?): MutableInteractionSource? = source as MutableInteractionSource?
    }
}
