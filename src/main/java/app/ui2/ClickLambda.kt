package app.ui2

import app.geo.LifecycleLaunch
import app.user.AdminActionJob
import app.user.AdminViewModel
import com.solleza.strengthbuilder.model.Challenge

/**
 * A row's button click, chosen by [kind] as ActionRunnable's branches of the same numbers do (that class is not
 * in the build yet): 0 deletes the admin list's challenge [second] through the AdminViewModel [first]
 * (AdminActionJob 0); 13 asks the launcher [first] for the permissions of the row's PermissionInfo [second].
 */
class ClickLambda(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = first as AdminViewModel
                val challenge = second as Challenge
                LifecycleLaunch.launch(viewModel, AdminActionJob(viewModel, challenge.id, null, 0))
            }
            13 -> (first as d.l_2).a((second as PermissionInfo).permissions.toTypedArray())
            else -> throw IllegalArgumentException("No click of kind $kind")
        }
    }
}
