package app.ui2

import androidx.lifecycle.viewModelScope
import app.user.AdminViewModel
import com.solleza.strengthbuilder.model.Challenge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A row's button click, chosen by [kind]: 0 deletes the admin list's challenge [second] through the
 * AdminViewModel [first] (logged, and taken off the list once deleted); 13 hands the permission row's
 * [second] to the grant callback [first].
 */
class ClickLambda(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = first as AdminViewModel
                val challenge = second as Challenge
                viewModel.viewModelScope.launch {
                    runCatching { viewModel.repository.deleteChallenge(challenge.id) }
                        .onSuccess {
                            viewModel.state.update { s -> s.copy(challenges = s.challenges.filter { it != challenge }) }
                            viewModel.logAction("delete_challenge", challenge.id, challenge.name)
                            viewModel.showMessage("Challenge deleted")
                        }
                        .onFailure { viewModel.showMessage("Delete failed") }
                }
            }
            else -> (first as (Any?) -> Any?).invoke(second)
        }
    }
}
