package app.cosmetics.viewmodel

import android.app.Application
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.app.ChannelHolder
import app.app.ServiceLocator
import app.geo.launchInLifecycle
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class CosmeticsStatusViewModel(app: Application) : AndroidViewModel(app) {

    private val _unlockedCount = MutableStateFlow(0L)
    val unlockedCount: StateFlow<Long> = _unlockedCount.asStateFlow()

    private val _equippedCount = MutableStateFlow(0L)

    val isOwner: StateFlow<Boolean> = _equippedCount.map { it > 0 }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = false,
    )

    init {
        // Observe DataStore for cosmetics unlock count
        launchInLifecycle {
            ServiceLocator.getStore().preferencesState.collect { state ->
                val count = state[stringSetPreferencesKey("unlocked_ids")]?.size?.toLong() ?: 0L
                // tryEmit on a MutableStateFlow always succeeds and keeps only the latest value.
                _unlockedCount.tryEmit(count)
            }
        }

        // Observe equipped count
        launchInLifecycle {
            // Counts the non-null slots among the six, giving a value from 0 to 6.
            ChannelHolder.channelAlias.collect { entity ->
                val count = listOf(
                    entity.equippedFrame, entity.equippedBanner, entity.equippedTheme,
                    entity.equippedEffect, entity.equippedAvatar, entity.equippedBackground,
                ).count { it != null }.toLong()
                _equippedCount.tryEmit(count)
            }
        }

        // Runs only when a user is signed in.
        FirebaseAuth.getInstance().currentUser?.uid?.let { uid ->
            launchInLifecycle {
                fetchAndAmalgamateUnlockedCosmetics(uid)
            }
        }
    }
}
