// Stand-in for ExoPlayer's Assertions (and its Log, merged in) under its lost name: d = checkArgument(expression,
// message), s = Log.w(tag, message).
package j7

object a_2 {
    @JvmStatic
    fun d(expression: Boolean, message: Any?) {
        if (!expression) throw IllegalArgumentException(message.toString())
    }

    @JvmStatic
    fun s(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }
}
