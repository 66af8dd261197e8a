// Stand-in for Compose ui's ComposeUiNode.Companion instance under a readable look-alike name (only read, to be
// null-checked).
package node

class ComposeNodeCompanion private constructor() {
    companion object {
        @JvmField val instance = ComposeNodeCompanion()
    }
}
