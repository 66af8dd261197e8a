// Stand-in for kotlin.collections.EmptyMap under its lost name: a = emptyMap().
package li;

public final class u_2 {
    public static final java.util.Map<Object, Object> a = kotlin.collections.MapsKt.emptyMap();

    private u_2() {
    }
}
