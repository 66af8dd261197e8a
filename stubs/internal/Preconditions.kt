// Stand-in for Compose's internal requirement failure under a readable look-alike name: throws with the message.
package internal

object Preconditions {
    @JvmStatic
    fun requireFailed(message: String): Nothing = throw IllegalArgumentException(message)
}
