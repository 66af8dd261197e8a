// Stand-in for foundation-layout's HorizontalAlignElement (ColumnScope.align) under its lost name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.Alignment

class q0_2(horizontal: Alignment.Horizontal) : s1.ModifierWrapper(HorizontalAlignElement(s1.c_2.unwrap(horizontal)))
