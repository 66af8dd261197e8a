// Stand-in for kotlin.jvm.functions.Function0 under its lost name: a real Function0, so its lambdas pass to the library.
package xi;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, ki.c_2 {
}
