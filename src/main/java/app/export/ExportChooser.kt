package app.export

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * How to share a finished walk: its share card, the transparent sticker or its GPX track, picked through the first
 * commit's ExportTypeSelector (kinds 0 to 2), whose ExportOption goes to [onSelect] (the walk summary's or the
 * history's WalkStyleHandler) as the WalkStyle of the same position.
 */
@Composable
fun ExportChooser(onDismiss: () -> Unit, onSelect: (Any?) -> Unit) {
    val options = remember(onSelect) {
        val pick: (Any?) -> Unit = { onSelect(WalkStyle.entries[(it as ExportOption).ordinal]) }
        listOf("Share card", "Transparent sticker", "GPX file").mapIndexed { i, label -> label to ExportTypeSelector(pick, i) }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        text = { Column { for ((label, select) in options) TextButton(onClick = { select.invoke() }) { Text(label) } } },
    )
}
