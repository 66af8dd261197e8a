package app.ui2

import com.solleza.strengthbuilder.model.LeaderboardUser

/**
 * A leaderboard row's friend action: [callback] gets the [user] itself for kind 1 (add) and the user's uid for the
 * other kinds (remove), as LeaderboardUserClick does.
 */
class UserCallbackAction(
    private val callback: xi.c_2,
    private val user: LeaderboardUser,
    private val kind: Int,
) : xi.a_2 {
    override fun invoke(): Any? {
        if (kind == 1) callback.invoke(user) else callback.invoke(user.uid)
        return ki.q_2.a
    }
}
