// Stand-in for kotlin.Triple under its lost name: a, b, c = first, second, third.
package ki;

import java.util.Objects;

public final class o_2 implements java.io.Serializable {
    public final Object a;
    public final Object b;
    public final Object c;

    public o_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof o_2)) {
            return false;
        }
        o_2 t = (o_2) other;
        return Objects.equals(a, t.a) && Objects.equals(b, t.b) && Objects.equals(c, t.c);
    }

    @Override
    public int hashCode() {
        // Objects.hash starts from 1, so each hash is 29791 (31 cubed) above kotlin.Triple's.
        return Objects.hash(a, b, c);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ", " + c + ")";
    }
}
