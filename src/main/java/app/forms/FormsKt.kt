package app.forms

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.widgets.WidgetUtils
import app.ui2.ActionDialogContent

/** The profile's forms in the form their decompiled callers (profile2.DispatchLambda kinds 8 and 9) call them. */
@Suppress("UNCHECKED_CAST")
object FormsKt {
    /**
     * The edit-profile dialog: the username and bio fields, handed together to [onSave] (name, bio) by its
     * confirm button, the first commit's ActionDialogContent kind 0; [onDismiss] closes it.
     */
    @JvmStatic
    fun EditProfileDialog(name: String, bio: String, onSave: Function2<*, *, *>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        show(composer) {
            val nameState = remember { mutableStateOf(name) }
            val bioState = remember { mutableStateOf(bio) }
            AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                title = { Text("Edit profile") },
                text = {
                    Column {
                        OutlinedTextField(nameState.value, { nameState.value = it }, label = { Text("Username") }, singleLine = true)
                        OutlinedTextField(bioState.value, { bioState.value = it }, label = { Text("Bio") })
                    }
                },
                confirmButton = {
                    val save = object : xi.e_2 {
                        override fun invoke(newName: Any?, newBio: Any?): Any? = (onSave as Function2<Any?, Any?, Any?>).invoke(newName, newBio)
                    }
                    ActionDialogContent(save, c1.h1_2.of(nameState), c1.h1_2.of(bioState), 0).invoke(c1.m0_2.of(currentComposer), 0)
                },
                // The first commit's Cancel of this dialog (ScreenSectionContent 11, ThemeStyles' beside its Submit).
                dismissButton = { app.challenge.ScreenSectionContent({ onDismiss.invoke(); Unit }, 11).invoke(c1.m0_2.of(currentComposer), 0) },
            )
        }

    /** A labelled pick-one field (WidgetUtils.DropdownField). */
    @JvmStatic
    fun DropdownField(label: String, options: List<*>, selected: String, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
        show(composer) {
            @Suppress("UNCHECKED_CAST")
            WidgetUtils.DropdownField(label, options.map { it.toString() }, selected, onSelect as (String) -> Any?)
        }

    private fun show(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
