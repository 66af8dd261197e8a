package app.state

import app.anim.ActionState
import app.geometry.OffsetValue

/** A press callback: runs when a press starts, with the press state it can await the release on. */
fun interface Listener {
    suspend fun onPress(state: ActionState, position: OffsetValue)
}
