package screens

import android.content.Context
import kotlinx.coroutines.flow.StateFlow

/**
 * What sharing a user's outdoor routes needs from the walk screens' view model: the walker's state
 * and the route-sharing preferences.
 */
interface WalkViewModel {
    val state: StateFlow<WalkState>
    val preferences: Preferences

    interface Preferences {
        val context: Context
        suspend fun hasSharedRoutes(): Boolean
        suspend fun isSharingEnabled(): Boolean
    }
}
