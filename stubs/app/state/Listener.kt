package app.state

import app.anim.ActionState
import app.geometry.OffsetValue

/** Stand-in for Compose foundation's tap detector's onPress callback: A press callback: runs when a press starts, with the press state it can await the release on. */
fun interface Listener {
    suspend fun onPress(state: ActionState, position: OffsetValue)
}
