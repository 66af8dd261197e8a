package app.ui2

import com.solleza.strengthbuilder.model.LeaderboardUser

/** Click on a leaderboard entry: kind 1 passes the user itself, the other kinds pass its uid. */
class LeaderboardUserClick(
    private val onClick: ((Any?) -> Any?)?,
    private val user: LeaderboardUser,
    private val kind: Int
) : () -> Any? {

    /**
     * onClick must be non-null, or every kind throws NullPointerException. Kind 0 and the other
     * kinds behave alike.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val uid = user.uid
                onClick!!.invoke(uid)
            }
            1 -> {
                val action = onClick
                action!!.invoke(user)
            }
            else -> {
                val uid = user.uid
                onClick!!.invoke(uid)
            }
        }
        return Unit
    }
}
