package app.ui2;

/** A field's onValueChange: puts the new text into [state]. [kind] only tells the fields apart. */
public final class StateUpdater implements xi.c_2 {
    public final c1.h1_2 state;
    public final int kind;

    public StateUpdater(c1.h1_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return ki.q_2.a;
    }
}
