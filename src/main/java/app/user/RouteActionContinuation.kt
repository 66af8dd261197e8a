/*
 * Suspending extensions that push a user action to storage and mirror it in the UI: a boolean
 * setting goes to the app's preferences DataStore and then into the state's access map, and a
 * route like goes to the route repository, with the local flag flipped back if that fails. A
 * helper animates a scale.
 */
package app.user

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.routes.FirestoreRouteRepository
import app.routes.dataStore
import com.solleza.strengthbuilder.model.PopularRoute
import kotlinx.coroutines.flow.update

// Stores the setting, then mirrors it in the UI state.
suspend fun AppViewModel.persistSetting(key: String, value: Boolean) {
    settings.appContext.dataStore.edit { it[booleanPreferencesKey(key)] = value }
    // Adding the pair replaces any earlier value under the same key, so the map keeps only the
    // latest write.
    state.update { it.copy(accessInfo = it.accessInfo + (key to value)) }
}

// Reverts the local like state when the remote update does not succeed.
suspend fun MapViewModel.toggleLikeRoute(route: PopularRoute, isLiked: Boolean) {
    val updated = FirestoreRouteRepository.setLikeState(route.id, isLiked)
    if (!updated) {
        toggleLike(route, !isLiked)
    }
}

/**
 * Same rollback as toggleLikeRoute, through MapViewModel2's own toggle.
 */
suspend fun MapViewModel2.toggleLikeTerritory(route: PopularRoute, isLiked: Boolean) {
    val updated = FirestoreRouteRepository.setLikeState(route.id, isLiked)
    if (!updated) {
        applyLikeToggle(route, !isLiked)
    }
}

/**
 * Animates to 1 when hovered and 0.8 otherwise, suspending until the animation ends.
 */
suspend fun Animatable<Float, AnimationVector1D>.animateScale(animationSpec: AnimationSpec<Float>,

                                                             isHovered: Boolean) {
    animateTo(

        if (isHovered) 1f else 0.8f,

        animationSpec

    )
}
