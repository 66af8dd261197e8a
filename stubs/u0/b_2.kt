// Stand-in for material-icons' merged icon getters (Icons.*.X) under their lost name b_2, handing out the real
// material-icons-extended vectors as lost-name ImageVectors; the fields are the icon caches the first commit's own
// icon builders fill.
package u0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import x0.vectorOut

object b_2 {
    @JvmField var c: f2.f_2? = null
    @JvmField var e: f2.f_2? = null

    private val close by lazy { vectorOut(Icons.Filled.Close) }
    private val playArrow by lazy { vectorOut(Icons.Filled.PlayArrow) }

    // "Close", "Cancel", "Remove", "Stop replay".
    @JvmStatic fun e(): f2.f_2 = close
    // "Replay route" (not running).
    @JvmStatic fun g(): f2.f_2 = playArrow
}
