package app.shop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.economy.WalletRepository
import app.social.ShopItem
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The coin shop: the signed-in user's coins (WalletRepository) and what they own, and buying an
 * item through CosmeticStore. [message] tells the outcome of the last purchase.
 */
class ShopViewModel : ViewModel() {
    private val db = FirebaseFirestore.getInstance()
    private val wallet = WalletRepository(db)
    private val store = CosmeticStore(db, wallet)

    data class State(
        val shop: ShopUiState = ShopUiState(),
        val owned: Set<String> = emptySet(),
        val message: String? = null,
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    private val uid: String? get() = FirebaseAuth.getInstance().currentUser?.uid

    /** Reads the coins and what is owned (the page does each time it shows: coins got on another tab since are held). */
    fun refresh() {
        val user = uid ?: return
        viewModelScope.launch {
            val coins = runCatching { wallet.loadWallet(user).coins }.getOrDefault(_state.value.shop.coins)
            val owned = runCatching { store.getOwnedProductIds(user) + store.getUnlockedCosmeticIds(user) }.getOrDefault(_state.value.owned)
            _state.update { it.copy(shop = it.shop.copy(coins = coins), owned = owned) }
        }
    }

    fun buy(item: ShopItem) {
        val user = uid ?: return
        if (_state.value.shop.isPurchasing) return
        _state.update { it.copy(shop = it.shop.copy(isPurchasing = true), message = null) }
        viewModelScope.launch {
            val result = runCatching { store.purchase(user, item, false) }
            val message = result.fold({ if (it.outcome.ok) "Bought ${item.name}" else it.outcome.reason }, { it.message })
            _state.update { it.copy(shop = it.shop.copy(isPurchasing = false), message = message) }
            refresh()
        }
    }
}
