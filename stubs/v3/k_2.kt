// Stand-in for androidx.core's NotificationCompat.BigTextStyle under its lost name (the int is the merged style
// class's kind): holds the real style, and its big text field hands on to it. (Not a subclass: the style's own
// apply(builder) member would hide Kotlin's apply { } from the callers.)
package v3

import androidx.core.app.NotificationCompat

class k_2(@JvmField val kind: Int) {
    @JvmField val real = NotificationCompat.BigTextStyle()

    // mBigText
    var c: CharSequence? = null
        set(value) { field = value; real.bigText(value) }
}
