// Stand-in for material3's FloatingActionButtonKt under its lost name: b = FloatingActionButton(onClick, modifier,
// shape, containerColor, contentColor, elevation, content) with the compiled composer / changed / default-mask
// tail; a / b as fields = the extended FAB's text padding and minimum width (dp). Hands on to the real FAB.
package x0

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.Modifier

object w3_2 {
    @JvmField
    val a: Float = 20f

    @JvmField
    val b: Float = 80f

    // Mask bits: 1 modifier, 2 shape, 3 containerColor, 4 contentColor, 5 elevation.
    @JvmStatic
    fun b(
        onClick: Any?, modifier: Modifier?, shape: Any?, containerColor: Long, contentColor: Long, elevation: Any?,
        content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        val d = defaults
        val click = onClick(onClick)
        val m = mod(if (d.isDefault(1)) null else modifier)
        val body = slotOrEmpty(content)
        composer.compose {
            val container = colorOr(d, 3, containerColor, FloatingActionButtonDefaults.containerColor)
            FloatingActionButton(
                click, m,
                if (d.isDefault(2) || shape == null) FloatingActionButtonDefaults.shape else t.n_2.shapeOf(shape),
                container, colorOr(d, 4, contentColor, contentColorFor(container)),
                if (d.isDefault(5) || elevation == null) FloatingActionButtonDefaults.elevation() else elevation as FloatingActionButtonElevation,
                content = body
            )
        }
    }
}
