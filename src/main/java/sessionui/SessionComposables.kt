/*
 * Holds one composable lambda that draws the plain "Block" label.
 */
package sessionui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SessionComposables {
    @JvmField val blockContent: @Composable Any?.() -> Unit = { Text("Block") }
}
