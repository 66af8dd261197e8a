package helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.PanelCard
import app.ui3.colorOf
import app.ui3.show

/** Small cards the decompiled screens draw with a composer handed over. */
object ComposeUtils {
    /** A card inviting an action: [tag] (an emoji) and [title], and a button labelled [prompt] in [color] that calls [onClick]. */
    @JvmStatic
    fun PromptCard(title: String, tag: String, prompt: String, color: Long, onClick: () -> Any?, composer: Composer, changed: Int) =
        composer.show {
            PanelCard {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (tag.isNotEmpty()) {
                        Text(tag, fontSize = 22.sp)
                        Spacer(Modifier.width(10.dp))
                    }
                    Text(title, fontWeight = FontWeight.Bold)
                }
                Row(Modifier, horizontalArrangement = Arrangement.End) {
                    Button(onClick = { onClick() }, colors = ButtonDefaults.buttonColors(containerColor = colorOf(color))) {
                        Text(prompt)
                    }
                }
            }
        }
}
