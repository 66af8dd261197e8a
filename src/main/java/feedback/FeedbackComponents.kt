package feedback

import androidx.compose.runtime.Composer
import com.solleza.strengthbuilder.model.FeedbackItem

/** The pieces of the feedback screen's list of the user's own submissions. */
object FeedbackComponents {
    /** One submission: the first commit's SharedHelpers.FeedbackCard (DetailSectionLambda kind 1). */
    @JvmStatic
    fun feedbackItemCard(item: FeedbackItem, composer: Composer, changed: Int) =
        app.result.SharedHelpers.FeedbackCard(item, c1.m0_2.of(composer), changed)
}
