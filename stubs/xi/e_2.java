// Stand-in for kotlin.jvm.functions.Function2 under its lost name: a real Function2, so its lambdas pass to the library.
package xi;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, ki.c_2 {
}
