// Stand-in for a composable content slot (a composable lambda of no receiver: composer, changed) under a readable
// look-alike name: a real Function2, so the real composable lambdas pass.
package layout;

public interface ContentSlot extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
