// Stand-in for Compose ui's ClearAndSetSemanticsElement (clearAndSetSemantics) under its lost name: the block gets a
// a3.b0_2.
@file:Suppress("UNCHECKED_CAST")

package a3

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

class c_2(properties: Function1<*, *>) : s1.ModifierWrapper(Modifier.clearAndSetSemantics {
    (properties as Function1<Any?, Any?>).invoke(b0_2(this))
})
