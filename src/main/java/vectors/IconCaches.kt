package vectors

import androidx.compose.ui.graphics.vector.ImageVector

// Icons built once on first use and kept for every later composition (the badge buttons' bookmark-add and
// scanner icons).
var cachedAlternateIcon: ImageVector? = null
var layersIcon: ImageVector? = null
