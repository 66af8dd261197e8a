package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solleza.strengthbuilder.model.FeedbackItem
import theme.AppFonts

/** The status of a feedback item as badge text ("in_progress" shows as "in progress"), in [color]. */
@Composable
fun FeedbackStatusBadge(item: FeedbackItem, color: Color) {
    Text(
        item.status.replace("_", " "),
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        color = color,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.Main
    )
}
