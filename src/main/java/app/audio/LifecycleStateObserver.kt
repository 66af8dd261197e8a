package app.audio

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ui2.LifecycleSwitchMap

/**
 * Keeps [stateHolder] equal to "the owner is resumed": true on resume, false on pause; other events leave it.
 * [mode] is the effect's kind (0 or 1), which both observe the same way.
 */
class LifecycleStateObserver(
    private val stateHolder: MutableState<Boolean>,
    val mode: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (LifecycleSwitchMap.`$SwitchMap$androidx$lifecycle$Lifecycle$Event`[event.ordinal]) {
            1 -> stateHolder.value = true
            2 -> stateHolder.value = false
        }
    }
}
