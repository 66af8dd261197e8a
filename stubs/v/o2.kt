// Stand-in for foundation's tap-gesture loop lambda (detectTapGestures' body) under its lost name: holds the
// coroutine scope, the press scope and the four callbacks (double tap, long press, press, tap) that v.u2.e hands
// to the real detectTapGestures.
package v

import kotlinx.coroutines.CoroutineScope

class o2(
    @JvmField val scope: CoroutineScope,
    @JvmField val pressScope: n1_2,
    @JvmField val onDoubleTap: Function1<*, *>?,
    @JvmField val onLongPress: Function1<*, *>?,
    @JvmField val onPress: Function3<*, *, *, *>,
    @JvmField val onTap: Function1<*, *>?,
    completion: Any?,
)
