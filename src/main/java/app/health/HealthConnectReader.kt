/*
 * Reads today's step count and distance from Health Connect, adding up records from local midnight
 * to the moment of the call. The client is built lazily, and only when the provider reports itself
 * available. Each query falls back to false or zero when the client is missing or the request
 * throws. hasAllPermissions checks the same permission set that the two reads need.
 */
package app.health

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class HealthConnectReader(val context: Context) {
    /**
     * hasAllPermissions needs both entries granted, so access to steps alone still reports false.
     */
    val permissions: Set<String> = setOf(
        HealthPermission.getReadPermission(StepsRecord::class),
        HealthPermission.getReadPermission(DistanceRecord::class)
    )

    /**
     * This is resolved once, on first access. If the provider is unavailable at that moment, null
     * is kept for the life of this instance, and every read returns its default.
     */
    val healthConnectClient: HealthConnectClient? by lazy {
        if (isHealthConnectInstalled()) HealthConnectClient.getOrCreate(context) else null
    }

    //does the user have all permissions
    suspend fun hasAllPermissions(): Boolean {
        val client = healthConnectClient ?: return false
        // runCatching also catches CancellationException, so a cancelled caller gets false here
        // instead of the cancellation propagating.
        return runCatching {
            client.permissionController.getGrantedPermissions().containsAll(permissions)
        }.getOrDefault(false)
    }

    //is healthconnect installed function
    fun isHealthConnectInstalled(): Boolean {
        // Any status other than SDK_AVAILABLE, such as one that requires a provider update, counts
        // as not installed.
        return HealthConnectClient.getSdkStatus(context, "com.google.android.apps.healthdata") ==
            HealthConnectClient.SDK_AVAILABLE
    }

    //read total distance from health connect
    suspend fun readTotalDistance(): Double {
        // Returns meters. A result of 0.0 can mean there is no client, the call failed, or nothing
        // was recorded today, and callers cannot tell these apart.
        val client = healthConnectClient ?: return 0.0
        return runCatching {
            //request total distance
            val response = client.aggregate(
                AggregateRequest(
                    //data record request (get distance from healthconnect )
                    setOf(DistanceRecord.DISTANCE_TOTAL),
                    //Time range: from midnight today to time now
                    TimeRangeFilter.between(
                        LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant(),
                        Instant.now()
                    ),
                    emptySet()
                )
            )

            //extract distance in meters from response
            response[DistanceRecord.DISTANCE_TOTAL]?.inMeters ?: 0.0
        }.getOrDefault(0.0)
    }


    //read total steps from health connect
    suspend fun readTotalSteps(): Long {
        val client = healthConnectClient ?: return 0L
        return runCatching {
            // Window example: a call at 09:30 local time covers 00:00 to 09:30 in the system
            // default zone, so changing the device zone moves where today starts.
            val response = client.aggregate(
                AggregateRequest(
                    setOf(StepsRecord.COUNT_TOTAL),
                    TimeRangeFilter.between(
                        LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant(),
                        Instant.now()
                    ),
                    emptySet()
                )
            )

            // A null metric means no step records fell inside the window.
            response[StepsRecord.COUNT_TOTAL] ?: 0L
        }.getOrDefault(0L)
    }
}
