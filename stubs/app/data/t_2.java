// Stand-in for kotlin.collections.EmptyList under a lost name: a = emptyList().
package app.data;

public final class t_2 {
    public static final java.util.List<Object> a = kotlin.collections.CollectionsKt.emptyList();

    private t_2() {
    }
}
