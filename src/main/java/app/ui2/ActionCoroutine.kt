package app.ui2

import app.cosmetics.fetchAndAmalgamateUnlockedCosmetics
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Several launched suspend blocks sharing one class; [kind] selects which body runs, over the
 * captured [first], [second] and [third]. Kinds without a body here fail when run.
 */
class ActionCoroutine(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The latest value's action (collectLatest): first is the action, second the value.
            23 -> ij.Blocks.call(first, second)
            // A refresh of the cosmetics status for user [first]: the wallet store loads the wallet (which the
            // view model [second] mirrors) and the cosmetics unlocked on the server join the device's.
            21 -> {
                val uid = first as String
                val viewModel = second as app.cosmetics.viewmodel.CosmeticsStatusViewModel
                app.app.ServiceLocator.getStore().loadWallet(uid)
                viewModel.fetchAndAmalgamateUnlockedCosmetics(uid)
            }
            // A draft [third] changed in conversation [second] (ActionLambda 7): the other side sees [first]'s user typing
            // while it holds text.
            16 -> {
                val viewModel = first as app.user.ChatViewModel
                viewModel.repository.setTyping(second as String, (third as String).isNotBlank())
            }
            else -> error("ActionCoroutine: kind $kind has no body")
        }
    }
}
