package app.export

import androidx.compose.runtime.Composable
import com.solleza.strengthbuilder.model.WalkSession

/** The sticker export of a finished walk ([session]); [onDismiss] closes it. */
@Composable
fun StickerExport(session: WalkSession, onDismiss: () -> Unit) {
}
