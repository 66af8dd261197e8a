// Stand-in for an app screen's ViewModel under its lost name: c = its UI state (app.user.r1_2) as a MutableStateFlow.
package vh

import androidx.lifecycle.ViewModel

open class s1_2 : ViewModel() {
    /** The screen's UI state. */
    @JvmField
    val c: lj.y0_2 = lj.y0_2(app.user.r1_2())
}
