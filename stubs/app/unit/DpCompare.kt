// Stand-in for Compose ui-unit's Dp.equals under a readable name: two Dp values (as floats) are equal.
package app.unit

object DpCompare {
    @JvmStatic fun areEqual(first: Float, second: Float): Boolean = first.compareTo(second) == 0
}
