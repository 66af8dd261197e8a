package app.users

import androidx.compose.runtime.MutableState
import app.user.AdminViewModel
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.update

/**
 * Kind 5: a matching user picked (their uid and shown name go to the selection, the search is cleared); kind 0 sends
 * the announcement (title and message) to the picked user, or to everyone when nobody is picked, then reloads the
 * dashboard (its sent list and count).
 */
class AdminAction private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val selectedUser: MutableState<Pair<*, *>?>,
    private val third: Any?,
) : () -> Unit {
    constructor(uid: String, label: String, selectedUser: MutableState<Pair<*, *>?>, query: MutableState<String>, kind: Int) :
        this(kind, uid, label, selectedUser, query)

    constructor(viewModel: AdminViewModel, title: MutableState<String>, message: MutableState<String>, selectedUser: MutableState<Pair<*, *>?>) :
        this(0, viewModel, title, selectedUser, message)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 5) {
            selectedUser.value = first to second
            (third as MutableState<String>).value = ""
            return
        }
        val viewModel = first as AdminViewModel
        val title = second as MutableState<String>
        val message = third as MutableState<String>
        if (title.value.isBlank() || message.value.isBlank() || viewModel.state.value.sending) return
        val note = mapOf("title" to title.value.trim(), "body" to message.value.trim(),
            "targetUid" to selectedUser.value?.first, "ts" to System.currentTimeMillis())
        // Sending until stored (AdminUiState.sending: the form's button is off), so a second tap sends nothing.
        viewModel.state.update { it.copy(sending = true) }
        FirebaseFirestore.getInstance().collection("notifications").add(note)
            .addOnSuccessListener { viewModel.showMessage("Sent"); app.ui2.ResetStateAction(c1.h1_2.of(title), c1.h1_2.of(message), 1).invoke(); viewModel.refreshData() }
            .addOnFailureListener { viewModel.showMessage("Couldn't send") }
            .addOnCompleteListener { viewModel.state.update { it.copy(sending = false) } }
    }
}
