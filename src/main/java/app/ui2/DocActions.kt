/*
 * A callable that starts a DocTask for the entry's id through launchInLifecycle, and picks the
 * task's last argument from kind.
 */
package app.ui2

import app.geo.launchInLifecycle
import app.user.AppViewModel
import app.viewmodel.DocTask
import app.user.RawEntry

/** Launches a document task for [doc] on the model; [kind] selects the task variant. */
class DocActions(
    val model: AppViewModel,
    val doc: RawEntry,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kind 1 passes 0, while kind 0 and every other value pass 1.
        when (kind) {
            0 -> {
                val docId = doc.id
                launchInLifecycle(model, DocTask(model, docId, null, 1))
            }
            1 -> {
                val docId = doc.id
                launchInLifecycle(model, DocTask(model, docId, null, 0))
            }
            else -> {
                val docId = doc.id
                launchInLifecycle(model, DocTask(model, docId, null, 1))
            }
        }
    }
}
