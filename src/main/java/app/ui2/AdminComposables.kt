/*
 * Builds the admin management screen. AdminScreen uses the view model it is given or else one from
 * the composition, collects its state, shows each pending message in a snackbar and then clears
 * it, and opens AddAdminDialog from the floating button. The dialog keeps email, role and
 * permissions in remembered state, starting from role "moderator" and that role's defaults, and
 * its confirm callback hands them to viewModel.addAdmin before closing. RoleCard colours a role
 * card by its role name, and adminPermissions maps each permission key to its display label.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.solleza.strengthbuilder.model.AdminRole
import theme.ErrorColor
import theme.PrimaryColor
import theme.backgroundColor
import theme.cardColor
import user.AdminViewModel

// ---------- Permission entries ----------
val adminPermissions = mapOf(
    "delete_posts" to "Delete Posts",
    "ban_users" to "Ban Users",
    "view_reports" to "View Reports",
    "create_challenges" to "Create Challenges",
    "edit_challenges" to "Edit Challenges",
    "view_analytics" to "View Analytics",
    "manage_users" to "Manage Users",
)

// ---------- Screens ----------
@Composable
fun AddAdminDialog(
    onDismiss: () -> Unit,
    defaultPermissions: (String) -> Map<String, Boolean>,
    onConfirm: (String, String, Map<String, Boolean>) -> Unit,
) {
    // Remembered state survives recomposition while the dialog stays open and is discarded once it
    // leaves the composition, so each opening starts with an empty email.
    val email = remember { mutableStateOf("") }
    val role = remember { mutableStateOf("moderator") }
    // The defaults are computed only on first composition, so a different defaultPermissions
    // lambda passed later does not reset the permissions already shown.
    val permissions = remember { mutableStateOf(defaultPermissions("moderator")) }
    // The confirm button and the form receive the same state holders, so whatever the form edits
    // is exactly what confirm sends.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { AddAdminConfirmButton(onConfirm, email, role, permissions) },
        dismissButton = { DialogCancelButton(onDismiss) },
        title = { AddAdminTitle() },
        text = { AddAdminForm(email, defaultPermissions, role, permissions) },
        containerColor = cardColor,
    )
}

@Composable
fun AdminScreen(
    onBack: () -> Any?,
    viewModel: AdminViewModel? = null,
) {
    // The parameter is shadowed: with no view model passed in, viewModel() supplies one scoped to
    // the nearest ViewModelStoreOwner.
    val viewModel: AdminViewModel = viewModel ?: viewModel()
    val state by viewModel.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val showAddDialog = remember { mutableStateOf(false) }

    // Show pending messages in the snackbar
    LaunchedEffect(state.message) {
        // showSnackbar suspends until the snackbar is dismissed or times out, so clearMessage runs
        // only afterwards; a new message cancels and restarts this effect, skipping clearMessage
        // for the old one.
        state.message?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.clearMessage()
        }
    }

    Scaffold(
        topBar = { AdminTopBar(onBack, viewModel) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = { AddAdminFab(onClick = { showAddDialog.value = true }) },
        containerColor = backgroundColor,
    ) { padding ->
        AdminContent(padding, state, viewModel)
    }

    // Both dismiss and confirm reset the flag, which removes the dialog and its remembered fields.
    if (showAddDialog.value) {
        AddAdminDialog(
            onDismiss = { showAddDialog.value = false },
            defaultPermissions = viewModel::defaultPermissions,
            onConfirm = { email, role, permissions ->
                viewModel.addAdmin(email, role, permissions)
                showAddDialog.value = false
            },
        )
    }
}

// ---------- Helpers ----------
@Composable
fun RoleCard(role: AdminRole, onClick: () -> Unit) {

    // Only the exact string "admin" gets PrimaryColor; any other role, such as "moderator", gets
    // ErrorColor.
    val color = if (role.role == "admin") PrimaryColor else ErrorColor

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = cardColor,
    ) {
        RoleCardContent(role, color, onClick)
    }
}
