// Stand-in for Compose ui's node factory type (ComposeUiNode.Constructor, a () -> ComposeUiNode) under its lost name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s2


interface f_2 : Function0<Any>
