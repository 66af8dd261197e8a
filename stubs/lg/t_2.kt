// Stand-in for the profile screen's ViewModel under its lost name: e = its UI state (lg.h_2, null until loaded) as a MutableStateFlow.
package lg

import androidx.lifecycle.ViewModel

open class t_2 : ViewModel() {
    /** The screen's UI state. */
    @JvmField
    val e: lj.y0_2 = lj.y0_2(null)
}
