// Stand-in for kotlin.time.Duration's functions under a lost name, on packed durations (c = compareTo, f = plus,
// d = inWholeMilliseconds). A packed duration holds nanoseconds (low bit 0) or milliseconds (low bit 1) above bit 0.
package hj;

public final class a_2 {
    private static final long MAX_NANOS = 4_611_686_018_426_999_999L;

    private a_2() {
    }

    private static long nanos(long packed) {
        long value = packed >> 1;
        if ((packed & 1) == 0) {
            return value;
        }
        if (value > Long.MAX_VALUE / 1_000_000) {
            return Long.MAX_VALUE;
        }
        if (value < Long.MIN_VALUE / 1_000_000) {
            return Long.MIN_VALUE;
        }
        return value * 1_000_000;
    }

    private static long pack(long nanos) {
        if (nanos >= -MAX_NANOS && nanos <= MAX_NANOS) {
            return nanos << 1;
        }
        return ((nanos / 1_000_000) << 1) | 1;
    }

    public static int c(long a, long b) {
        return Long.compare(nanos(a), nanos(b));
    }

    public static long f(long a, long b) {
        long x = nanos(a);
        long y = nanos(b);
        long sum = x + y;
        if (((x ^ sum) & (y ^ sum)) < 0) {
            sum = x < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return pack(sum);
    }

    public static long d(long packed) {
        return (packed & 1) == 1 ? packed >> 1 : (packed >> 1) / 1_000_000;
    }
}
