/*
 * Creates threads that all share one name and the configured daemon flag.
 */
package app.thread

import java.util.concurrent.ThreadFactory

class NamedDaemonThreadFactory(
    val name: String,
    val daemon: Boolean
) : ThreadFactory {

    override fun newThread(r: Runnable): Thread =
        Thread(r, name).apply {
            isDaemon = daemon
        }
}
