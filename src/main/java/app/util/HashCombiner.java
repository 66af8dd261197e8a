package app.util;

/** The hash step of a generated hashCode, shared by the classes that use it. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Adds the value's hash to the hash so far, then multiplies by the factor for the next field. */
    public static int combine(int value, int hashSoFar, int factor) {
        return (hashSoFar + Integer.hashCode(value)) * factor;
    }

    /**
     * Closes three levels after a layout node's content, innermost first: each flag says whether that level is a
     * node (true, composer.p(true)) or a group (false).
     */
    public static void endNode(c1.m0_2 composer, boolean first, boolean second, boolean third) {
        composer.p(first);
        composer.p(second);
        composer.p(third);
    }
}
