// Stand-in for the app's service locator (app.app.ServiceLocator) under its lost name: b = the profile repository,
// c = the cosmetic store, d = the wallet repository, each with the reads the decompiled code calls (the
// continuation passed by hand). They read the same Firestore documents as app.profile4.ProfileRepository,
// app.shop.CosmeticStore and app.economy.WalletRepository.
package mg

import com.google.firebase.firestore.FirebaseFirestore
import ij.Blocks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.tasks.await

object b_2 {
    private val db: FirebaseFirestore get() = FirebaseFirestore.getInstance()

    @JvmStatic
    fun b(): Profiles = Profiles

    @JvmStatic
    fun c(): Cosmetics = Cosmetics

    @JvmStatic
    fun d(): Wallets = Wallets

    object Profiles {
        /** fetchProfile(userId): the music part of users/{id}/meta/publicProfile, with its defaults. */
        fun b(userId: String, continuation: Continuation<*>): Any? = Blocks.start(continuation) {
            val doc = db.document("users/$userId/meta/publicProfile").get().await()
            qg.i(
                doc.getString("musicUrl") ?: "",
                doc.getString("musicTitle") ?: "",
                (doc.getLong("musicDuration") ?: 0L).toInt(),
                doc.getLong("musicUploadedAt") ?: 0L,
                doc.getBoolean("musicEnabled") ?: true
            )
        }
    }

    object Cosmetics {
        /** getOwnedProductIds(userId). */
        fun a(userId: String, continuation: Continuation<*>): Any? = Blocks.start(continuation) {
            db.collection("users/$userId/ownedProducts").get().await().documents.map { it.id }.toSet()
        }

        /** getUnlockedCosmeticIds(userId). */
        fun b(userId: String, continuation: Continuation<*>): Any? = Blocks.start(continuation) {
            db.collection("users/$userId/unlockedCosmetics").get().await().documents.map { it.id }.toSet()
        }
    }

    object Wallets {
        /** loadWallet(userId): the coins of wallets/{id}, 0 when none. */
        fun c(userId: String, continuation: Continuation<*>): Any? = Blocks.start(continuation) {
            val snap = db.document("wallets/$userId").get().await()
            qg.k_2(userId, snap.getLong("coins") ?: 0L)
        }
    }
}
