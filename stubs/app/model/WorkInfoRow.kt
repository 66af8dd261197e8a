// Stand-in for WorkManager's WorkSpec.WorkInfoPojo under a readable name: the real class; the factory takes the
// tag and progress lists as the relation maps hand them out (maybe null: then empty).
package app.model

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec

typealias WorkInfoRow = WorkSpec.WorkInfoPojo

fun WorkInfoRow(
    id: String, state: WorkInfo.State, output: Data, initialDelay: Long, intervalDuration: Long, flexDuration: Long,
    constraints: Constraints, runAttemptCount: Int, backoffPolicy: BackoffPolicy, backoffDelayDuration: Long,
    lastEnqueueTime: Long, periodCount: Int, generation: Int, nextScheduleTimeOverride: Long, stopReason: Int,
    tags: List<String>?, progress: List<Data>?,
): WorkInfoRow = WorkSpec.WorkInfoPojo(
    id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy,
    backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason,
    tags ?: emptyList(), progress ?: emptyList(),
)
