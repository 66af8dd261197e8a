package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.health.StepCounter
import app.ui2.syncActivityIfPermitted
import app.user.AppViewModel
import health.HealthDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The step counting effect's lifecycle observer (ComposeBuilderLambda kind 6): each time the screen resumes, the
 * step sensor listener starts and today's steps and burned calories are read from health data into [viewModel]
 * (only when health data is available and access is granted).
 */
class StepLifecycleObserver(
    @JvmField val stepCounter: StepCounter?,
    @JvmField val scope: CoroutineScope?,
    @JvmField val dataSource: HealthDataSource?,
    @JvmField val viewModel: AppViewModel?,
    @JvmField val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_RESUME) return
        stepCounter?.registerStepListener()
        val healthData = dataSource ?: return
        val vm = viewModel ?: return
        scope?.launch { syncActivityIfPermitted(healthData, vm) }
    }
}
