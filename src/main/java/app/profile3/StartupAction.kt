/*
 * Runs one action on an AppViewModel, chosen by kind. Kinds 0 to 4 launch a ViewModelCoroutine or
 * a LoginAction through LifecycleLaunch, and any other kind returns a new MediaLoader. Kinds 0 and
 * 3 launch the same coroutine variant, and so do kinds 1 and 4.
 */
package app.profile3

import app.user.AppViewModel
import app.user.ViewModelCoroutine
import upload.UploadClient as LoaderConfig
import app.geo.LifecycleLaunch
import app.login.LoginAction
import media.MediaLoader

/** Actions that launch work on an [AppViewModel] or build a loader from its context. */
class StartupAction(
    val owner: AppViewModel,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                LifecycleLaunch.launchInLifecycle(owner, ViewModelCoroutine(owner, null, 6))
                return Unit
            }
            1 -> {
                LifecycleLaunch.launchInLifecycle(owner, ViewModelCoroutine(owner, null, 5))
                return Unit
            }
            2 -> {
                LifecycleLaunch.launchInLifecycle(owner, LoginAction(owner, null, null))
                return Unit
            }
            3 -> {
                LifecycleLaunch.launchInLifecycle(owner, ViewModelCoroutine(owner, null, 6))
                return Unit
            }
            4 -> {
                LifecycleLaunch.launchInLifecycle(owner, ViewModelCoroutine(owner, null, 5))
                return Unit
            }
            else -> {
                // The loader is built from the application context obtained through owner.e(), and
                // a new one is returned on every call.
                val application = owner.e().getApplicationContext()
                return MediaLoader(application, LoaderConfig(9))
            }
        }
    }
}
