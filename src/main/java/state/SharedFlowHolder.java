/*
 * Wraps a shared flow built by lj.p0_2.b with the DROP_OLDEST overflow policy. Events are
 * published either through a suspending emit or through a non-suspending tryEmit.
 */
package state;

import state.j_2;

public final class SharedFlowHolder {
    public final lj.o0_2 flow;

    public SharedFlowHolder() {
        kj.a_2 bufferPolicy = kj.a_2.DROP_OLDEST;
        this.flow = lj.p0_2.b(16, 1, bufferPolicy);
    }

    public final Object emitEvent(j_2 interaction, oi.c_2 continuation) {
        Object emit = this.flow.emit(interaction, continuation);
        // The suspension marker is passed through so the caller suspends; any other result becomes
        // ki.q_2.a.
        return emit == pi.a_2.COROUTINE_SUSPENDED ? emit : ki.q_2.a;
    }

    public final boolean tryEmit(j_2 interaction) {
        // Non-suspending variant: flow.o reports whether the event was taken.
        return this.flow.o(interaction);
    }
}
