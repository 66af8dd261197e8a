package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** The plus icon of the add buttons. */
fun getAddIcon(): ImageVector = Icons.Filled.Add
