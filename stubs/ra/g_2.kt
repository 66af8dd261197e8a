// Stand-in for WorkManager's StopWorkRunnable under its lost name (processor, token, stopInForeground, reason).
// Plain: the first commit's WorkManager copy holds no running work to stop.
package ra

class g_2(
    @JvmField val processor: ia.d_2,
    @JvmField val token: ia.j_2,
    @JvmField val stopInForeground: Boolean,
    @JvmField val reason: Int,
) : Runnable {
    override fun run() {
    }
}
