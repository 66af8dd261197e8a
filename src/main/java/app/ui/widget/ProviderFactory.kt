package app.ui.widget

import app.app.Services
import app.shop.CosmeticStore

/**
 * Builds the service that ServiceLocator holds lazily under [kind]: 10 the Firestore instance, 12 the friend actions (timer), 14 the profile
 * repository (client), 15 the friend repository (cache), 16 the wallet repository (store), 20 the cosmetic store
 * (serializer); the repositories are the ones Services holds. The services of the other kinds are not known;
 * reading one throws.
 */
class ProviderFactory(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        10 -> Services.firestore
        12 -> app.friends2.FriendsRepository(Services.cache)
        14 -> Services.client
        15 -> Services.cache
        16 -> Services.wallet
        20 -> CosmeticStore(Services.firestore, Services.wallet)
        else -> throw IllegalStateException("no service is known for kind $kind")
    }
}
