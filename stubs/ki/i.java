// Stand-in for kotlin.Pair under its lost name: a = first, b = second.
package ki;

import java.util.Objects;

public final class i implements java.io.Serializable {
    public final Object a;
    public final Object b;

    public i(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    /** The same pair as the library's kotlin.Pair. */
    public kotlin.Pair<Object, Object> toPair() {
        return new kotlin.Pair<>(a, b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i && Objects.equals(a, ((i) other).a) && Objects.equals(b, ((i) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a) * 31 + Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
