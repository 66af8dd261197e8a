// Stand-in for Compose foundation's text input session collector under an invented readable name: with no soft
// keyboard here, each focus change is dropped.
package textfield

import kotlinx.coroutines.flow.FlowCollector

class SessionCollector(
    @JvmField val state: TextFieldState,
    @JvmField val service: input.InputService,
    @JvmField val registry: selection.SelectionRegistry,
    @JvmField val options: input.EditorOptions,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
