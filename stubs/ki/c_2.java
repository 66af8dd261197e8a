// Stand-in for kotlin.Function under its lost name: the common supertype of the function-type stand-ins in xi.
package ki;

public interface c_2 extends kotlin.Function<Object> {
}
