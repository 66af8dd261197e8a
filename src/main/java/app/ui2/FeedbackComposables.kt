package app.ui2

import androidx.compose.runtime.Composer
import com.solleza.strengthbuilder.model.FeedbackItem

/** The admin feedback list's card as its restart lambda (ComposeActionLambda 10) calls it. */
object FeedbackComposables {
    @JvmStatic
    fun FeedbackCard(item: FeedbackItem, onStatus: xi.c_2, onDismiss: xi.a_2, composer: Composer, changed: Int) =
        app.ui2.FeedbackCard(item, { onStatus.invoke(it) }, { onDismiss.invoke() }, composer, changed)
}
