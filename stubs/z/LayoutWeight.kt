// Stand-in for foundation-layout's LayoutWeightElement under a readable look-alike name: the same as z.f1_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z

import androidx.compose.foundation.layout.LayoutWeightElement

class LayoutWeight(weight: Float, fill: Boolean) : s1.ModifierWrapper(LayoutWeightElement(weight, fill))
