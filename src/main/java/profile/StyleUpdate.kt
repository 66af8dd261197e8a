package profile

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/**
 * Stores one identity style on the device: [kind] 0 the card style, 1 the name effect, 2 the text gradient (the
 * preference writes of TaskSuspendLambda kinds 5 to 7).
 */
class StyleUpdate(
    private val repository: ProfileRepository,
    private val value: Any,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        repository.store.getDataStore().edit(androidx.lifecycle.TaskSuspendLambda(value, null, 5 + kind) as suspend (MutablePreferences) -> Unit)
        return Unit
    }
}
