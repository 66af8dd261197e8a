// Stand-in for kotlin.jvm.functions.Function2 (readable variant of xi.e_2).
package xi;

public interface Function2 extends e_2 {
}
