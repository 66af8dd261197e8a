/*
 * Turns the cumulative since-boot step counter sensor into a count for today and publishes it as a
 * StateFlow. Each reading is compared against a baseline stored in SharedPreferences with the day
 * it was taken. Each result is also cached there, so a new instance shows today's count before the
 * sensor fires. registerStepListener must be called before any readings arrive.
 */
package app.health

import android.content.Context
import android.content.SharedPreferences
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class StepCounter(context: Context) : SensorEventListener {

    private val sensorManager =
        context.applicationContext.getSystemService(
            Context.SENSOR_SERVICE
        ) as? SensorManager

    private val stepSensor =
        sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(
            "sb_step_counter",
            Context.MODE_PRIVATE
        )

    /**
     * This calls readCachedSteps during construction, so it must stay declared after prefs, or
     * prefs would still be null here.
     */
    private val stepsFlow = MutableStateFlow(readCachedSteps())

    val stepsState = stepsFlow.asStateFlow()

    fun registerStepListener() {

        val sensor = stepSensor ?: return

        // Re-reads the cache in case the day has changed since construction, which replaces a
        // stale count with 0.
        stepsFlow.value = readCachedSteps()

        sensorManager?.registerListener(
            this,
            sensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    override fun onSensorChanged(event: SensorEvent) {

        val sensor = event.sensor ?: return
        if (sensor.type != Sensor.TYPE_STEP_COUNTER) return

        // values[0] holds the steps counted since the last reboot, as a float.
        val totalFromBoot = event.values.firstOrNull()?.toLong() ?: return

        val today = LocalDate.now().toString()

        val savedDay = prefs.getString("day", null)
        val savedBaseline = prefs.getLong("baseline", -1L)

        // A new baseline is taken on a new day, when no baseline is saved yet (-1), or when the
        // total falls below the baseline, as after a reboot. For example, with a baseline of 5000
        // and a reboot reporting 120, the baseline becomes 120 and the count restarts at 0.
        val resetDay = savedDay != today || savedBaseline < 0L || totalFromBoot < savedBaseline

        val baseline = if (resetDay) totalFromBoot else savedBaseline
        // Example: baseline 8200 and total 9350 give 1150.
        val todaySteps = (totalFromBoot - baseline).coerceAtLeast(0L).toInt()

        prefs.edit().apply {
            // Day and baseline are written only on a reset, so the baseline stays fixed for the
            // rest of the day.
            if (resetDay) {
                putString("day", today)
                putLong("baseline", baseline)
            }
            putInt("cached_steps", todaySteps)
            apply()
        }

        stepsFlow.value = todaySteps
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    private fun readCachedSteps(): Int {

        val today = LocalDate.now().toString()

        // A count cached under any other day string reads as 0.
        if (prefs.getString("day", null) == today) {
            return prefs.getInt("cached_steps", 0)
        }

        return 0
    }
}
