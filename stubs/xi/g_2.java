// Stand-in for a 4-argument function type under its lost name (its invoke was renamed c): a real Function4.
package xi;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, ki.c_2 {
    Object c(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return c(p1, p2, p3, p4);
    }
}
