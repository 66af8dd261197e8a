package app.app

import app.chat.ChatMessageRepository
import app.coroutine.GiftRepository
import app.economy.WalletRepository
import app.friends2.FriendRepository
import app.profile4.ProfileRepository
import app.routes.SettingsStore
import app.social.Wallet
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.solleza.strengthbuilder.model.UserProfile
import com.solleza.strengthbuilder.model.stepGoal
import kotlinx.coroutines.tasks.await

/**
 * The app's repositories over Firestore as the Kotlin callers name them (as properties), one instance each:
 * the profile repository (client), the friend repository (cache), the wallet (api2), the received gifts (db) and
 * the profiles' XP (timer). ServiceLocator's lazies hand out the same instances.
 */
object Services {
    val firestore: FirebaseFirestore get() = FirebaseFirestore.getInstance()

    val client: ProfileRepository by lazy { ProfileRepository(firestore) }

    val cache: FriendRepository by lazy { FriendRepository(firestore) }

    val wallet: WalletRepository by lazy { WalletRepository(firestore) }

    val db: GiftRepository by lazy { GiftRepository(firestore, wallet, ChatMessageRepository(firestore)) }

    object api2 {
        /** The wallet of [userId]. */
        suspend fun fetchWallet(userId: String): Wallet = wallet.loadWallet(userId)
    }

    object timer {
        /**
         * The XP of [userId] as their achievements reckon it (MealState.gamification) from their stored entries
         * (users/{uid}/calories: walks, meals, water), read as AppViewModel.reload reads one's own, at the step goal
         * their profile's goal implies (SettingsStore.loadStepGoal's, a custom goal being stored on their device only:
         * the signed-in user's own is read from this device, as their achievements page reads it).
         */
        suspend fun getXp(userId: String): Int {
            val docs = firestore.collection("users/$userId/calories").get().await().documents
            val profile = runCatching {
                firestore.document("users/$userId").get().await().toObject(UserProfile::class.java)
            }
            val all = docs.map { app.user.AppViewModel.entryOf(it) }
            val today = java.time.LocalDate.now().toString()
            return app.user.MealState(
                meals = all.filter { it.date == today }, recent = all,
                waterEntries = all.filter { it.type == "water" && it.date == today },
                walkSessions = docs.filter { it.getString("type") == "walking" }.map { app.user.AppViewModel.sessionOf(it) },
                stepGoal = (profile.getOrNull() ?: UserProfile()).let { p ->
                    if (userId != FirebaseAuth.getInstance().currentUser?.uid) p.stepGoal()
                    else SettingsStore(FirebaseApp.getInstance().applicationContext).loadStepGoal(p)
                },
            ).gamification().totalXp
        }
    }

    // The services as the merged suspend tasks (SuspendTaskContinuation) fetch them.

    /** The generated-content cache. */
    fun contentCache(): app.audio.ContentCache = app.audio.ContentCache

    /** The shop (the cosmetic store that ServiceLocator's serializer lazy holds). */
    fun shopService(): app.shop.CosmeticStore = ServiceLocator.getSerializer()

    /** The coin wallets. */
    fun walletService(): WalletRepository = wallet

    /** The walk rewards: api pays a finished walk's coins into the wallet. */
    object walkService {
        val api: app.economy.WalkRepositoryHolder by lazy { app.economy.WalkRepositoryHolder(app.wallet.WalletUseCase(firestore, wallet)) }
    }
}
