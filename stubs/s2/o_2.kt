// Stand-in for Compose ui's GlobalPositionAwareModifierNode under its lost name: F0 = onGloballyPositioned.
package s2

interface o_2 {
    fun F0(coordinates: q2.w_2)
}
