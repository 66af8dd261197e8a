package editor

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.ui3.show

/** The editor's composables as ChallengeEntryComposable (kind 2) restarts them; nothing else calls them. */
object EditorHelpers {
    /** [content], framed in [brush] while [highlighted]; written from its arguments alone. */
    @JvmStatic
    fun EditableText(highlighted: Boolean, brush: Brush, content: layout.ContentSlot, composer0: Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(-1944717411)
        composer.show {
            Box(if (highlighted) Modifier.border(2.dp, brush, RoundedCornerShape(12.dp)) else Modifier) {
                content.invoke(c1.m0_2.of(currentComposer), 0)
            }
        }
        composer.t()?.d = app.preferences.ChallengeEntryComposable(highlighted, brush, content, changed)
    }
}
