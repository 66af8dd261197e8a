package community

import com.solleza.strengthbuilder.model.ReminderConfig
import ij.Blocks
import viewmodel.RemindersViewModel

/** A launched suspend lambda: stores [list] as the reminders of [viewModel] ([kind] 19). */
class UpdateBlock(val viewModel: RemindersViewModel, val list: List<*>?, completion: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        Blocks.start(continuation as kotlin.coroutines.Continuation<*>) {
            viewModel.reminders.save(list.orEmpty().filterIsInstance<ReminderConfig>())
        }
}
