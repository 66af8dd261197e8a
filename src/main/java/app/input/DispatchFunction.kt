/*
 * Acts as a one-argument function whose invoke picks one of eleven behaviors by kind, casting the
 * stored receiver and the argument to the types that branch expects. The constructor values other
 * than kind go straight to j_2, and most branches read receiver back. Branches 0 and 1 query a
 * Health Connect aggregate response, 2 turns a key event into a text edit or an editing command, 6
 * builds a permission map for a role, 7 and 8 update view-model state, 9 reacts to a boolean on a
 * node, and the default revokes permissions.
 */
package app.input

import android.content.Context
import android.health.connect.AggregateRecordsResponse
import android.health.connect.datatypes.AggregationType
import android.view.KeyCharacterMap
import app.geo.LifecycleLaunch
import app.user.ChallengeActionCoroutine
import app.user.ChallengeViewModel
import app.user.ChallengesUiState
import app.user.LeaderboardMode
import app.user.LeaderboardUiState
import app.user.SearchViewModel
import com.solleza.strengthbuilder.model.ALL_ADMIN_PERMISSIONS
import com.solleza.strengthbuilder.model.Challenge
import d3.m0_2
import app.handler.c1_2
import app.handler.g_2
import app.handler.i1_2
import ij.f0_2
import ij.k1_2
import k2.d_2
import ki.i
import kotlin.jvm.internal.j_2
import kotlin.jvm.internal.u_2
import app.data.a0_2
import app.data.n_2
import app.data.t_2
import app.profile2.f_2
import s0.o0_2
import t.e_2
import state.m_2

class DispatchFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : j_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {
    /**
     * Each branch casts with as, so a receiver or argument of the wrong type for the chosen kind
     * throws ClassCastException.
     */
    override fun invoke(argument: Any?): Any? = when (kind) {
        // Returns the aggregated value for the given aggregation type, while branch 1 returns the
        // data origins that contributed to it.
        0 -> (this.receiver as AggregateRecordsResponse<Any>).get(argument as AggregationType<Any>)
        1 -> (this.receiver as AggregateRecordsResponse<Any>).getDataOrigins(argument as AggregationType<Any>)
        2 -> {
            // Returns whether the key event was handled. handled starts true and is cleared on
            // each path that does nothing.
            val keyEvent = (argument as k2.b_2).a
            val input = this.receiver as c1_2
            val selectionState = input.f
            val editable = input.d
            val action = keyEvent.action
            var handled = true
            val command: i3.a_2?
            if (action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
                val deadKeys = input.i
                val unicodeChar = keyEvent.unicodeChar
                val codePoint: Int?
                // The high bit marks a dead key that is combined with the next typed character
                if ((0x80000000.toInt() and unicodeChar) != 0) {
                    deadKeys.a = unicodeChar and 0x7fffffff
                    codePoint = null
                } else {
                    val pendingDeadChar = deadKeys.a
                    if (pendingDeadChar != null) {
                        deadKeys.a = null
                        // getDeadChar returns 0 when the pair does not combine, and the typed
                        // character is then used on its own. A dead acute followed by e gives é.
                        val deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
                        codePoint = if (deadChar == 0) unicodeChar else deadChar
                    } else {
                        codePoint = unicodeChar
                    }
                }
                // A dead key on its own yields no text, so the event falls through to the command
                // check below.
                command = if (codePoint != null) {
                    i3.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                } else {
                    null
                }
            } else {
                command = null
            }
            if (command != null) {
                // Text is inserted only when the field is editable. Otherwise the event is
                // reported as unhandled.
                if (editable) {
                    input.a(zi.a_2.S(command))
                    selectionState.a = null
                } else {
                    handled = false
                }
            } else if (d_2.c(keyEvent) == 2) {
                val keyCommand = input.j.a(keyEvent)
                // A command with a_3 set runs only in an editable field.
                if (keyCommand != null && (!keyCommand.a_3 || editable)) {
                    // consumed starts true and is handed to g_2 with the command, so applying the
                    // command can clear it. Its final value becomes the result.
                    val consumed = u_2()
                    consumed.a = true
                    val applyCommand = g_2(keyCommand, input, consumed, 3)
                    val value = input.c
                    val selection = o0_2(value, input.g, input.a.d(), selectionState)
                    applyCommand.invoke(selection)
                    // onValueChange runs only when either compared field differs from the starting
                    // value, so a command that changes nothing sends no update.
                    if (!m0_2.b(selection.f, value.b) || selection.g != value.a) {
                        val onValueChange = input.k
                        val newSelection = selection.f
                        onValueChange.invoke(i3.u_2.a(value, selection.g, newSelection, 4))
                    }
                    val undoManager = input.h
                    if (undoManager != null) {
                        undoManager.e = true
                    }
                    handled = consumed.a
                } else {
                    handled = false
                }
            } else {
                handled = false
            }
            handled
        }
        3 -> {
            (this.receiver as k1_2).k(argument as Throwable)
            Unit
        }
        4 -> {
            val position = (argument as y1.b_2).a
            val node = this.receiver as n0.g_2
            // Nothing is started when this lookup returns null.
            val local = s2.l_2.h(node, o0.g_2.a) as f_2?
            if (local != null) {
                val onDone = n0.f_2(node, position)
                f0_2.z(node.K0(), null, null, i1_2(node, position, local, onDone, null), 3)
            }
            Unit
        }
        5 -> {
            (this.receiver as j0.a_2).b.a(argument as Function1<Any?, Any?>)
            Unit
        }
        6 -> {
            val role = argument as String
            // Role admin receives every entry of ALL_ADMIN_PERMISSIONS set to true, and the map's
            // capacity never drops below 16.
            if (role == "admin") {
                val permissions = ALL_ADMIN_PERMISSIONS as Iterable<String>
                val capacity = a0_2.S(n_2.t0(permissions, 10))
                val grants = LinkedHashMap<String, Boolean>(if (capacity < 16) 16 else capacity)
                for (permission in permissions) {
                    grants[permission] = true
                }
                grants
            } else {
                // Any other role gets a fixed seven-entry map in which only view_reports and
                // delete_posts are true.
                a0_2.U(
                    arrayOf(
                        i("view_reports", true),
                        i("delete_posts", true),
                        i("view_analytics", false),
                        i("ban_users", false),
                        i("create_challenges", false),
                        i("edit_challenges", false),
                        i("manage_users", false),
                    )
                )
            }
        }
        7 -> {
            val challenge = argument as Challenge
            val challengeViewModel = this.receiver as ChallengeViewModel
            val uiState = challengeViewModel.uiState
            // Rebuilds the copy from the latest state and repeats until g returns true. The state
            // is therefore written before the coroutine below is launched.
            do {
                val current = uiState.value
                val updated = ChallengesUiState.copyWith(
                    current as ChallengesUiState, null, challenge, t_2.a, false, true, false, null, false, 0.0,
                    false, null, false, null, 6249,
                )
            } while (!uiState.g(current, updated))
            LifecycleLaunch.launchInLifecycle(challengeViewModel, ChallengeActionCoroutine(challengeViewModel, challenge, null, 0))
            Unit
        }
        8 -> {
            val mode = argument as LeaderboardMode
            val searchViewModel = this.receiver as SearchViewModel
            val leaderboardState = searchViewModel.leaderboardState
            // Uses the same retry pattern as branch 7, replacing only the leaderboard mode.
            while (true) {
                val current = leaderboardState.value
                if (leaderboardState.g(
                        current,
                        LeaderboardUiState.copyWith(
                            current as LeaderboardUiState, mode, null, null, null, null, null, false, false, null, 510,
                        ),
                    )
                ) {
                    break
                }
            }
            Unit
        }
        9 -> {
            val booleanValue = argument as Boolean
            val node = this.receiver as t.g_2
            val interactions = node.S
            // True calls h1 alone. False runs the cleanup below, which ends by emptying
            // interactions, clearing U and calling i1.
            if (booleanValue) {
                node.h1()
            } else {
                // Per-interaction work starts only while E is set, but the clearing steps after
                // this block run either way.
                if (node.E != null) {
                    val values = interactions.c
                    val metadata = interactions.a
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        // Each metadata word covers eight slots; a byte below 0x80 marks an occupied slot
                        while (true) {
                            var slots = metadata[group]
                            // Words with no occupied slot are skipped without reading their bytes.
                            if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // Every word before the last scans eight slots and the last scans
                                // seven. For group below lastGroup the difference is negative, its
                                // inverse is non-negative, and ushr 31 gives 0. At group equal to
                                // lastGroup, 0.inv() is -1 and ushr 31 gives 1.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        // Slot index is group * 8 + slot, so group 2, slot 3 reads
                                        // values[19].
                                        val interaction = values[(group shl 3) + slot] as m_2
                                        f0_2.z(node.K0(), null, null, e_2(node, interaction, null, 0), 3)
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    // Only the last word has fewer than eight slots, so the scan
                                    // ends there.
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    val pending = node.U
                    if (pending != null) {
                        // The pending interaction in U is handled after the table, with a final
                        // e_2 argument of 1 instead of 0.
                        f0_2.z(node.K0(), null, null, e_2(node, pending, null, 1), 3)
                    }
                }
                // Clearing comes after the loop so that each e_2 has already been given its
                // interaction.
                interactions.a()
                node.U = null
                node.i1()
            }
            Unit
        }
        else -> {
            (this.receiver as Context).revokeSelfPermissionsOnKill(argument as Collection<String>)
            Unit
        }
    }
}
