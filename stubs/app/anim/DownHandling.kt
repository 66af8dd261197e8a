package app.anim

import app.geometry.OffsetValue
import app.input.PointerScope
import app.interaction.InteractionState
import app.node.TargetNode
import app.runtime.RuntimeContext
import app.state.StateHolder

/** Stand-in for Compose foundation's drag detector steps: The drag detector's steps after the first down. */
object DownHandling {
    /**
     * Follows the pointer of [down] until it is released or lost (when [node] takes drags): each move goes to [channel]
     * as the new position, and [holder] keeps the last one.
     */
    suspend fun handle(
        scope: PointerScope,
        down: PointerChange,
        node: TargetNode,
        channel: ij.m_2,
        context: RuntimeContext,
        holder: StateHolder,
        interaction: InteractionState,
    ) {
        if (!node.enabled()) return
        var last = down.real.position
        while (true) {
            val change = ScopeState.nextEvent(scope).changes.firstOrNull { it.id == down.real.id } ?: return
            if (!change.pressed) return
            if (change.position != last) {
                last = change.position
                val position = OffsetValue(PointerChange(change).position)
                holder.update(position)
                channel.trySend(position)
                change.consume()
            }
        }
    }
}
