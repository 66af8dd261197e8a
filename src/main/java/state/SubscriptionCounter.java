/*
 * Collector that keeps a caller-supplied list of active interaction events. After every event, it
 * writes into state whether that list is non-empty. kind selects which event types open or close
 * an entry. The list and state are shared with the caller, and every event received, even an
 * unrelated one, rewrites state.
 */
package state;

import java.util.ArrayList;

import state.d_2;
import state.e_2;
import state.j_2;
import state.l_2;
import state.m_2;
import state.n_2;

public final class SubscriptionCounter implements lj.j_2 {
    public final int kind;
    public final ArrayList list;
    public final c1.h1_2 state;

    public SubscriptionCounter(ArrayList arrayList, c1.h1_2 mutableState, int kind) {
        this.kind = kind;
        this.list = arrayList;
        this.state = mutableState;
    }

    @Override
    public final Object emit(Object obj, oi.c_2 continuation) {
        switch (this.kind) {
            case 0:
                // Kind 0: a d_2 is added, and an e_2 removes the event held in its field a.
                j_2 event = (j_2) obj;
                boolean z = event instanceof d_2;
                ArrayList arrayList = this.list;
                if (z) {
                    arrayList.add(event);
                } else if (event instanceof e_2) {
                    // ArrayList.remove(Object) drops only the first equal entry and does nothing
                    // if none matches.
                    arrayList.remove(((e_2) event).a);
                }
                // With d_2 events A and B added, this is true. After the e_2 for A, the list holds
                // B and it stays true. After the e_2 for B, it becomes false.
                this.state.setValue(Boolean.valueOf(!arrayList.isEmpty()));
                return ki.q_2.a;
            default:
                // Any other kind: an m_2 is added, and either an n_2 or an l_2 removes the event
                // held in its field a.
                j_2 event2 = (j_2) obj;
                boolean z2 = event2 instanceof m_2;
                ArrayList arrayList2 = this.list;
                if (z2) {
                    arrayList2.add(event2);
                } else if (event2 instanceof n_2) {
                    arrayList2.remove(((n_2) event2).a);
                } else if (event2 instanceof l_2) {
                    arrayList2.remove(((l_2) event2).a);
                }
                // Events of other types leave the list unchanged, yet state is still set to the
                // same result.
                this.state.setValue(Boolean.valueOf(!arrayList2.isEmpty()));
                return ki.q_2.a;
        }
    }
}
