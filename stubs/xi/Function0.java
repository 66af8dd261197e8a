// Stand-in for kotlin.jvm.functions.Function0 (readable variant of xi.a_2).
package xi;

public interface Function0 extends a_2 {
}
