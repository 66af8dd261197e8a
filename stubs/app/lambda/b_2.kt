// Stand-in for Compose foundation's LegacyPlatformTextInputServiceAdapter under its lost name: a = the text input
// modifier node registered with it, e() = stop input, k(node) = unregister that node.
package app.lambda

open class b_2 {
    @JvmField
    var a: n_2? = null

    @JvmField
    var inputActive: Boolean = false

    open fun e() {
        inputActive = false
    }

    open fun k(node: n_2) {
        if (a === node) a = null
    }
}
