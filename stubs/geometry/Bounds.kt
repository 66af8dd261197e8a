// Stand-in for Compose ui's geometry Rect (as text layout's cursor box) under an invented readable name.
package geometry

data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float)
