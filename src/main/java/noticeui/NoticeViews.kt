package noticeui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.show
import notices.Notice

/** A notice's card as its restart lambda (ComposeContentLambda 11) calls it; nothing constructs that kind. */
object NoticeViews {
    @JvmStatic
    fun NoticeCard(notice: Notice, onClick: xi.a_2, composer: Composer, changed: Int) = composer.show {
        Card(Modifier.clickable { onClick.invoke() }) { Text(notice.text) }
    }
}
