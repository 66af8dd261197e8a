/*
 * Holds the profile screen's state and loads it for one walker at a time. refreshUser records the
 * target uid and spinner flag at once. It then gathers cached user data, title, profile, XP,
 * photo, wallet, gifts and friendship status in a lifecycle coroutine, and writes them in a single
 * update. addFriend marks the state as acting and hands itself to UserActionContinuation. That
 * continuation can reach the same state through stateFlow. postMessage and consumeMessage set and
 * clear the one-shot message.
 */
package app.gifts

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.audio.ProfileMusic
import app.routes.ChatRepository
import com.google.firebase.auth.FirebaseAuth
import app.geo.launchInLifecycle
import cosmetics.EquippedState
import profile.createIdentity
import app.profile.IdentityConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.app.Services as ServiceLocator
import app.social.FriendshipStatus
import app.maps.util.isAdminEmail

class ProfileViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Read once at construction from whoever is signed in then; a later sign-in or sign-out does
     * not change it.
     */
    val admin: Boolean = isAdminEmail(FirebaseAuth.getInstance().currentUser?.email)

    /**
     * Starts loading with an empty uid and isSelf false until prepare or refreshUser names a
     * walker.
     */
    private val _uiState = MutableStateFlow(
        UserProfileUiState(
            loading = true,
            uid = "",
            name = "",
            username = "",
            avatarPhoto = "",
            equipped = EquippedState(),
            themeId = null,
            bannerUrl = "",
            bio = "",
            identity = IdentityConfig(),
            music = ProfileMusic(),
            badges = emptyList(),
            weeklySteps = 0,
            coins = 0L,
            engagement = 0L,
            receivedGifts = emptyList(),
            status = null,
            isSelf = false,
            acting = false,
            message = null
        )
    )
    val uiState: StateFlow<UserProfileUiState> = _uiState.asStateFlow()

    /** The state the friend actions update by compare-and-set. */
    val stateFlow: MutableStateFlow<UserProfileUiState> get() = _uiState

    init {
        launchInLifecycle {
            val uid = currentUserId().orEmpty()
            val name = fetchDisplayName()
        }
    }

    /**
     * Falls back to "Walker" when signed out or when the display name is null or blank.
     */
    private fun fetchDisplayName(): String =
        FirebaseAuth.getInstance().currentUser?.displayName?.takeIf { it.isNotBlank() } ?: "Walker"

    /**
     * Null when signed out, which callers use to skip self-only and friend lookups.
     */
    private fun currentUserId(): String? = FirebaseAuth.getInstance().currentUser?.uid

    /** Loads the profile of [uid] for a screen that opens it, with the spinner while it loads. */
    fun prepare(uid: String) = refreshUser(uid, false)

    /** Sends the walker shown a friend request (UserActionContinuation kind 0); signed out, nothing happens. */
    fun addFriend() {
        // Returns before touching the state, so a signed-out tap leaves acting false.
        val me = currentUserId() ?: return
        // Before any profile is loaded this is the initial empty uid.
        val other = _uiState.value.uid
        // Nothing in this class clears acting, and refreshUser's final copy keeps its value.
        _uiState.update { it.copy(acting = true) }
        launchInLifecycle { UserActionContinuation(me, other, this@ProfileViewModel, 0).run() }
    }

    /** The repository the profile's own edits sign in through (its auth). */
    val authRepository: ChatRepository get() = ChatRepository.instance

    /** Shows [message] on the profile screen. */
    fun postMessage(message: String) = _uiState.update { it.copy(message = message) }

    /** Clears the message once it has been shown. */
    fun consumeMessage() = _uiState.update { it.copy(message = null) }

    /**
     * The spinner shows only when init is false and the uid changes. Example: while showing "a",
     * refreshUser("b", false) sets loading to true. refreshUser("a", false) or refreshUser("b",
     * true) leaves it false.
     */
    fun refreshUser(uid: String, init: Boolean) {
        val me = currentUserId()
        // uid is non-null, so a signed-out caller (me null) never counts as self.
        val isSelf = uid == me

        _uiState.update { prev ->
            prev.copy(
                loading = !init && prev.uid != uid,
                uid = uid,
                isSelf = isSelf
            )
        }

        launchInLifecycle {
            // These calls, and fetchProfile and getXp below, have no catch, so an exception from
            // them ends the load before the final update. A null cached user yields the name
            // "Walker" and 0 weekly steps.
            val cached = ChatRepository.instance.fetchUser(uid)
            // Optional lookups fall back to defaults on failure; cancellation still propagates.
            val username = try {
                ChatRepository.instance.fetchTitle(uid)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }.orEmpty()

            val prof = ServiceLocator.client.fetchProfile(uid)
            val xp = ServiceLocator.timer.getXp(uid)

            // When needsPhoto is false, cached must be non-null, because isNullOrBlank is true for
            // a null receiver. Otherwise the photo URL is fetched, and a failure gives "".
            val needsPhoto = cached?.photo.isNullOrBlank()
            val avatarPhoto = if (!needsPhoto) {
                cached!!.photo.orEmpty()
            } else {
                try {
                    ChatRepository.instance.fetchPhotoUrl(uid)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    null
                }.orEmpty()
            }

            // Only the walker's own profile shows a wallet balance. Other profiles and a failed
            // fetch show 0.
            val coins = if (isSelf && me != null) {
                try {
                    ServiceLocator.api2.fetchWallet(me).coins
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    0L
                }
            } else 0L

            // Received gifts load only for the walker's own profile, with 50L as the first
            // argument. A failure gives an empty list.
            val received = if (isSelf) {
                try {
                    ServiceLocator.db.loadGiftsReceived(50L, uid)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    emptyList()
                }
            } else emptyList()

            // A friendship status exists only when viewing someone else while signed in.
            val relation = if (me != null && !isSelf) {
                resolveRelationStatus(me, uid)
            } else null

            // A value that is not a String, or a missing key, becomes a null slot in
            // EquippedState.
            val ex = prof.equippedCosmetics.mapValues { it.value as? String }
            val equipped = EquippedState(
                activeTheme = ex["theme"],
                activeFrame = ex["frame"],
                activeBanner = ex["banner"],
                activeEffect = ex["effect"],
                activeProfileAnimation = ex["profile_animation"],
                activeProfileBackground = ex["profile_background"]
            )

            // Fields not set here, such as acting and error, keep their previous values. A load overtaken by another
            // profile's leaves the state to that one.
            _uiState.update { prev ->
                if (prev.uid != uid) prev else prev.copy(
                    loading = false,
                    uid = uid,
                    name = cached?.name.orEmpty().ifBlank { "Walker" },
                    username = username,
                    avatarPhoto = avatarPhoto,
                    equipped = equipped,
                    themeId = ex["theme"],
                    bannerUrl = prof.bannerUrl,
                    bio = prof.bio,
                    identity = createIdentity(
                        prof.identityNameEffect,
                        prof.identityTextGradient,
                        prof.identityTitleId,
                        prof.identityCountryCode,
                        prof.identityShowCountry,
                        prof.identityCardStyle,
                        prof.identityMusicTrackId
                    ),
                    music = ProfileMusic(
                        ownerId = uid,
                        audioUrl = prof.musicUrl,
                        title = prof.musicTitle,
                        duration = prof.musicDuration,
                        uploadedAt = prof.musicUploadedAt,
                        enabled = prof.musicEnabled
                    ),
                    badges = prof.badges,
                    weeklySteps = cached?.weeklySteps ?: 0,
                    coins = coins,
                    engagement = xp.toLong(),
                    receivedGifts = received,
                    status = relation,
                    isSelf = isSelf
                )
            }
        }
    }

    /**
     * Checks run in a fixed order: blocked, then accepted, then incoming request, then outgoing
     * request. The first match wins, so a walker both blocked and in the friend list reads as
     * BLOCKED. Each failed lookup counts as empty, so the later checks decide.
     */
    private suspend fun resolveRelationStatus(me: String, other: String): FriendshipStatus? {
        val blocked = try {
            ChatRepository.instance.getBlockedUserIds(me)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptySet()
        }

        if (other in blocked) return FriendshipStatus.BLOCKED

        val accepted = try {
            ServiceLocator.cache.getFriendIds(me)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptyList()
        }
        // Reached only when other is not blocked.
        if (other in accepted) return FriendshipStatus.ACCEPTED

        val incoming = try {
            ServiceLocator.cache.getIncomingRequests(me)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptyList()
        }
        // Requests sent by the other user to me count as pending.
        if (incoming.any { it.userA == other }) {
            return FriendshipStatus.PENDING
        }
        // So does one I sent them, read as FriendRepository's relation reads it (the page shows Requested, not a
        // Follow that sendFriendRequest refuses).
        val outgoing = try {
            ServiceLocator.cache.getRelationStatus(me, other)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        // Only a PENDING answer counts here; any other status, or a failed lookup, falls through
        // to null.
        if (outgoing == FriendshipStatus.PENDING) return FriendshipStatus.PENDING

        return null
    }


    /**
     * Gives code outside the class access to the private display-name lookup for a given view
     * model.
     */
    companion object {
        /** [owner]'s display name for the friend actions ("Walker" when it has none). */
        fun fetchDisplayName(owner: ProfileViewModel): String = owner.fetchDisplayName()
    }
}

