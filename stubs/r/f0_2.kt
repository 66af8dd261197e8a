// Stand-in for animation-core's InfiniteTransition under its lost name (a plain one, as the first commit's own copy
// drives it): a = its animations, b = refreshChildNeeded, c = the start time in nanoseconds (Long.MIN_VALUE: none
// yet), d = isRunning.
package r

import androidx.compose.runtime.mutableStateOf

class f0_2 {
    @JvmField
    val a: Animations = Animations()

    @JvmField
    val b: c1.h1_2<Any?> = c1.h1_2.of(mutableStateOf<Any?>(false))

    @JvmField
    var c: Long = Long.MIN_VALUE

    @JvmField
    val d: c1.h1_2<Any?> = c1.h1_2.of(mutableStateOf<Any?>(false))

    // The animations as the first commit's frame step reads them (a MutableVector): c = size, a = the content,
    // c(animation) = add.
    class Animations : ArrayList<Any?>() {
        val c: Int get() = size
        val a: Array<Any?> get() = toArray()

        fun c(animation: Any?) {
            add(animation)
        }
    }
}
