/*
 * A callable run by the admin form confirm buttons. Each kind reads the form value from state,
 * looks up the selected account on the model and launches one coroutine for it through
 * launchInLifecycle, then resets state. Nothing is launched when no account is selected, but the
 * reset still runs. Kinds 0, 1, 4 and the else branch expect state to hold text and clear it to an
 * empty string, while kinds 2 and 3 treat it as a flag and set it to false.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.data.CoinTransferCoroutine
import app.geo.launchInLifecycle
import app.user.AdminViewModel
import app.user.UserActionCoroutine
import app.user.UserProfileUpdate

/** Confirm actions of the admin forms; [kind] selects the action, [state] holds the form input. */
class FormActions(
    val model: AdminViewModel,
    val state: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val input: MutableState<Any?> = state
                // Null or blank text still launches the update, with clearUsername set to true, so
                // an empty field clears the username instead of being skipped.
                val value: String? = state.value as String?
                val viewModel: AdminViewModel = model
                val accountId: String? = viewModel.selectedAccountId()
                if (accountId != null) {
                    val clear: Boolean = value.isNullOrBlank()
                    launchInLifecycle(
                        viewModel,
                        UserProfileUpdate(
                            model = viewModel,
                            accountId = accountId,
                            username = value,
                            clearUsername = clear,
                            context = null,
                            coinDelta = 0,
                        ),
                    )
                }
                // The reset happens after the launch call, which has already been handed the old
                // value.
                input.value = ""
            }
            1 -> {
                val input: MutableState<Any?> = state
                // This is a non-null cast, so this kind requires state to hold a String; a null
                // here would throw.
                val value: String = state.value as String
                val viewModel: AdminViewModel = model
                val accountId: String? = viewModel.selectedAccountId()
                if (accountId != null) {
                    // Blank input only shows a message and launches nothing, yet the field is
                    // still cleared below.
                    if (value.isBlank()) {
                        viewModel.showMessage("Enter an audio URL")
                    } else {
                        launchInLifecycle(
                            viewModel,
                            UserActionCoroutine(viewModel, accountId, value, null, 3),
                        )
                    }
                }
                input.value = ""
            }
            2 -> {
                val viewModel: AdminViewModel = model
                val accountId: String? = viewModel.selectedAccountId()
                if (accountId != null) {
                    // Kinds 2 and 3 pass the admin id where kind 1 passes the entered text, and
                    // they differ only in the final variant number, 2 versus 0.
                    val adminId: String = viewModel.adminId()
                    launchInLifecycle(
                        viewModel,
                        UserActionCoroutine(viewModel, accountId, adminId, null, 2),
                    )
                }
                // This is reset to false whether or not an action was launched.
                state.value = false
            }
            3 -> {
                val viewModel: AdminViewModel = model
                val accountId: String? = viewModel.selectedAccountId()
                if (accountId != null) {
                    val adminId: String = viewModel.adminId()
                    launchInLifecycle(
                        viewModel,
                        UserActionCoroutine(viewModel, accountId, adminId, null, 0),
                    )
                }
                state.value = false
            }
            4 -> {
                val input: MutableState<Any?> = state
                // Text that is not a whole number becomes 0, as with "12.5" or "abc". A signed
                // value such as "-5" parses to -5 and is passed on.
                var parsed: Long? = (state.value as String).toLongOrNull()
                if (parsed == null) {
                    parsed = 0L
                }
                val amount: Long = parsed
                val viewModel: AdminViewModel = model
                val accountId: String? = viewModel.selectedAccountId()
                if (accountId != null) {
                    val adminId: String = viewModel.adminId()
                    // Zero, whether typed or produced by failed parsing, shows a message instead
                    // of starting a transfer.
                    if (amount == 0L) {
                        viewModel.showMessage("Enter a coin amount")
                    } else {
                        launchInLifecycle(
                            viewModel,
                            CoinTransferCoroutine(
                                model = viewModel,
                                tokenAccountId = accountId,
                                tokenAmount = amount,
                                adminId = adminId,
                                context = null,
                            ),
                        )
                    }
                }
                input.value = ""
            }
            else -> {
                val input: MutableState<Any?> = state
                // This works the same as kind 0, except that coinDelta is 2 instead of 0.
                val value: String? = state.value as String?
                val viewModel: AdminViewModel = model
                val accountId: String? = viewModel.selectedAccountId()
                if (accountId != null) {
                    val clear: Boolean = value.isNullOrBlank()
                    launchInLifecycle(
                        viewModel,
                        UserProfileUpdate(
                            model = viewModel,
                            accountId = accountId,
                            username = value,
                            clearUsername = clear,
                            context = null,
                            coinDelta = 2,
                        ),
                    )
                }
                input.value = ""
            }
        }
    }
}
