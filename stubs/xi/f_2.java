// Stand-in for kotlin.jvm.functions.Function3 under its lost name: a real Function3, so its lambdas pass to the library.
package xi;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, ki.c_2 {
}
