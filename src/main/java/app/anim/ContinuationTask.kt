/*
 * Wraps one of two pointer-handling bodies as a suspend function of a PointerScope, chosen by the
 * constructor used. The six private slots change meaning with _state. The four-argument
 * constructor sets state 1 and runs the press-tracking branch of invoke. The five-argument
 * constructor sets state 0 and goes through worker, which waits for an initial change and hands
 * every stored value to DownHandling.handle.
 */
package app.anim

import app.geometry.OffsetValue
import app.input.MutationPriority
import app.input.PointerScope
import app.interaction.InteractionState
import app.lambda.ScopeAction
import app.node.TargetNode
import app.runtime.RuntimeContext
import app.state.CallbackHolder
import app.state.Listener
import app.state.StateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class ContinuationTask private constructor(
    private val _state: Int,
    private val _fn: Any?,
    private val _callback: Any?,
    private val _owner: Any?,
    private val _store: Any?,
    private val _span: Any?
) : suspend (PointerScope) -> Unit {

    constructor(
        scope: CoroutineScope,
        listener: Listener,
        callback: CallbackHolder,
        state: ActionState,
    ) : this(1, callback, scope, null, listener, state)

    constructor(
        node: TargetNode,
        channel: ij.m_2,
        context: RuntimeContext,
        holder: StateHolder,
        interaction: InteractionState,
    ) : this(0, holder, channel, node, context, interaction)

    override suspend fun invoke(scope: PointerScope) {
        when (_state) {
            0 -> worker(scope)
            else -> {
                // These casts hold only for the four-argument constructor, which puts the scope in
                // _callback, the listener in _store and the ActionState in _span.
                val coroutineScope = _callback as CoroutineScope
                val state = _span as ActionState
                // UNDISPATCHED runs StoreAction on the current thread up to its first suspension
                // before any pointer change is awaited. Its Job is then handed to every later
                // launchFor call.
                val session = coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = StoreAction(state, null, 0)
                )
                val baseline = ScopeState.awaitChange(scope)
                baseline.consume()
                // The baseline change is consumed before this check, so it is used up even when
                // the listener is ScopeState.noOp and no ScopeAction is launched.
                if (_store != ScopeState.noOp) {
                    ScopeState.launchFor(coroutineScope, session, ScopeAction(_store as Listener, state, baseline, null, 10))
                }

                val end = ScopeState.awaitEndOrNull(scope, MutationPriority.Main)

                // A null end launches CallbackAction with flag 0 and skips the callback. A real
                // end is consumed, launches flag 1, and then passes its position to the
                // CallbackHolder.
                if (end == null) {
                    ScopeState.launchFor(coroutineScope, session, CallbackAction(state, null, 0))
                } else {
                    end.consume()
                    ScopeState.launchFor(coroutineScope, session, CallbackAction(state, null, 1))
                    (_fn as CallbackHolder).invoke(OffsetValue(end.position))
                }
            }
        }
    }

    private suspend fun worker(scope: PointerScope) {
        // The first change is awaited at MutationPriority.Initial with a false flag, and only its
        // result is passed on to DownHandling.
        val s = ScopeState.awaitChange(scope, false, MutationPriority.Initial)
        DownHandling.handle(
            scope,
            s,
            _owner as TargetNode,
            _callback as ij.m_2,
            _store as RuntimeContext,
            _fn as StateHolder,
            _span as InteractionState
        )
    }

}
