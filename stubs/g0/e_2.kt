// Stand-in for foundation's RoundedCornerShapeKt under its lost name: a = CircleShape (field and getter),
// b = RoundedCornerShape(size in dp). Hands out the real shapes.
package g0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField
    val a: RoundedCornerShape = CircleShape

    @JvmStatic
    fun a(): RoundedCornerShape = CircleShape

    @JvmStatic
    fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    // Kotlin callers write whole dp values as Int.
    @JvmStatic
    fun b(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)
}
