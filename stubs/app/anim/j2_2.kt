// Stand-in for foundation's scroll-axis converter of a scroll animation under its lost name (plain): d(value) = the
// value along the axis, h(value) = as an offset, g(offset) = the offset back as a value.
package app.anim

class j2_2 {
    fun d(value: Float): Float = value
    fun h(value: Float): Long = value.toLong()
    fun g(offset: Long): Float = offset.toFloat()
}
