/*
 * Uses a flag to choose among three callbacks that share one String value: setting a semantics
 * description, testing string equality, or, for any other flag, loading the work specs linked to
 * the work name in value and turning each into a WorkStatus. The lookup reads the cursor in two
 * passes. The first pass collects ids so the per-id lists can be filled in bulk, and the second
 * builds rows from each row's columns. The read is bracketed by the database's b, c, p and k
 * calls. Rows then become statuses, with periodicity and next run time derived from their
 * scheduling columns.
 */
package app.dispatch

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.converters.WorkTypeConverters
import app.data.ComposeHelpers
import app.model.WorkInfoRow
import app.room.SqlQuery
import app.work.NextRunTime
import app.work.Periodicity
import app.work.WorkConstraints
import app.work.WorkData
import app.work.WorkState
import app.work.WorkStatus
import java.util.UUID

class WorkSpecLookupLambda(
    val value: String,
    val flag: Int,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (flag) {
            // Flag 0 sets the description to value; flag 1 tests exact string equality with value.
            0 -> { val bucket = p1 as SemanticsReceiver; val prefix = value; SemanticsSetters.setDescription(bucket, prefix); Unit }
            1 -> { val item = p1 as String; val needle = value; item == needle }
            else -> {
        val db = p1 as WorkDatabase
        val specs = db.u()
        // The query has one parameter, the work name; SQL parameters are 1-based, so it is bound
        // at index 1.
        val query = SqlQuery.acquire(1, "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)")
        query.bindString(1, value)
        val database = specs.database as WorkDatabase_Impl
        // b and c run before the query, p runs only after all rows are built, and k runs in the
        // outer finally, so k runs even when reading throws.
        database.b()
        database.c()
        val rows = try {
            val cursor = ComposeHelpers.query(database, query, true)
            try {
                val depMap = HashMap<String, ArrayList<String>>()
                val tagMap = HashMap<String, ArrayList<WorkData>>()
                while (cursor.moveToNext()) {
                    val rowId = cursor.getString(0)
                    // The first pass only creates an empty list for each distinct id in both maps;
                    // a repeated id keeps its first list.
                    if (!depMap.containsKey(rowId)) {
                        depMap[rowId] = ArrayList()
                    }
                    val secondId = cursor.getString(0)
                    if (!tagMap.containsKey(secondId)) {
                        tagMap[secondId] = ArrayList()
                    }
                }
                // Moving to -1 puts the cursor before the first row, so the second loop's
                // moveToNext starts again at row 0.
                cursor.moveToPosition(-1)
                // Each map is filled in one call, keyed by id, before any row is built.
                specs.fillTags(depMap)
                specs.fillProgress(tagMap)
                val list = ArrayList<WorkInfoRow>(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getString(0)
                    // Columns are read by their position in the SELECT list; for example, index 14
                    // is initial_delay and 22 is stop_reason. Adding or reordering a column means
                    // shifting these indices.
                    val state = WorkTypeConverters.intToState(cursor.getInt(1))
                    val output = WorkData.fromByteArray(cursor.getBlob(2))
                    val runAttempt = cursor.getInt(3)
                    val generation = cursor.getInt(4)
                    val initialDelay = cursor.getLong(14)
                    val intervalDuration = cursor.getLong(15)
                    val flexDuration = cursor.getLong(16)
                    val backoffPolicy = WorkTypeConverters.intToBackoffPolicy(cursor.getInt(17))
                    val backoffDelayDuration = cursor.getLong(18)
                    val lastEnqueueTime = cursor.getLong(19)
                    val periodCount = cursor.getInt(20)
                    val scheduleTimeOverride = cursor.getLong(21)
                    val stopReason = cursor.getInt(22)
                    val networkType = WorkTypeConverters.intToNetworkType(cursor.getInt(5))
                    val networkRequest = WorkTypeConverters.toNetworkRequest(cursor.getBlob(6))
                    // The requirement flags are stored as integers, and any non-zero value reads
                    // as true.
                    val requiresCharging = cursor.getInt(7) != 0
                    val requiresDeviceIdle = cursor.getInt(8) != 0
                    val requiresBatteryNotLow = cursor.getInt(9) != 0
                    val requiresStorageNotLow = cursor.getInt(10) != 0
                    val contentUpdateDelay = cursor.getLong(11)
                    val contentMaxDelay = cursor.getLong(12)
                    val contentUriTriggers = WorkTypeConverters.byteArrayToTriggers(cursor.getBlob(13))
                    val constraints = WorkConstraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, contentMaxDelay, contentUriTriggers)
                    val prerequisiteIds = depMap[cursor.getString(0)]
                    val tags = tagMap[cursor.getString(0)]
                    // The lists from depMap and tagMap are passed in that order, as the
                    // prerequisiteIds and tags arguments.
                    list.add(WorkInfoRow(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttempt, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, scheduleTimeOverride, stopReason, prerequisiteIds, tags))
                }
                database.p()
                list
            } finally {
                // The cursor is closed and the query released in finally, even when a column read
                // fails.
                cursor.close()
                query.release()
            }
        } finally {
            database.k()
        }
        rows.mapTo(ArrayList(rows.size)) { spec ->
            val progress = if (spec.progress.isNotEmpty()) spec.progress[0] else WorkData.EMPTY
            val state = spec.state
            // Copying into a HashSet drops duplicate tags.
            val tags = HashSet(spec.tags)
            // A zero interval gives null periodicity; for example, an interval of 900000 with a
            // flex of 300000 gives Periodicity(900000, 300000).
            val periodicity = if (spec.intervalDuration != 0L) { Periodicity(spec.intervalDuration, spec.flexDuration) } else null
            // Work that is not ENQUEUED keeps Long.MAX_VALUE as its next run time. Inside the
            // branch the first argument reduces to runAttemptCount > 0, so 2 attempts give true.
            var timeout: Long = Long.MAX_VALUE
            if (state == WorkState.ENQUEUED) {
                timeout = NextRunTime.calculate(state == WorkState.ENQUEUED && spec.runAttemptCount > 0, spec.runAttemptCount, spec.backoffPolicy, spec.backoffDelayDuration, spec.lastEnqueueTime, spec.periodCount, spec.intervalDuration != 0L, spec.initialDelay, spec.flexDuration, spec.intervalDuration, spec.nextScheduleTimeOverride)
            }
            val stopReason = spec.stopReason
            // UUID.fromString throws IllegalArgumentException if a stored id is not in UUID form.
            WorkStatus(UUID.fromString(spec.id), state, tags, spec.output, progress, spec.runAttemptCount, spec.generation, spec.constraints, spec.initialDelay, periodicity, timeout, stopReason)
        }
            }
        }
    }
}
