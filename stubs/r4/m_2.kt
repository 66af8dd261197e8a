// Stand-in for a suspend function type of androidx.datastore.core under its lost name (the block a flow runs
// before its upstream): a suspend function of the collector.
package r4

import kotlinx.coroutines.flow.FlowCollector

interface m_2 : suspend (FlowCollector<Any?>) -> Unit
