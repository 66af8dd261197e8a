package overview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.show

/** A list section as its restart lambda (ComposeContentLambda's last kind) calls it; nothing constructs that kind. */
object Overview {
    /** Each of [items] as a line; a tap runs [onClick]. */
    @JvmStatic
    fun ListSection(items: List<*>, onClick: xi.a_2, composer: Composer, changed: Int) = composer.show {
        Column(Modifier.clickable { onClick.invoke() }) { items.forEach { Text(it.toString()) } }
    }
}
