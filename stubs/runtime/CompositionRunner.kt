// Stand-in for Compose runtime's Recomposer internals under an invented readable name, as the first commit's copy of
// recompositionRunner reads them (lock, close cause, state, runner job, pending work, known compositions). The app's
// compositions run on the real Recomposer (c1.i2_2); this one holds no compositions.
package runtime

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class CompositionRunner {
    @JvmField val stateLock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val runnerState = MutableStateFlow(RunnerState.Inactive)
    @JvmField var runnerJob: Job? = null
    @JvmField val runnerInfo = RunnerInfo()

    /** The continuation waiting for work, if any. */
    fun pendingWork(): Any? = null

    fun knownCompositions(): List<Known> = emptyList()

    class Known(@JvmField val remembered: Remembered)

    class Remembered(@JvmField val items: List<Any?>)

    companion object {
        /** The running recomposers, a persistent ordered set. */
        @JvmField
        val activeRunners = MutableStateFlow<Any?>(orderedset.OrderedSet.EMPTY)
    }
}
