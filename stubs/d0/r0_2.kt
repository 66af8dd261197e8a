// Stand-in for material3's switch thumb placement block under its lost name: places the thumb at [offset] px along
// the track, at the top.
package d0

import kotlin.math.roundToInt

class r0_2(private val placeable: q2.d1_2, private val node: Any?, private val offset: Float) : (q2.c1_2) -> Unit {
    override fun invoke(scope: q2.c1_2) = q2.c1_2.h(scope, placeable, offset.roundToInt(), 0)
}
