package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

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
    Surface(shape = RoundedCornerShape(50), color = MaterialTheme.colorScheme.secondaryContainer) {
        Text(key, modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp), fontSize = 11.sp,
            color = MaterialTheme.colorScheme.onSecondaryContainer)
    }
}
