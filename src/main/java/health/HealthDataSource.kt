package health

import android.content.Context
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.time.TimeRangeFilter
import app.health.HealthConnectReader
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Today's activity as Health Connect holds it: steps through [HealthConnectReader], burned calories
 * by its own aggregate. Everything reads 0 while Health Connect is missing or access is not granted.
 */
class HealthDataSource(context: Context) {
    private val reader = HealthConnectReader(context)

    fun isAvailable(): Boolean = reader.isHealthConnectInstalled()

    suspend fun hasPermissions(): Boolean = reader.hasAllPermissions()

    suspend fun readStepsToday(): Long = reader.readTotalSteps()

    /** Kilocalories burned from local midnight until now; a failed read gives 0. */
    suspend fun readCaloriesBurnedToday(): Double {
        val client = reader.healthConnectClient ?: return 0.0
        return runCatching {
            val response = client.aggregate(
                AggregateRequest(
                    setOf(TotalCaloriesBurnedRecord.ENERGY_TOTAL),
                    TimeRangeFilter.between(
                        LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant(),
                        Instant.now(),
                    ),
                    emptySet(),
                )
            )
            response[TotalCaloriesBurnedRecord.ENERGY_TOTAL]?.inKilocalories ?: 0.0
        }.getOrDefault(0.0)
    }
}
