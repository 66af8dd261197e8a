package app.routes

import androidx.compose.runtime.withFrameNanos
import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * A count of zero or less removes the key rather than storing it, so no custom goal remains.
 */
suspend fun setCustomStepGoalPreference(prefs: MutablePreferences, count: Int) {
    if (count > 0) {
        prefs[SettingsStore.customStepGoalKey] = count
    } else {
        prefs.remove(SettingsStore.customStepGoalKey)
    }
}

suspend fun pollActionsWhileActive(scope: CoroutineScope) {
    // Waits for every frame for as long as the scope stays active
    while (scope.isActive) {
        withFrameNanos { }
    }
}
