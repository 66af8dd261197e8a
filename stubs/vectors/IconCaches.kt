package vectors

import androidx.compose.ui.graphics.vector.ImageVector

// Stand-in for material-icons-extended's cached icon fields: icons built once on first use and kept for every later composition (the badge buttons' bookmark-add and
// scanner icons).
var cachedAlternateIcon: ImageVector? = null
var layersIcon: ImageVector? = null
