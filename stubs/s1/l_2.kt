// Stand-in for Compose ui's graphicsLayer(block) element (BlockGraphicsLayerElement) under its lost name: a modifier
// built from a GraphicsLayerScope.() -> Unit block, handed on to the real one.
@file:Suppress("UNCHECKED_CAST")

package s1

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

class l_2(block: Function1<*, *>) : ModifierWrapper(Modifier.graphicsLayer {
    (block as Function1<Any?, Any?>).invoke(this)
})
