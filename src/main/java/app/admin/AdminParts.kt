package app.admin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.ComposableLambdaCacheB
import app.user.AdminUiState
import theme.AppColors

/** The admin forms' texts and icons: the first commit's ComposableLambdaCacheB contents. */
@Suppress("UNCHECKED_CAST")
object AdminComposables {
    val createButtonContent = ComposableLambdaCacheB.createChallengeButton as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit
    val everyoneLabel = ComposableLambdaCacheB.everyoneLabel as @Composable () -> Unit
    val everyoneIcon = ComposableLambdaCacheB.everyoneIconButton as @Composable () -> Unit
    val singleUserLabel = ComposableLambdaCacheB.specificUserLabel as @Composable () -> Unit
    val singleUserIcon = ComposableLambdaCacheB.specificUserIconButton as @Composable () -> Unit
}

/** A form's text field; [numeric] brings the number keyboard. */
@Composable
fun GlassTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    numeric: Boolean = false,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(placeholder) },
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else maxLines,
        keyboardOptions = if (numeric) KeyboardOptions(keyboardType = KeyboardType.Number) else KeyboardOptions.Default,
    )
}

/** The unit a challenge's goal is counted in, by what it is measured by. */
fun measurementUnit(measurement: String): String = when (measurement) {
    "time" -> "s"
    "weight" -> "kg"
    else -> measurement
}

/** "One user": starts a search for the user. */
class ChooseUserAction(
    private val selectedUser: MutableState<Pair<*, *>?>,
    private val query: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (selectedUser.value == null) query.value = ""
    }
}

/** A user found by the search: their shown name over their email. */
@Composable
fun UserMatchRow(label: String, user: Any?) {
    Column(Modifier.padding(12.dp)) {
        Text(label, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)
        val email = (user as? Map<*, *>)?.get("email") as? String
        if (!email.isNullOrBlank()) Text(email, color = AppColors.textSecondary, fontSize = 12.sp)
    }
}

/** The picked user, with a way back to the search. */
@Composable
fun SelectedUserRow(picked: Pair<*, *>, selectedUser: MutableState<Pair<*, *>?>) {
    Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(picked.second.toString(), Modifier.weight(1f), color = AppColors.accent, fontWeight = FontWeight.SemiBold)
        @Suppress("UNCHECKED_CAST")
        IconButton(onClick = { selectedUser.value = null }, content = ComposableLambdaCacheB.clearRecipientButton as @Composable () -> Unit)
    }
}

/** The send button's text: to whom it goes, or that it is going. */
@Composable
fun SendButtonContent(adminState: State<AdminUiState>, selectedUser: MutableState<Pair<*, *>?>) {
    val text = when {
        adminState.value.sending -> "Sending\u2026"
        selectedUser.value == null -> "Send to everyone"
        else -> "Send to ${selectedUser.value?.second}"
    }
    Text(text, fontWeight = FontWeight.SemiBold)
}

/**
 * The challenge form's create: hands the name, description, measurement, goal (null when not a number) and duration
 * in days (null for no end) to [onCreate] (which refuses a blank name with its message), then clears a named form.
 */
class SubmitChallengeAction(
    private val onCreate: Function<*>,
    private val name: MutableState<String>,
    private val description: MutableState<String>,
    private val measurement: MutableState<String>,
    private val goal: MutableState<String>,
    private val duration: MutableState<Int?>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onCreate as (String, String, String, Double?, Int?) -> Any?)
            .invoke(name.value.trim(), description.value.trim(), measurement.value, goal.value.toDoubleOrNull(), duration.value)
        // A form the create refuses (ChallengeCreateAdapter: no name, or a goal not over 0) keeps what was typed.
        if (name.value.isBlank() || (goal.value.toDoubleOrNull() ?: 1.0) <= 0.0) return
        name.value = ""
        description.value = ""
        goal.value = ""
    }
}
