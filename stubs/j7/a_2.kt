// Stand-in for ExoPlayer's Assertions under its lost name: d = checkArgument(expression, message).
package j7

object a_2 {
    @JvmStatic
    fun d(expression: Boolean, message: Any?) {
        if (!expression) throw IllegalArgumentException(message.toString())
    }
}
