// Stand-in for material3's TooltipScope under its lost name: what a tooltip's content receives; wraps the real one.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.store

import androidx.compose.material3.TooltipScope

class h9_2(@JvmField val real: TooltipScope)
