@file:JvmName("SharedHelpers")

package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** The plus icon of the add buttons (Java callers read it as icons.SharedHelpers.getAddIcon()). */
fun getAddIcon(): ImageVector = Icons.Filled.Add
