// Stand-in for a text toolbar owner under its lost name: e = the snapshot observer it runs, h = the action mode it
// shows (finished and cleared on dispose).
package m0

import android.view.ActionMode

class g_2 {
    @JvmField val e: q1.x_2 = q1.x_2(null)
    @JvmField var h: ActionMode? = null
}
