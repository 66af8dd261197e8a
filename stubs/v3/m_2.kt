// Stand-in for androidx.core's NotificationCompat.Builder under its lost name: the decompiled code writes the
// builder's fields (title, text, progress, colour, intent, actions...); each write hands on to the real builder.
package v3

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

class m_2(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    // mNotification: the notification being built (icon, flags)
    val x: Notification
        get() = notificationField.get(this) as Notification

    // mContentTitle
    var e: CharSequence? = null
        set(value) { field = value; setContentTitle(value) }

    // mContentText
    var f: CharSequence? = null
        set(value) { field = value; setContentText(value) }

    // mContentIntent
    var g: PendingIntent? = null
        set(value) { field = value; setContentIntent(value) }

    // mActions
    val b: ArrayList<NotificationCompat.Action> get() = mActions

    // mPriority
    var j: Int = NotificationCompat.PRIORITY_DEFAULT
        set(value) { field = value; setPriority(value) }

    // mProgressMax, mProgress
    var m: Int = 0
        set(value) { field = value; setProgress(value, n, false) }
    var n: Int = 0
        set(value) { field = value; setProgress(m, value, false) }

    // mColorized, mColorizedSet
    var p: Boolean = false
        set(value) { field = value; setColorized(value) }
    var q: Boolean = false

    // mCategory
    var r: String? = null
        set(value) { field = value; setCategory(value) }

    // mColor
    var t: Int = NotificationCompat.COLOR_DEFAULT
        set(value) { field = value; setColor(value) }

    // mVisibility
    var u: Int = NotificationCompat.VISIBILITY_PRIVATE
        set(value) { field = value; setVisibility(value) }

    // setStyle
    fun e(style: k_2?) {
        setStyle(style?.real)
    }

    // setFlag(mask, value): sets or clears the bits on the notification's flags
    fun c(mask: Int, value: Boolean) {
        val n = x
        n.flags = if (value) n.flags or mask else n.flags and mask.inv()
    }

    // build()
    fun a(): Notification = build()

    companion object {
        private val notificationField = NotificationCompat.Builder::class.java.getDeclaredField("mNotification")
            .apply { isAccessible = true }

        // limitCharSequenceLength: texts are cut to 5120 characters
        @JvmStatic
        fun b(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
