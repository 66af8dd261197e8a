package viewmodel

import ij.Blocks

/** A launched suspend lambda: reloads the reminders of [viewModel] ([kind] 4). */
class RefreshBlock(val viewModel: RemindersViewModel, completion: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        Blocks.start(continuation as kotlin.coroutines.Continuation<*>) { viewModel.refresh() }
}
