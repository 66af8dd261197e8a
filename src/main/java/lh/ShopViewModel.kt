package lh

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.AndroidViewModel
import app.cosmetics.cosmeticsDataStore
import cosmetics.CosmeticItem
import kotlinx.coroutines.flow.MutableStateFlow

/** The coin shop's state: the balance, owned and worn items, a purchase in progress, its message and rewards. */
data class ShopState(
    val coins: Long = 0L,
    val ownedIds: Set<String> = emptySet(),
    val equippedIds: Set<String> = emptySet(),
    val isPurchasing: Boolean = false,
    val message: String? = null,
    val unlockedRewards: List<CosmeticItem> = emptyList(),
)

/** The coin shop's view model (its purchase runs as SuspendTaskContinuation kind 5). */
class ShopViewModel(application: Application) : AndroidViewModel(application) {
    /** The cosmetics preferences, where unlocked rewards are kept. */
    class Settings(val dataStore: DataStore<Preferences>)

    /** Purchases in the test environment are not charged twice for owned items (CosmeticStore's deviceOnline). */
    val sandbox: Boolean = false

    val settings = Settings(application.cosmeticsDataStore)

    val state = MutableStateFlow(ShopState())
}
