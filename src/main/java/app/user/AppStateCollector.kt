package app.user

import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a listener flow into [viewModel]'s state: [kind] 2 takes each (day, snapshot of its entries)
 * pair (see ListenerCoroutine kind 2) and shows them as that day's.
 */
class AppStateCollector(private val viewModel: AppViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                val (day, snapshot) = value as Pair<*, *>
                viewModel.showDay(day as String, (snapshot as QuerySnapshot).documents.map { AppViewModel.entryOf(it) })
            }
            else -> throw IllegalArgumentException("no collector of kind $kind")
        }
    }
}
