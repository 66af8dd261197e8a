// Stand-in for firebase-firestore's FieldValue (not served): sentinel values that a write resolves against
// the stored value (increment; delete for the in-memory store's own use).
package com.google.firebase.firestore;

public class FieldValue {
    static final int DELETE = 0, INCREMENT = 1;

    final int kind;
    private final Number operand;

    private FieldValue(int kind, Number operand) {
        this.kind = kind;
        this.operand = operand;
    }

    public static FieldValue increment(long l) {
        return new FieldValue(INCREMENT, l);
    }

    /** The value to store in place of this sentinel, given the value stored before. */
    Object resolve(Object old) {
        if (kind == INCREMENT) {
            if (!(old instanceof Number)) return operand;
            if (old instanceof Long && operand instanceof Long) return (Long) old + (Long) operand;
            return ((Number) old).doubleValue() + operand.doubleValue();
        }
        return null;
    }
}
