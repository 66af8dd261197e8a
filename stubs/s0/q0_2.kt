// Stand-in for foundation's TextFieldSelectionManager cut / copy / paste suspend lambdas under their lost name
// (plain: kinds 1-3 leave the text as is).
package s0

class q0_2(@JvmField val a: x0_2, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {}
}
