package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui3.show

/** Two screens as their restart lambdas (ComposeContentLambda 19, 28) call them; nothing constructs those kinds. */
object Screens {
    /** [content] under a back button that runs [onBack]. */
    @JvmStatic
    fun ScreenFrame(onBack: xi.a_2, content: xi.e_2, composer: Composer, changed: Int) = composer.show {
        Column {
            IconButton(onClick = { onBack.invoke() }) { Icon(icons.BackIconHolder.getIcon().real, "Back") }
            content.invoke(c1.m0_2.of(currentComposer), 0)
        }
    }

    /** Reads nothing of [viewModel] and hands nothing to [onChange]: an empty page. */
    @JvmStatic
    fun ProfileScreen(viewModel: viewmodel.ProfileViewModel, onChange: xi.c_2, composer: Composer, changed: Int) {
    }
}
