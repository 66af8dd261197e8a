// Stand-in for material3's ScaffoldKt under its lost name: a = Scaffold(modifier, topBar, bottomBar, snackbarHost,
// floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content)
// with the compiled composer / changed / default-mask tail; hands on to the real Scaffold.
package app.store

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.Modifier
import x0.color
import x0.compose
import x0.isDefault
import x0.mod
import x0.paddingSlot
import x0.slot

object o6_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
        content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        // changed is never read in this stub, unlike the compiled material3 Scaffold, which uses
        // those bits to skip recomposition when its arguments are unchanged; here only the default
        // mask picks the defaults.
        val d = defaults
        val m = mod(if (d.isDefault(0)) null else modifier)
        val top = if (d.isDefault(1)) null else slot(topBar)
        val bottom = if (d.isDefault(2)) null else slot(bottomBar)
        val snackbar = if (d.isDefault(3)) null else slot(snackbarHost)
        val fab = if (d.isDefault(4)) null else slot(floatingActionButton)
        val position = if (d.isDefault(5)) FabPosition.End else fabPosition(floatingActionButtonPosition)
        val insets = if (d.isDefault(8)) null else contentWindowInsets as WindowInsets?
        val body = paddingSlot(content)
        composer.compose {
            val container = if (d.isDefault(6)) MaterialTheme.colorScheme.background else color(containerColor)
            Scaffold(
                m, top ?: {}, bottom ?: {}, snackbar ?: {}, fab ?: {}, position, container,
                if (d.isDefault(7)) contentColorFor(container) else color(contentColor),
                insets ?: ScaffoldDefaults.contentWindowInsets, body
            )
        }
    }

    // FabPosition's values: Start 0, Center 1, End 2, EndOverlay 3.
    private fun fabPosition(v: Int): FabPosition = when (v) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    }
}
