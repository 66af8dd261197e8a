// Stand-in for a lost-name property reference of foundation's LazyList (state::value): a real PropertyReference0
// whose get() reads the state.
package b0

class p_2(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    kotlin.jvm.internal.PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (boundReceiver as androidx.compose.runtime.State<*>).value
}
