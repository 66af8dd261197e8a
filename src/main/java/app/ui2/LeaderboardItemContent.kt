/*
 * Renders one leaderboard row for the entry at a given index. c unpacks the scope, index, composer
 * and change flags. When composer.S lets it proceed, it derives the rank, whether the row is the
 * current user's, and which friend actions to offer. Each callback is kept from composer.P and
 * rebuilt only when its inputs change, and everything then goes to
 * LeaderboardComponents.LeaderboardRow.
 */
package app.ui2

import app.screens.CallbackAction
import com.solleza.strengthbuilder.model.LeaderboardUser
import leaderboard.LeaderboardComponents
import app.user.LeaderboardMode
import app.user.LeaderboardUiState
import app.user.SearchViewModel

class LeaderboardItemContent(
    val users: List<*>,
    val mode: LeaderboardMode,
    val onAddFriend: xi.c_2?,
    val viewModel: SearchViewModel,
    val onRemoveFriend: xi.c_2?,
    val currentUserState: c1.h1_2<Any?>
) : xi.g_2 {

    override fun c(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val scope = o as b0.d_2
        val index = (o1 as Number).toInt()
        val composer = o2 as c1.m0_2
        val changed = (o3 as Number).toInt()
        var dirty: Int
        // Worked case: changed = 0, f(scope) true and d(index) false give dirty = 4, then 4 or 16
        // = 20. Since 20 and 0x93 is 16, not 146, S receives true as its second argument.
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        var isFriendEntry = true
        if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
            // The cast throws ClassCastException for anything but LeaderboardUser, and index must
            // be below users.size.
            val user = users[index] as LeaderboardUser
            composer.c0(-543619889)
            val friends = LeaderboardMode.FRIENDS
            val mode = this.mode
            val onAddFriend = this.onAddFriend
            val currentUserState: c1.z2_2<Any?> = this.currentUserState
            // This needs FRIENDS mode, a uid other than myUid and a non-null onAddFriend.
            // isFriendEntry below drops the last condition, so with a null onAddFriend a friend
            // row still counts as a friend entry but gets no add action.
            val showAddFriend = mode == friends &&
                user.uid != (currentUserState.value as LeaderboardUiState).myUid &&
                onAddFriend != null
            val rank = index + 1
            val isCurrentUser = user.uid == (currentUserState.value as LeaderboardUiState).myUid
            if (mode != friends || user.uid == (currentUserState.value as LeaderboardUiState).myUid) {
                isFriendEntry = false
            }
            composer.c0(1645045976)
            val viewModel = this.viewModel
            val invalid = composer.h(viewModel) or composer.f(user)
            var remembered = composer.P()
            val empty = c1.n_2.a
            // The stored value is reused unless h(viewModel) or f(user) reports a change or P
            // returns the empty sentinel; in those cases a new CallbackAction is stored through
            // n0.
            if (invalid || remembered === empty) {
                remembered = CallbackAction(9, viewModel, user)
                composer.n0(remembered)
            }
            val onClick = remembered as () -> Any?
            composer.p(false)
            composer.c0(1645048306)
            var onRemove: xi.a_2? = null
            val onAdd: xi.a_2?
            if (showAddFriend) {
                composer.c0(1645048822)
                val addInvalid = composer.f(onAddFriend) or composer.f(user)
                var rememberedAdd = composer.P()
                if (addInvalid || rememberedAdd === empty) {
                    rememberedAdd = UserCallbackAction(onAddFriend, user, 1)
                    composer.n0(rememberedAdd)
                }
                onAdd = rememberedAdd as xi.a_2
                composer.p(false)
            } else {
                onAdd = null
            }
            composer.p(false)
            composer.c0(1645051639)
            // The remove action ignores mode and whether the row is the current user's. It is
            // built whenever K0 is false for the uid and onRemoveFriend is non-null; otherwise
            // onRemove stays null.
            if (!gj.i.K0(user.uid)) {
                val onRemoveFriend = this.onRemoveFriend
                if (onRemoveFriend != null) {
                    composer.c0(1645054294)
                    val removeInvalid = composer.f(onRemoveFriend) or composer.f(user)
                    var rememberedRemove = composer.P()
                    if (removeInvalid || rememberedRemove === empty) {
                        rememberedRemove = UserCallbackAction(onRemoveFriend, user, 2)
                        composer.n0(rememberedRemove)
                    }
                    onRemove = rememberedRemove as xi.a_2
                    composer.p(false)
                }
            }
            composer.p(false)
            LeaderboardComponents.LeaderboardRow(
                rank, user, isCurrentUser, isFriendEntry, onClick, onAdd, onRemove, composer, 0
            )
            composer.p(false)
        } else {
            composer.V()
        }
        return ki.q_2.a
    }
}
