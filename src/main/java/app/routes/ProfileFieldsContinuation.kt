package app.routes

import app.work.constraints.ConstraintController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Suspend blocks of several callers in one class; [kind] picks the body, run against [target] and [arg]
 * with the coroutine's receiver.
 */
class ProfileFieldsContinuation(
    private val target: Any?,
    private val arg: Any?,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : this(target, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        18 -> {
            // A constraint's flow: each value the tracker reports goes out as true while the work must wait,
            // until the collector stops.
            val controller = target as ConstraintController
            val scope = receiver as ProducerScope<Any>
            val listener = controller.tracker.addListener { value -> scope.trySend(controller.isConditionMet(value)) }
            scope.awaitClose { controller.tracker.removeListener(listener) }
            Unit
        }
        19 -> {
            // The gift inbox's first load: the newest gifts user [arg] received, and how many came after the newest
            // one the user has already seen (last_seen in the inbox's preferences).
            val viewModel = target as app.gifts.GiftInboxViewModel
            val uid = arg as String
            val gifts = runCatching { app.app.Services.db.loadGiftsReceived(50, uid) }.getOrDefault(emptyList())
            // last_seen is the device's: another account's is kept aside under its uid and this user's brought back.
            val prefs = viewModel.prefs
            val owner = prefs.getString("last_seen_uid", null)
            if (owner != uid) {
                val edit = prefs.edit()
                if (owner != null) edit.putLong("last_seen_$owner", prefs.getLong("last_seen", 0L))
                val mine = prefs.getLong("last_seen_$uid", if (owner == null) prefs.getLong("last_seen", 0L) else 0L)
                edit.putLong("last_seen", mine)
                edit.putString("last_seen_uid", uid).commit()
            }
            val lastSeen = viewModel.prefs.getLong("last_seen", 0L)
            // A page of 50 all new may have more new ones behind it: then every gift received is counted.
            val counted = if (gifts.size == 50 && gifts.last().timestamp > lastSeen) {
                runCatching { app.app.Services.db.loadGiftsReceived(Int.MAX_VALUE.toLong(), uid) }.getOrDefault(gifts)
            } else gifts
            viewModel._state.value = app.gifts.GiftInboxState(gifts, counted.count { it.timestamp > lastSeen })
            Unit
        }
        else -> throw IllegalStateException("No block of kind $kind")
    }
}
