// Stand-in for material3's BottomSheetDefaults under a readable name: show = DragHandle(modifier, width, height,
// shape, color), called with every value left out (null / 0); hands on to the real DragHandle.
package app.store

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import x0.color
import x0.compose
import x0.mod

object FeedbackTitleLambda {
    @OptIn(ExperimentalMaterial3Api::class)
    fun show(modifier: Modifier?, width: Float, height: Float, shape: Any?, color: Long, composer: Composer, changed: Int) {
        val m = mod(modifier)
        composer.compose {
            // material3's own values where the caller left one out: 32 × 4 dp, fully rounded, onSurfaceVariant.
            BottomSheetDefaults.DragHandle(
                m,
                if (width == 0f) 32.dp else width.dp,
                if (height == 0f) 4.dp else height.dp,
                shape as? Shape ?: RoundedCornerShape(50),
                if (color == 0L) MaterialTheme.colorScheme.onSurfaceVariant else color(color),
            )
        }
    }
}
