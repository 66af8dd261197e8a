// Stand-in for material3's ripple colour producer under a readable name: the ripple takes the content colour where
// its host node sits.
package app.store

import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.currentValueOf

class Callback3(private val host: Host, @Suppress("UNUSED_PARAMETER") kind: Int) : ColorProducer {
    override fun invoke(): Color = host.currentValueOf(LocalContentColor)
}
