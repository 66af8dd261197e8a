// Stand-in for a flow collector under its lost name (the collectors that the cosmetics and profile screens' collect
// continuations resume): a kotlinx.coroutines FlowCollector.
package app.routes

import kotlinx.coroutines.flow.FlowCollector

interface q3_2 : FlowCollector<Any?>
