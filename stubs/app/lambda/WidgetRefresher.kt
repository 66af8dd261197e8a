// Stand-in for a Glance widget updater's state under a readable name: the pending refresh job, swapped atomically.
package app.lambda

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

class WidgetRefresher {
    @JvmField val pendingJob = AtomicReference<Job?>(null)
}
