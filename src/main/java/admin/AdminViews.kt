package admin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.show
import app.user.ChatViewModel
import com.solleza.strengthbuilder.model.AdminRole

/** Two admin rows as their restart lambdas (ComposeContentLambda 13, 14) call them; nothing constructs those kinds. */
object AdminViews {
    /** The conversations of [viewModel] as a count; a tap runs [onClick]. */
    @JvmStatic
    fun ChatSection(onClick: xi.a_2, viewModel: ChatViewModel, composer: Composer, changed: Int) = composer.show {
        Text("${viewModel.state.value.conversations.size}", Modifier.clickable { onClick.invoke() })
    }

    /** A role holder's name and role; a tap runs [onClick]. */
    @JvmStatic
    fun RoleRow(role: AdminRole, onClick: xi.a_2, composer: Composer, changed: Int) = composer.show {
        Row(Modifier.clickable { onClick.invoke() }) {
            Text(role.name)
            Text(role.role)
        }
    }
}
