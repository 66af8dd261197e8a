// Stand-in for foundation's OverscrollEffect under its lost name: holds the real (experimental) effect.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package t

import androidx.compose.foundation.OverscrollEffect

class i(@JvmField val real: OverscrollEffect)
