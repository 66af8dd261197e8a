package app.ui2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The content of the admin access panel's flow row (kind 1): one small chip per granted
 * permission key, in the set's order.
 */
internal class PermissionChips(private val kind: Int, private val keys: Collection<*>) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { keys.forEach { PermissionChip(it.toString()) } }
        (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }
}

@Composable
private fun PermissionChip(key: String) {
    Surface(shape = RoundedCornerShape(50), color = MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)) {
        // The first commit's permission label: its name in AdminScreensKt.permissionLabels, else the key spaced out.
        app.ui3.contentOf(app.screens.TextLambda(key, 4))()
    }
}
