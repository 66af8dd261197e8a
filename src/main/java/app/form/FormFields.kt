/*
 * Compose form fields: a one-line text field that, when numeric, drops any edit that isn't digits
 * with at most one point, and a read-only dropdown that keeps only its open flag as remembered
 * local state. Both show only the value the caller passes in and report changes through callbacks,
 * so a field changes only once the caller feeds the new value back.
 */
package app.form

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/** A form's labelled one-line field, full width unless [modifier] says otherwise; [numeric] takes digits and one point. */
@Composable
fun FormTextField(value: String, onChange: (String) -> Unit, label: String, modifier: Modifier = Modifier.fillMaxWidth(), numeric: Boolean = true) {
    // An edit is kept or dropped whole, never trimmed: typing a second point into "1.2" is ignored
    // and "1.2" stays; clearing the field passes, since all() is true on an empty string.
    OutlinedTextField(
        value = value,
        onValueChange = { v -> if (!numeric || (v.all { it.isDigit() || it == '.' } && v.count { it == '.' } <= 1)) onChange(v) },
        label = { Text(label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = if (numeric) KeyboardType.Decimal else KeyboardType.Text),
        modifier = modifier,
    )
}

/** A form's dropdown: [selected] of [options] shown by [labelOf]; picking one calls [onSelect]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FormDropdown(label: String, options: List<String>, selected: String, labelOf: (String) -> String, onSelect: (String) -> Unit) {
    // Open-or-closed lives only in this composition, so the menu comes back closed after the
    // dropdown leaves composition.
    var open by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(expanded = open, onExpandedChange = { open = it }) {
        // Read-only and anchored as not editable: a tap opens the menu through onExpandedChange
        // instead of starting typing.
        OutlinedTextField(
            value = labelOf(selected),
            onValueChange = {},
            readOnly = true,
            label = { Text(label) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = open) },
            modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable),
        )
        ExposedDropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            for (option in options) {
                // The menu closes before onSelect runs, so it shuts even if the caller ignores the
                // pick.
                DropdownMenuItem(text = { Text(labelOf(option)) }, onClick = { open = false; onSelect(option) })
            }
        }
    }
}
