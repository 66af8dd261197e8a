// Stand-ins for kotlinx-coroutines' Job (the real one) and launch (ij.f0_2.z's $default form) under readable names.
package app.coroutines

typealias CancellableJob = kotlinx.coroutines.Job

object CoroutineLaunch {
    @JvmStatic
    fun launch(scope: Any?, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?,
               block: Any?, mask: Int) = ij.f0_2.z(scope, context, start, block, mask)
}
