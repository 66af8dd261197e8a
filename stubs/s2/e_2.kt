// Stand-in for Compose ui's node setter type (ComposeUiNode.SetModifier, SetMeasurePolicy ..., a
// ComposeUiNode.(value) -> Unit) under its lost name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s2


interface e_2 : Function2<Any?, Any?, Unit>
