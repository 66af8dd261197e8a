package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The message menu's item slots (text and leading icon of each item), as composable lambdas that the
 * dropdown items run with the composer: reply, edit, copy and delete.
 */
object Colors {
    @JvmField val reactItemText: Any = slot { Text("Reply") }
    @JvmField val reactItemIcon: Any = slot { Icon(Icons.AutoMirrored.Filled.Reply, null) }
    @JvmField val secondaryItemText: Any = slot { Text("Edit") }
    @JvmField val secondaryItemIcon: Any = slot { Icon(Icons.Filled.Edit, null) }
    @JvmField val textItemText: Any = slot { Text("Copy") }
    @JvmField val textItemIcon: Any = slot { Icon(Icons.Filled.ContentCopy, null) }
    @JvmField val thirdItemText: Any = slot { Text("Delete") }
    @JvmField val thirdItemIcon: Any = slot { Icon(Icons.Filled.Delete, null) }

    // A composable lambda compiles to a Function2 of (composer, changed), which is how the items run it.
    private fun slot(content: @Composable () -> Unit): Any = content
}
