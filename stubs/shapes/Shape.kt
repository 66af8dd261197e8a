// Stand-in for Compose ui-graphics' Shape under a readable look-alike name.
package shapes

class Shape(real: androidx.compose.ui.graphics.Shape) : androidx.compose.ui.graphics.Shape by real
