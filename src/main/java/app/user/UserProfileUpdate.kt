/*
 * Applies one admin change to a user's profile, chosen by variant: banner, music, photo or
 * suspension. Each branch wraps its repository call in runCatching. On success it records the
 * action through updateUserProfile with an action key, the user id and a detail, then sets a
 * message, and some branches also refresh data. The class is itself a suspend (CoroutineScope) ->
 * Unit, so an instance can be handed straight to a coroutine launcher.
 */
package app.user

import app.routes.ChallengeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class UserProfileUpdate(private val variant: Int,
    private val host: AdminViewModel,
    private val userId: String,
    private val value: String?,
    private val clear: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** The launched form: [variant] last, after the unused [context] (the callers' completion slot). */
    constructor(
        model: AdminViewModel,
        accountId: String,
        username: String?,
        clearUsername: Boolean,
        @Suppress("UNUSED_PARAMETER") context: Any?,
        coinDelta: Int,
    ) : this(coinDelta, model, accountId, username, clearUsername)

    /**
     * The scope is ignored; all work goes through run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val repository: ChallengeRepository = host.repository
        when (variant) {
            0 -> {
                // Blank input clears the banner: "  " trims to "" and becomes null.
                val text = value?.trim()?.takeIf { it.isNotEmpty() }
                val outcome = runCatching {
                    repository.setBanner(userId, text)
                    Unit
                }
                if (outcome.isSuccess) {
                    host.updateUserProfile("set_user_banner", userId, host.getDisplayName())
                    // The message is picked from clear alone, regardless of whether text ended up
                    // null.
                    host.setMessage(if (clear) "Banner cleared" else "Banner updated")
                }
                if (outcome.isFailure) {
                    host.setMessage("Failed to set banner")
                }
            }

            1 -> {
                // Unlike the banner and photo branches, the value is not trimmed, so " a " is
                // stored with its spaces.
                val text = value?.takeIf { it.isNotBlank() }
                val outcome = runCatching {
                    repository.setMusic(userId, text, null, "")
                    Unit
                }
                if (outcome.isSuccess) {
                    host.updateUserProfile(
                        "set_user_music",
                        userId,
                        if (clear) "cleared" else "track=$value",
                    )
                    host.setMessage(if (clear) "Music cleared" else "Music set")
                }
                if (outcome.isFailure) {
                    host.setMessage("Failed to set music")
                }
            }

            2 -> {
                val text = value?.trim()?.takeIf { it.isNotEmpty() }
                val outcome = runCatching {
                    repository.setPhoto(userId, text)
                    Unit
                }
                if (outcome.isSuccess) {
                    host.updateUserProfile("set_user_photo", userId, host.getDisplayName())
                    host.setMessage(if (clear) "Photo cleared" else "Photo updated")
                    host.refreshData()
                }
                if (outcome.isFailure) {
                    host.setMessage("Failed to set photo")
                }
            }

            else -> {
                val outcome = runCatching {
                    // Every variant other than 0, 1 and 2 lands here. clear is the new suspended
                    // flag, and value only feeds the audit detail.
                    repository.setSuspended(userId, clear)
                    Unit
                }
                if (outcome.isSuccess) {
                    // Local state changes only after the repository call succeeds, so a failure
                    // leaves userSuspended as it was.
                    host.state.update { it.copy(userSuspended = clear) }
                    host.updateUserProfile(
                        if (clear) "suspend_user" else "unsuspend_user",
                        userId,
                        value.orEmpty(),
                    )
                    host.setMessage(if (clear) "User suspended" else "User unsuspended")
                    host.refreshData()
                }
                if (outcome.isFailure) {
                    host.setMessage("Action failed")
                }
            }
        }
    }
}
