// Stand-in for a Compose foundation constant holder under its lost name: a = a drag threshold in dp (the touch
// slop's order of magnitude).
package d0

object p0_2 {
    @JvmField val a: Float = 8f
}
