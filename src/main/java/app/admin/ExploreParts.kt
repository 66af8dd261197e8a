/*
 * Holds the explore screen's Refresh text and the setup step's permission button. The button
 * checks every permission against the context. When all are granted, it advances the step counter
 * and refreshes the view model. Otherwise it passes only the missing ones to the launcher.
 */
package app.admin

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.core.content.ContextCompat
import app.viewmodel.ExploreViewModel

object ExploreComposables {
    val refreshContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Refresh") }
}

/**
 * The setup step's button: asks for those of [permissions] not granted yet; when all are granted the step moves on
 * and the explore screen loads.
 */
class RequestPermissionsAction(
    private val viewModel: ExploreViewModel,
    private val permissions: Set<*>,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val context: Context,
    private val step: MutableIntState,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Each entry is cast to String. If two of three are granted, only the third is requested.
        val missing = permissions.map { it as String }
            .filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        // Nothing is launched when the list is empty.
        if (missing.isEmpty()) {
            step.intValue += 1
            viewModel.refresh()
        } else {
            (launcher as ManagedActivityResultLauncher<Array<String>, *>).launch(missing.toTypedArray())
        }
    }
}
