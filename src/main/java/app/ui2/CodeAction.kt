package app.ui2

import app.geo.launchInLifecycle
import app.user.AppViewModel
import app.viewmodel.CodeTask

/** Launches a code task on the model; [kind] selects the task variant. */
class CodeAction(
    val model: AppViewModel,
    val code: String,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 launches variant 1 and every other kind launches variant 4, so an unexpected kind
        // is never rejected.
        when (kind) {
            0 -> launchInLifecycle(model, CodeTask(model, code, null, 1))
            else -> {
                launchInLifecycle(model, CodeTask(model, code, null, 4))
            }
        }
    }
}
