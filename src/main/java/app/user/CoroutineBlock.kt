package app.user

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable

/**
 * Launched blocks of selectable items; [kind] 3 scales an item (the Animatable [first]) to full size when it is
 * selected ([second]) and to 80% otherwise, with the spec [third] (animateScale).
 */
class CoroutineBlock(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        when (kind) {
            3 -> ((first as r.b_2).real as Animatable<Float, AnimationVector1D>)
                .animateScale(r.c_2.specOf(third) as AnimationSpec<Float>, second as Boolean)
            else -> throw IllegalArgumentException("No block of kind $kind")
        }
    }
}
