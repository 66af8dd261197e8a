// Stand-in for Compose ui's ComposeUiNode.Companion object under its lost name (q = the instance; its fields are
// in s2.g_2).
package s2

class h_2 private constructor() {
    companion object {
        @JvmField
        val q: h_2 = h_2()
    }
}
