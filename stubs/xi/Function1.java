// Stand-in for kotlin.jvm.functions.Function1 (readable variant of xi.c_2).
package xi;

public interface Function1 extends c_2 {
}
