// Stand-in for Compose ui's ImageVector under a readable look-alike name.
package graphics

typealias IconImage = androidx.compose.ui.graphics.vector.ImageVector
