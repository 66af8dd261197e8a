// Stand-in for Compose ui's feature flags under an invented readable name: the autofill flag, off.
package flags

object Features {
    @JvmStatic
    val isEnabled: Boolean get() = false
}
