/*
 * Draws a single-line search field from plain composer-taking code. The field shows text, passes
 * each edit to onChange, offers a clear button while text is present, and runs onDone from the
 * keyboard's search action. The composable content is run through show with the caller's composer.
 */
package app.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction

/** A search field in the form its decompiled caller (profile2.DispatchLambda kind 5) calls it. */
@Suppress("UNCHECKED_CAST")
object SearchBarKt {
    /** [text] edited through [onChange], cleared by [onClear]; the keyboard's search runs [onDone]. */
    @JvmStatic
    fun SearchBar(text: String, onClear: Function0<*>, onChange: Function1<*, *>, onDone: Function0<*>, composer: Composer, changed: Int) =
        show(composer) {
            // onChange must accept a String; a lambda of another parameter type fails when cast.
            // ImeAction.Search gives the keyboard a search key, and that key triggers onSearch.
            OutlinedTextField(
                text,
                { (onChange as (String) -> Any?).invoke(it) },
                Modifier.fillMaxWidth(),
                placeholder = { Text("Search") },
                singleLine = true,
                trailingIcon = { if (text.isNotEmpty()) IconButton(onClick = { onClear.invoke() }) { Icon(Icons.Filled.Clear, "Clear") } },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onDone.invoke() }),
            )
        }

    /**
     * The composable lambda is called directly with the caller's composer and a changed value of
     * 0, so its content is always run, never skipped.
     */
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
