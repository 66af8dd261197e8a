package app.util;

/** The hash step of a generated hashCode, shared by the classes that use it. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Adds the value's hash to the hash so far, then multiplies by the factor for the next field. */
    public static int combine(int value, int hashSoFar, int factor) {
        return (hashSoFar + Integer.hashCode(value)) * factor;
    }
}
