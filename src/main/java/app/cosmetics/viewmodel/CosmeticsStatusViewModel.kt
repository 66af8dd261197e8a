package app.cosmetics.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.app.ChannelHolder
import app.app.ServiceLocator
import app.coroutines.y0_2
import app.cosmetics.CosmeticsRepository
import app.cosmetics.fetchAndAmalgamateUnlockedCosmetics
import app.geo.launchInLifecycle
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class CosmeticsStatusViewModel(app: Application) : AndroidViewModel(app) {

    @JvmField val unlockedCountState = y0_2(0L)
    val unlockedCount: StateFlow<Long> = unlockedCountState.asStateFlow()

    @JvmField val equippedCountState = y0_2(0L)

    val isOwner: StateFlow<Boolean> = equippedCountState.map { it > 0 }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = false,
    )

    init {
        // Observe the store's wallet (UserSyncEmitter variant 0 mirrors it into both counts)
        launchInLifecycle {
            ServiceLocator.getStore().readOnlyWallet.collect(UserSyncEmitter(this@CosmeticsStatusViewModel, 0))
        }

        // Each signal on the channel reloads for the signed-in user (UserSyncEmitter variant 1)
        launchInLifecycle {
            ChannelHolder.channelAlias.collect(UserSyncEmitter(this@CosmeticsStatusViewModel, 1))
        }

        // Runs only when a user is signed in.
        FirebaseAuth.getInstance().currentUser?.uid?.let { uid ->
            launchInLifecycle {
                fetchAndAmalgamateUnlockedCosmetics(uid, CosmeticsRepository(app))
            }
        }
    }
}
