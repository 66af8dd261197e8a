// Stand-in for WorkManager's WorkSpec.calculateNextRunTime under a readable name: hands on to it.
package app.work

import androidx.work.BackoffPolicy
import androidx.work.impl.model.WorkSpec

object NextRunTime {
    @JvmStatic
    fun calculate(
        isBackedOff: Boolean,
        runAttemptCount: Int,
        backoffPolicy: BackoffPolicy,
        backoffDelayDuration: Long,
        lastEnqueueTime: Long,
        periodCount: Int,
        isPeriodic: Boolean,
        initialDelay: Long,
        flexDuration: Long,
        intervalDuration: Long,
        nextScheduleTimeOverride: Long,
    ): Long = WorkSpec.calculateNextRunTime(
        isBackedOff, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, isPeriodic,
        initialDelay, flexDuration, intervalDuration, nextScheduleTimeOverride,
    )
}
