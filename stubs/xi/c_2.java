// Stand-in for kotlin.jvm.functions.Function1 under its lost name: a real Function1, so its lambdas pass to the library.
package xi;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, ki.c_2 {
}
