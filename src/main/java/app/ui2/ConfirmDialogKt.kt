package app.ui2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A yes/no dialog in the form its decompiled caller (profile2.DispatchLambda kind 2) calls it. */
object ConfirmDialogKt {
    /** [title] and [message]; OK runs [onConfirm], Cancel and dismissing run [onDismiss]. */
    @JvmStatic
    fun ConfirmDialog(title: String, message: String, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        show(composer) {
            AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                title = { Text(title) },
                text = { Text(message) },
                confirmButton = { TextButton(onClick = { onConfirm.invoke() }) { Text("OK") } },
                dismissButton = { TextButton(onClick = { onDismiss.invoke() }) { Text("Cancel") } },
            )
        }

    private fun show(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
