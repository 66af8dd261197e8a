/*
 * Routes each value a flow emits to one of several handling bodies, chosen by the kind fixed at
 * construction. These bodies mirror back-gesture progress into UI state, post notifications for
 * announcements not seen before, forward values once a predicate fails, forward in another
 * coroutine context, derive a boolean from a transition, track interactions for an elevation
 * animation, or restart a job for every new value. The three untyped fields mean something
 * different for each kind. Refs and mutable states passed in keep their contents between
 * emissions, so that state carries from one emit call to the next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import android.content.Context
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.activity.BackEventCompat as BackGesture
import app.collect.SupersededException
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableState as MutableStateValue
import app.material.ElevationAnimator
import app.notify.AppHelpers
import app.route.TransitionTracker
import app.routes.ForwardCoroutine
import app.ui2.ActionCoroutine
import app.ui2.SuspendLambdaDispatcher
import com.solleza.strengthbuilder.MainActivity
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch

/** Several flow collectors sharing one class; [kind] selects which body runs. */
class AnnouncementCollector(
    val target: Any?,
    val receiver: Any?,
    val payload: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Kind 4: receiver is the state that gets written, and target holds a two-argument predicate.
     */
    constructor(receiver: MutableStateValue<Any?>, payload: TransitionTracker, target: MutableState<Any?>) :
        this(target, receiver, payload, 4)

    /**
     * Kind 2: the caller's BooleanRef is the "already matched" flag, so its starting value decides
     * whether anything is dropped at all.
     */
    constructor(target: Ref.BooleanRef, receiver: FlowCollector<Any?>, payload: suspend (Any?) -> Boolean) :
        this(target, receiver, payload, 2)

    /**
     * Kind 3: the thread context elements are computed once here, and the downstream collector is
     * wrapped so that each emit reuses them.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) :
        this(context, threadContextElements(context), ForwardCoroutine(downstream, null, 16), 3)

    /**
     * Every call runs exactly one branch, and any kind not matched below falls into the final
     * job-restarting branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as BackGesture
                // Kind 0: progress is copied only while the list in target holds at least two
                // entries, so with one or no entries the gesture changes nothing.
                if (((target as MutableState<Any?>).value as List<*>).size > 1) {
                    (receiver as MutableState<Any?>).value = true
                    (payload as MutableFloatState).floatValue = event.progress
                }
            }
            1 -> {
                val list = value as List<*>
                val activity = payload as MainActivity
                val seenIds = receiver as Ref.ObjectRef<Set<String>>
                val firstEmission = target as Ref.BooleanRef
                // The first emission only records the ids already present; later ones notify about unseen ones.
                if (firstEmission.element) {
                    // The flag is cleared before the ids are read, so every later emission takes
                    // the notifying branch.
                    firstEmission.element = false
                    val ids = ArrayList<String>()
                    for (item in list) {
                        val map = item as Map<*, *>
                        // Items without a string "_id" are left out of the seen set.
                        val id = map["_id"] as? String
                        if (id != null) {
                            ids.add(id)
                        }
                    }
                    // New ids are joined with the ids already held rather than replacing them, and
                    // the joined set is what gets saved.
                    val merged = seenIds.element + ids.toSet()
                    seenIds.element = merged
                    activity.prefRepo.saveSeenAnnouncements(merged)
                } else {
                    // Notifications are posted from the last list item to the first.
                    for (item in list.reversed()) {
                        val map = item as Map<*, *>
                        val id = map["_id"] as? String
                        // An id is added to the seen set right after its notification, so a second
                        // item with the same id in one list is skipped.
                        if (id == null || seenIds.element.contains(id)) {
                            continue
                        }
                        val title = map["title"] as? String ?: "Announcement"
                        val body = map["body"] as? String ?: ""
                        val applicationContext: Context = activity.applicationContext
                        // The notification number keeps only the low 16 bits of the id's hash, so
                        // it falls between 0 and 65535.
                        AppHelpers.showNotification(applicationContext, title, body, id.hashCode() and 0xffff)
                        seenIds.element = seenIds.element + id
                    }
                    // The set is saved once per emission, even when nothing new was posted.
                    activity.prefRepo.saveSeenAnnouncements(seenIds.element)
                }
            }
            2 -> {
                // Drops values until the predicate first fails, then forwards everything.
                val matched = target as Ref.BooleanRef
                if (matched.element) {
                    (receiver as FlowCollector<Any?>).emit(value)
                } else if (!(payload as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    (receiver as FlowCollector<Any?>).emit(value)
                }
            }
            // Kind 3: the wrapped downstream receives the value inside the stored context without
            // being dispatched, using the elements precomputed in the constructor.
            3 -> withContextUndispatched(
                target as CoroutineContext,
                value,
                receiver as Any,
                payload as ForwardCoroutine
            )
            // Kind 4: a false value writes false without calling the predicate, while true writes
            // the predicate's result for the transition's current source value and target value.
            4 -> {
                val booleanValue = value as Boolean
                val transition = payload as TransitionTracker
                (receiver as MutableStateValue<Any?>).value = if (booleanValue) {
                    ((target as MutableState<Any?>).value as Function2<Any?, Any?, Any?>)
                        .invoke(transition.source.currentValue(), transition.targetState.value) as Boolean
                } else {
                    false
                }
            }
            // Kind 5: the list holds the interactions that are still active, and each end event
            // removes its matching start. Example: Hover Enter, Press, Release leaves only the
            // Enter, so the Enter becomes the target. Every emission launches a new animation
            // coroutine, including one for an interaction type the list ignores.
            5 -> {
                val interaction = value as Interaction
                val interactions = target as ArrayList<Interaction>
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                // Null when nothing is active, which is the resting target.
                val targetInteraction = interactions.lastOrNull()
                (receiver as CoroutineScope).launch(
                    block = SuspendLambdaDispatcher(payload as ElevationAnimator, targetInteraction, null, 29)
                )
            }
            else -> {
                // Job-restart branch: the ref holds the job started for the previous value.
                val previousJob = target as Ref.ObjectRef<Job?>
                val job = previousJob.element
                // A new value cancels the work started for the previous one before replacing it.
                if (job != null) {
                    job.cancel(SupersededException())
                    // Joining after cancelling makes sure the old block has finished before the
                    // new one starts.
                    job.join()
                }
                val scope = receiver as CoroutineScope
                // An undispatched start runs the new block right away on the emitting thread until
                // it first suspends.
                previousJob.element = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = ActionCoroutine(payload as Function2<Any?, Any?, Any?>, value, scope, null, 23)
                )
            }
        }
    }
}
