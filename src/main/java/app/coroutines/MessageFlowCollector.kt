/*
 * Implements one flow collector whose behaviour is chosen by an integer kind, with owner and
 * source holding whatever that kind needs. Every value goes through emit, which casts owner,
 * source and the value for the selected branch. Kinds 0 and 1 end collection early by throwing
 * mj.a_2 carrying this collector. Other branches forward values, write into shared view-model
 * state through compare-and-set retry loops, or keep objects cached on a view model so that
 * repeated emissions update the same state.
 */
package app.coroutines

import app.geo.LifecycleLaunch
import app.user.AppUiState
import app.user.AppViewModel
import app.user.ChatViewModel
import app.user.MessagingUiState
import app.user.UserLoadTask
import c1.f2_2
import com.google.firebase.auth.FirebaseUser
import com.solleza.strengthbuilder.model.Conversation
import com.solleza.strengthbuilder.model.DirectMessage
import ij.h1_2
import kotlin.jvm.internal.Ref
import r.v1_2
import app.store.a9_2
import app.store.d3_2

class MessageFlowCollector(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val source: Any?,
) : lj.j_2<Any?> {

    /**
     * Builds kind 2, placing the action in owner and the downstream collector in source.
     */
    constructor(collector: lj.j_2<Any?>, action: suspend (Any?) -> Any?) : this(2, action, collector)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> { // forwards values while the predicate holds, then aborts the flow
                if ((owner as f2_2).invoke(value) as Boolean) {
                    (source as lj.j_2<Any?>).emit(value)
                } else {
                    throw mj.a_2(this)
                }
            }
            1 -> { // keeps the first value matching the predicate and aborts the flow
                if ((owner as suspend (Any?) -> Boolean).invoke(value)) {
                    (source as Ref.ObjectRef<Any?>).element = value
                    throw mj.a_2(this)
                }
            }
            2 -> { // runs the action before forwarding the value
                val collector = source as lj.j_2<Any?>
                (owner as suspend (Any?) -> Any?).invoke(value)
                // Forwarding waits for the action to return, so downstream sees each value after
                // its side effect; if the action throws, the value is not forwarded.
                collector.emit(value)
            }
            3 -> (owner as ma.g_2).c(source as qa.p_2, value as ma.c_2)
            4 -> {
                val newRawSize = (value as y1.b_2).a
                val snapshotRef = owner as r.b_2
                val currentRawSize = (snapshotRef.d() as y1.b_2).a and 0x7fffffff7fffffffL
                // The low 32 bits of the current and new values are compared as floats. Only when
                // neither masked value equals the fixed constant and those floats differ is a
                // coroutine launched on the scope in source to apply the new value; otherwise the
                // value is written straight into the ref. A change only in the high 32 bits is
                // therefore stored directly.
                if (currentRawSize != 9205357640488583168L
                    && (newRawSize and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((snapshotRef.d() as y1.b_2).a and 0xffffffffL).toInt())
                    != Float.fromBits((newRawSize and 0xffffffffL).toInt())
                ) {
                    ij.f0_2.z(source as ij.c0_2, null, null, m2.k0_2(snapshotRef, newRawSize, null, 1), 3)
                } else {
                    snapshotRef.e(y1.b_2(newRawSize))
                }
            }
            5 -> {
                val user = value as FirebaseUser?
                val vm = source as AppViewModel
                val authJobRef = owner as Ref.ObjectRef<h1_2?>
                // Cancelling the previous load first stops a load for an earlier user from running
                // on after the user changes.
                authJobRef.element?.cancel(null)
                val uid = user?.uid
                // Sign-out clears the user in a compare-and-set loop that retries if another
                // writer changed the state between the read and the write.
                if (uid == null) {
                    do {
                        val current = vm.uiState.value
                    } while (!vm.uiState.compareAndSet(current, (current as AppUiState).copy(user = null)))
                } else {
                    authJobRef.element = LifecycleLaunch.launch(vm, UserLoadTask(vm, uid, null, 0))
                }
            }
            6 -> markMessagesRead(value as List<DirectMessage>)
            7 -> {
                val event = value as x.j_2
                val vm = owner as w0.a_2
                // x.o_2 events bypass the reaction stack and go to W0 when K is set, otherwise to
                // L.
                if (event is x.o_2) {
                    if (vm.K) vm.W0(event) else vm.L.a(event)
                } else {
                    val scope = source as ij.c0_2
                    var reaction = vm.H
                    // The reaction holder is built once and cached in H, so later events share its
                    // stack and its last-applied state.
                    if (reaction == null) {
                        val messageId = vm.D
                        val deferred = vm.G
                        reaction = ai.a_2()
                        reaction.a = messageId
                        reaction.b = deferred
                        reaction.c = r.c_2.a(0.0f)
                        reaction.d = ArrayList<Any?>()
                        s2.l_2.m(vm)
                        vm.H = reaction
                    }
                    val stack = reaction.d as ArrayList<Any?>
                    // h_2, d_2 and b_2 events are pushed, and the others remove the event held in
                    // their field a; an unrecognised event returns before any state is compared.
                    when (event) {
                        is x.h_2 -> stack.add(event)
                        is x.i -> stack.remove(event.a)
                        is x.d_2 -> stack.add(event)
                        is x.e_2 -> stack.remove(event.a)
                        is x.b_2 -> stack.add(event)
                        is x.c_2 -> stack.remove(event.a)
                        is x.a_2 -> stack.remove(event.a)
                        else -> return
                    }
                    // Animation work starts only when the state derived by li.l_2.T0 differs from
                    // the one recorded in reaction.e.
                    val state = li.l_2.T0(stack) as x.j_2?
                    if (reaction.e != state) {
                        if (state != null) {
                            (reaction.b as d3_2).invoke()
                            // Targets are 0.08 for h_2, 0.1 for d_2 and 0.16 for b_2; d_2 and b_2
                            // animate with v1_2(45, 0, ...).
                            val targetProgress = if (state is x.h_2) 0.08f else if (state is x.d_2) 0.1f else if (state is x.b_2) 0.16f else 0.0f
                            val transition = when {
                                state is x.h_2 -> w0.f_2.a
                                state is x.d_2 -> v1_2(45, 0, r.w_2.c)
                                state is x.b_2 -> v1_2(45, 0, r.w_2.c)
                                else -> w0.f_2.a
                            }
                            ij.f0_2.z(scope, null, null, k9.w_2(reaction, targetProgress, transition, null), 3)
                        } else {
                            // The exit transition depends on the state being left: leaving b_2
                            // uses v1_2(150, 0, ...), and anything else uses w0.f_2.a.
                            val prevState = reaction.e as x.j_2
                            val transition = if (prevState !is x.h_2 && prevState !is x.d_2 && prevState is x.b_2) {
                                v1_2(150, 0, r.w_2.c)
                            } else {
                                w0.f_2.a
                            }
                            ij.f0_2.z(scope, null, null, sh.u3_2(reaction, transition, null, 27), 3)
                        }
                        reaction.e = state
                    }
                }
            }
            else -> { // counts active interactions and invalidates when that changes
                val event = value as x.j_2
                val activeCount = owner as Ref.IntRef
                when (event) {
                    is x.m_2 -> activeCount.element++
                    is x.n_2 -> activeCount.element--
                    is x.l_2 -> activeCount.element--
                }
                // Example: events m_2, m_2, n_2 leave a count of 1, so the flag stays true and
                // s2.l_2.n is not called; a further l_2 brings the count to 0 and flips the flag.
                val nextActive = activeCount.element > 0
                val vm = source as a9_2
                if (vm.F != nextActive) {
                    vm.F = nextActive
                    s2.l_2.n(vm)
                }
            }
        }
    }

    /**
     * Publishes the messages into the UI state and marks the conversation read, then marks
     * individually only messages from others that the current user has not read.
     */
    suspend fun markMessagesRead(messages: List<DirectMessage>) {
        val payload = owner as ChatViewModel
        do {
            val current = payload.uiState.value
        } while (!payload.uiState.compareAndSet(current, (current as MessagingUiState).copy(messages = messages)))
        val conversation = source as Conversation
        payload.repository.markConversationRead(conversation.id, payload.currentUid())
        // Example: one own message, one whose readBy holds the current uid, and one unread message
        // from another sender yield a single id; with none, the second repository call is skipped.
        val unreadIds = messages
            .filter { it.senderUid != payload.currentUid() && payload.currentUid() !in it.readBy }
            .map { it.id }
        if (unreadIds.isEmpty()) return
        payload.repository.markMessagesRead(conversation.id, payload.currentUid(), unreadIds)
    }
}
