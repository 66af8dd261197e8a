package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.i18n.AppStrings
import app.user.AppViewModel

// The parts of the role list (RoleListContent): its header, the about-app item, a role row and the footer.

/** The list's title and how many roles it holds; [itemSpacing] (dp) sits below it. */
@Composable
fun RoleListHeader(roles: List<String>, strings: AppStrings, itemSpacing: Float, columnCount: Int) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(strings.rolesTitle(), style = MaterialTheme.typography.titleLarge)
        Text(strings.rolesCount(roles.size), style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant)
        Spacer(Modifier.height(itemSpacing.coerceAtLeast(0f).dp))
    }
}

/** A short line about the app above the roles. */
@Composable
fun AboutAppItem(strings: AppStrings) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(strings.aboutApp(), style = MaterialTheme.typography.titleMedium)
        Text(strings.aboutAppText(), style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** One role; a tap makes it the selected one. */
@Composable
fun RoleListItem(role: String, viewModel: AppViewModel, selectedRole: MutableState<String?>) {
    Row(
        Modifier.fillMaxWidth().clickable { selectedRole.value = role }.padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        RadioButton(selected = selectedRole.value == role, onClick = { selectedRole.value = role })
        Text(role, style = MaterialTheme.typography.bodyLarge)
    }
}

/** Room at the list's end. */
@Composable
fun RoleListFooter() {
    Spacer(Modifier.height(24.dp))
}
