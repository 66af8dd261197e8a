// Stand-in for Compose foundation's text CursorHandle (a round grip under the cursor).
package app.handler

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** The text cursor's handle: a round grip under the cursor position that [offsetProvider] gives. */
object RowContent {
    /** [minTouchTargetSize] is a packed DpSize (width bits high, height low); unspecified gives 48 dp. */
    @JvmStatic
    fun render(offsetProvider: s0.n_2, modifier: s1.q_2?, minTouchTargetSize: Long, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Handle(offsetProvider, modifier ?: Modifier, minTouchTargetSize) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Handle(offsetProvider: s0.n_2, modifier: Modifier, minTouchTargetSize: Long) {
        val packed = offsetProvider.a()
        val x = Float.fromBits((packed ushr 32).toInt())
        val y = Float.fromBits(packed.toInt())
        val touch = DpSize(
            Float.fromBits((minTouchTargetSize ushr 32).toInt()).takeIf { it > 0f }?.dp ?: 48.dp,
            Float.fromBits(minTouchTargetSize.toInt()).takeIf { it > 0f }?.dp ?: 48.dp,
        )
        Box(
            modifier
                .offset { IntOffset(if (x.isNaN()) 0 else x.roundToInt(), if (y.isNaN()) 0 else y.roundToInt()) }
                .sizeIn(minWidth = touch.width.coerceAtMost(24.dp), minHeight = touch.height.coerceAtMost(24.dp))
                .background(MaterialTheme.colorScheme.primary, CircleShape)
        )
    }
}
