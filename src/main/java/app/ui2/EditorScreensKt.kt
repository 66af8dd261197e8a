package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.data.Routine

/** A routine's editor in the form its decompiled caller (profile2.DispatchLambda kind 6) calls it. */
@Suppress("UNCHECKED_CAST")
object EditorScreensKt {
    /**
     * [routine]'s [name] in a field; Save hands the routine and the edited name to [onSave] (its last two
     * arguments, which no first-commit file shows, are left null), Back runs [onBack].
     */
    @JvmStatic
    fun EditorScreen(routine: Routine, name: String, onSave: Function4<*, *, *, *, *>, onBack: Function0<*>, composer: Composer, changed: Int) =
        show(composer) {
            val edited = remember { mutableStateOf(name) }
            Column {
                OutlinedTextField(edited.value, { edited.value = it }, label = { Text("Name") }, singleLine = true)
                Row {
                    TextButton(onClick = { onBack.invoke() }) { Text("Back") }
                    TextButton(onClick = { (onSave as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(routine, edited.value, null, null) }) { Text("Save") }
                }
            }
        }

    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
