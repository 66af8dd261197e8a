// Stand-in for Glance's TimerScope (withTimer) under its lost name: a coroutine scope; b = the deadline in
// milliseconds, a() = the time left as a packed Duration (as hj.a_2 reads it).
package l5

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class c0_2(private val scope: CoroutineScope) : ij.c0_2, CoroutineScope by scope {
    @JvmField
    val b: AtomicReference<Long?> = AtomicReference(null)

    fun a(): Long = vd.d_2.p0((b.get() ?: System.currentTimeMillis()) - System.currentTimeMillis(), DurationUnit.MILLISECONDS)

    override fun w(): CoroutineContext = scope.coroutineContext

    fun cancel(message: String, cause: Throwable?) = scope.cancel(message, cause)
}
