/*
 * Day-based actions on the app view model's state flow. Logging water writes through the
 * repository for a signed-in user; otherwise it changes only local state. Other actions collect a
 * day's updates, run a day task on the IO dispatcher, and store a day key in DataStore.
 */
package app.user

import androidx.datastore.preferences.core.edit
import app.routes.DayKeyTask
import app.routes.ListenerCoroutine
import app.routes.dataStore
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun AppViewModel.collectDay(dayKey: String) {
        lj.p0_2.g(ListenerCoroutine(repo, dayKey, null, 2))
            .collect(AppStateCollector(this, 2))
    }

suspend fun AppViewModel.logWater(dayKey: String) {
        val uid = repo.auth.getCurrentUser()?.uid
        if (uid == null) {
            // Signed-out users only get a local entry in the state.
            val entry = RawEntry(
                id = "local_${System.currentTimeMillis()}",
                type = "water",
                ml = 250,
                date = dayKey
            )
            // The entry is added to waterEntries only when dayKey is today, and to meals only when
            // dayKey is the selected day. For example, logging for an earlier selected day changes
            // meals alone.
            _state.update { s ->
                s.copy(
                    waterEntries = if (dayKey == AppViewModel.today()) s.waterEntries + entry else s.waterEntries,
                    meals = if (dayKey == selectedDay()) s.meals + entry else s.meals
                )
            }
            showMessage("+250ml water")
            return
        }

        // The success message is shown only when attemptWrite returns true.
        if (attemptWrite("Couldn't log water — check your connection") { repo.logWater(uid, dayKey) }) {
            showMessage("+250ml water")
        }
    }

suspend fun AppViewModel.loadDay(dayKey: String): Serializable = refreshDay(dayKey)

suspend fun AppViewModel.trackWaterTimer(dayKey: String) {
        // waterLogging turns on only after the 450 ms delay. It turns off in the same update that
        // stores the IO task's results.
        delay(450)
        _state.update { it.copy(waterLogging = true) }
        val results = withContext(Dispatchers.IO, DayKeyTask(dayKey, null, 1))
        _state.update { it.copy(results = results, waterLogging = false) }
    }

suspend fun AppViewModel.syncStatus(dayKey: String) {
        prefs.context.dataStore.edit(DayKeyTask(dayKey, null, 3))
        _state.update { it.copy(statusText = dayKey) }
    }
