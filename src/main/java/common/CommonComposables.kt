package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Small contents shared by list rows. */
object CommonComposables {
    /** A feed item row's action icon. */
    @JvmField
    val actionIcon: @Composable () -> Unit = { Icon(Icons.Filled.Delete, contentDescription = null) }
}
