// Stand-in for a merged callback class of the library under its lost name: kind 4 is the cancellation handler that
// cancels the future a suspended call was waiting on.
package c1

import java.util.concurrent.Future

class e_2(@JvmField val target: Any?, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            4 -> (target as Future<*>).cancel(false)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
