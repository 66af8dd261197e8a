// Stand-in for a Compose ui node update block (ComposeUiNode.() -> Unit, run by Updater's init/update) under its
// lost name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s2


interface d_2 : Function1<Any?, Unit>
