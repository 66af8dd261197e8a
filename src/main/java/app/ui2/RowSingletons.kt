package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.colorOf
import app.ui3.show
import theme.ThemeColors

/** The shared content of the admin challenge row's icon button: the delete icon. */
object ChallengeRowSingletons {
    @JvmField
    val actionLabel = m1.g_2(
        { composer: Any?, _: Any? ->
            (composer as Composer).show {
                Icon(Icons.Filled.Delete, contentDescription = "Delete", tint = colorOf(ThemeColors.secondaryAccent))
            }
        },
        false, 1_127_604_315,
    )
}

/** The shared content of a conversation row's badge: the messages screen's "pending" label (LambdaSingletons). */
object ConversationRowSingletons {
    @JvmField
    val selectedBadge = LambdaSingletons.singletonLambda03
}

/** The shared content of a permission row's button: its "Grant" label. */
object PermissionRowSingletons {
    @JvmField
    val grantLabel = m1.g_2(
        { _: Any?, composer: Any?, _: Any? ->
            (composer as Composer).show { Text("Grant", fontWeight = FontWeight.Bold) }
        },
        false, 1_902_331_648,
    )
}
