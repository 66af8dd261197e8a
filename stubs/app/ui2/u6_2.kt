// Stand-in for the restart lambda of the app's walk summary (SharedHelpers.WalkSummary) under its lost name.
@file:Suppress("UNCHECKED_CAST")

package app.ui2

import androidx.compose.runtime.Composer
import app.result.SharedHelpers
import com.solleza.strengthbuilder.model.WalkSession

class u6_2(
    @JvmField val session: WalkSession, @JvmField val modifier: s1.q_2, @JvmField val onDone: () -> Unit,
    @JvmField val onDiscard: () -> Unit, @JvmField val onShareToCommunity: () -> Unit,
    @JvmField val sharedToCommunity: Boolean, @JvmField val coinReward: Long, @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        SharedHelpers.WalkSummary(session, modifier, onDone, onDiscard, onShareToCommunity, sharedToCommunity, coinReward,
            c1.m0_2.of(composer as Composer), c1.u_2.M(changed or 1))
        return Unit
    }
}
