// Stand-in for Compose ui's SemanticsProperties under a second lost name: e = SelectableGroup, f = CollectionInfo,
// g = CollectionItemInfo, J = Selected (the real keys).
package app.dispatch

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object x_2 {
    @JvmField val e: SemanticsPropertyKey<*> = SemanticsProperties.SelectableGroup
    @JvmField val f: SemanticsPropertyKey<*> = SemanticsProperties.CollectionInfo
    @JvmField val g: SemanticsPropertyKey<*> = SemanticsProperties.CollectionItemInfo
    @JvmField val J: SemanticsPropertyKey<*> = SemanticsProperties.Selected
}
