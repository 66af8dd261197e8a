// Stand-in for Compose ui's ComposeUiNode.Companion fields under their lost names: b = Constructor, d = SetModifier,
// e = SetResolvedCompositionLocals, f = SetMeasurePolicy, g = SetCompositeKeyHash, h = the node block run after the
// key hash (nothing left to do in Compose 1.7.6). Values from the decompiled side are unwrapped before the real
// setters get them.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package s2

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object g_2 {
    @JvmField
    val b: f_2 = object : f_2 {
        override fun invoke(): Any = ComposeUiNode.Constructor.invoke()
    }

    @JvmField
    val d: e_2 = object : e_2 {
        override fun invoke(node: Any?, value: Any?) =
            ComposeUiNode.SetModifier.invoke(node as ComposeUiNode, s1.q_2.unwrap(value as Modifier))
    }

    @JvmField
    val e: e_2 = object : e_2 {
        override fun invoke(node: Any?, value: Any?) =
            ComposeUiNode.SetResolvedCompositionLocals.invoke(node as ComposeUiNode, value as CompositionLocalMap)
    }

    @JvmField
    val f: e_2 = object : e_2 {
        override fun invoke(node: Any?, value: Any?) =
            ComposeUiNode.SetMeasurePolicy.invoke(node as ComposeUiNode, q2.p0_2.unwrap(value as MeasurePolicy))
    }

    @JvmField
    val g: e_2 = object : e_2 {
        override fun invoke(node: Any?, value: Any?) =
            ComposeUiNode.SetCompositeKeyHash.invoke(node as ComposeUiNode, (value as Number).toInt())
    }

    @JvmField
    val h: d_2 = object : d_2 {
        override fun invoke(node: Any?) {}
    }
}
