// Stand-in for small snapshot-state read lambdas under an invented readable name: reads the state's value.
package reads

class StateReadBlock(@JvmField val state: Any?, @JvmField val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (state as? androidx.compose.runtime.State<Any?>)?.value
}
