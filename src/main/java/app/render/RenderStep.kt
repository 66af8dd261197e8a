package app.render

import androidx.lifecycle.ViewModel

/**
 * The view model that ActionCollector's mode 1 serves: on each signed-in user it emits, the collector launches
 * [loadUserData] with the user's uid in this view model's scope.
 */
abstract class RenderStep : ViewModel() {
    abstract suspend fun loadUserData(uid: String)
}
