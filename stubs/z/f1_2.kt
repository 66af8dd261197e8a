// Stand-in for foundation-layout's LayoutWeightElement (Modifier.weight in a row or column) under its lost name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z

import androidx.compose.foundation.layout.LayoutWeightElement

class f1_2(weight: Float, fill: Boolean) : s1.ModifierWrapper(LayoutWeightElement(weight, fill))
