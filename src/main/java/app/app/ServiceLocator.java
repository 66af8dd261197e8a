/*
 * Builds holders at class load by passing ProviderFactory instances with distinct numbers to
 * a_2.R, and offers static getters that cast each holder's getValue() to a concrete type. The
 * number given to a factory decides what its holder yields, so a getter paired with the wrong
 * holder fails with ClassCastException only when it is called. The gift repository comes from
 * Services and the ad reporter from a singleton instead.
 */
package app.app;

import app.ui.widget.ProviderFactory;

import com.google.firebase.firestore.FirebaseFirestore;

import app.profile4.ProfileRepository;

import app.shop.CosmeticStore;

import app.economy.WalletRepository;

import ki.n_2;

import app.notify.a_2;

public abstract class ServiceLocator {
	public static final n_2 clientLazy;
	public static final n_2 cacheLazy;
	/**
	 * Being a field initializer declared before the static block, this holder is built first,
	 * ahead of the one for factory 13.
	 */
	public static final n_2 firestoreLazy = a_2.R(new ProviderFactory(10));
	public static final n_2 pathLazy;
	public static final n_2 queueLazy;
	public static final n_2 serializerLazy;
	public static final n_2 settingsLazy;
	public static final n_2 storeLazy;
	public static final n_2 threadLazy;
	public static final n_2 timerLazy;

	static {
		a_2.R(new ProviderFactory(13));
		n_2 client = a_2.R(new ProviderFactory(14));
		clientLazy = client;
		n_2 cache = a_2.R(new ProviderFactory(15));
		cacheLazy = cache;
		n_2 store = a_2.R(new ProviderFactory(16));
		storeLazy = store;
		n_2 queue = a_2.R(new ProviderFactory(17));
		queueLazy = queue;
		n_2 settings = a_2.R(new ProviderFactory(18));
		settingsLazy = settings;
		n_2 path = a_2.R(new ProviderFactory(19));
		pathLazy = path;
		n_2 serializer = a_2.R(new ProviderFactory(20));
		serializerLazy = serializer;
		n_2 thread = a_2.R(new ProviderFactory(11));
		threadLazy = thread;
		n_2 timer = a_2.R(new ProviderFactory(12));
		timerLazy = timer;
	}

	/** The gift repository that Services holds (the chat's gift sending). */
	public static app.coroutine.GiftRepository getGiftRepository() {
		return Services.INSTANCE.getDb();
	}

	public static FirebaseFirestore getFirestore() {
		return (FirebaseFirestore) firestoreLazy.getValue();
	}

	public static ProfileRepository getClient() {
		return (ProfileRepository) clientLazy.getValue();
	}

	public static CosmeticStore getSerializer() {
		// Returns what the holder from factory 20 yields, cast to CosmeticStore.
		return (CosmeticStore) serializerLazy.getValue();
	}

	public static WalletRepository getStore() {
		return (WalletRepository) storeLazy.getValue();
	}

	/**
	 * The reporter each loaded banner ad is reported to.
	 */
	public static AdReporter reporter() {
		return AdReporter.INSTANCE;
	}
}
