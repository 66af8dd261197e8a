// Stand-in for Compose runtime's Composer under a readable look-alike name: the base of c1.m0_2 (the wrapper over
// the real composer), with the fields and readable member names the readable-named callers use.
package app.flow2;

import androidx.compose.runtime.CompositionLocal;

public abstract class Composer implements androidx.compose.runtime.Composer {
    // Read as fields by Java callers; c1.m0_2 re-syncs them after every group and node call.
    public boolean inserting;
    public long compoundKeyHash;
    public long compositionId;
    public long compositeKey;
    // The applier
    public CompositionContext compositionContext;

    protected Composer() {
    }

    protected final void syncFields(boolean inserting, long keyHash) {
        this.inserting = inserting;
        this.compoundKeyHash = keyHash;
        this.compositionId = keyHash;
        this.compositeKey = keyHash;
    }

    // end(isNode): true closes a node, false a group
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    public abstract c1.v1_2 currentLocalMap();

    public c1.v1_2 getCurrentLocalMap() {
        return currentLocalMap();
    }

    // currentCompositionLocalMap as the readable Kotlin callers call it (a function, not the property)
    public c1.v1_2 currentCompositionLocalMap() {
        return currentLocalMap();
    }

    public c1.v1_2 currentLocals() {
        return currentLocalMap();
    }

    public c1.v1_2 currentCompositionContext() {
        return currentLocalMap();
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    public boolean skipping() {
        return getSkipping();
    }

    public boolean canSkip() {
        return getSkipping();
    }

    public void skipRemaining() {
        skipToGroupEnd();
    }

    public void reuseNode() {
        useNode();
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    // shouldExecute(parametersChanged, flags)
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    // consume, redeclared here: readable callers call it without the runtime's internal-API opt-in
    @Override
    public abstract <T> T consume(CompositionLocal<T> key);

    // consume(local): a real CompositionLocal or a c1.a3_2 holding one
    @SuppressWarnings("unchecked")
    public Object j(Object local) {
        if (local instanceof c1.a3_2) {
            local = ((c1.a3_2) local).real;
        }
        return consume((CompositionLocal<Object>) local);
    }

    public Object current(Object local) {
        return j(local);
    }
}
