package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui3.contentOf
import com.solleza.strengthbuilder.model.FeedbackItem

/** The status of a feedback item as badge text ("in_progress" shows as "in progress"), in [color]: FeedbackStatusRow. */
@Composable
fun FeedbackStatusBadge(item: FeedbackItem, color: Color) = contentOf(FeedbackStatusRow(item, color.value.toLong(), 0))()
