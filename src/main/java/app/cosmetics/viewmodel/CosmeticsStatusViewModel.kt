package app.cosmetics.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.app.ChannelHolder
import app.app.ServiceLocator
import app.coroutines.y0_2
import app.cosmetics.fetchAndAmalgamateUnlockedCosmetics
import app.geo.launchInLifecycle
import app.social.Wallet
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class CosmeticsStatusViewModel(app: Application) : AndroidViewModel(app) {

    // The wallet as UserSyncEmitter (variant 0) mirrors it here: unlockedCountState takes its coins and
    // equippedCountState its last daily claim.
    @JvmField val unlockedCountState = y0_2(0L)
    val unlockedCount: StateFlow<Long> = unlockedCountState.asStateFlow()

    @JvmField val equippedCountState = y0_2(0L)

    val isOwner: StateFlow<Boolean> = equippedCountState.map { it > 0 }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = false,
    )

    init {
        // Observe the wallet store (ServiceLocator's wallet repository) as it loads and changes
        launchInLifecycle {
            @Suppress("UNCHECKED_CAST")
            ServiceLocator.getStore().readOnlyWallet.collect(UserSyncEmitter(this@CosmeticsStatusViewModel, 0) as FlowCollector<Wallet?>)
        }

        // Each refresh signal reloads for the signed-in user
        launchInLifecycle {
            @Suppress("UNCHECKED_CAST")
            ChannelHolder.channelAlias.collect(UserSyncEmitter(this@CosmeticsStatusViewModel, 1) as FlowCollector<Any?>)
        }

        // Runs only when a user is signed in.
        FirebaseAuth.getInstance().currentUser?.uid?.let { uid ->
            launchInLifecycle {
                fetchAndAmalgamateUnlockedCosmetics(uid)
            }
        }
    }
}
