// Stand-in for an app screen's ViewModel under its lost name: c = its UI state (vh.a_2) as a MutableStateFlow.
package vh

import androidx.lifecycle.ViewModel

open class f_2 : ViewModel() {
    /** The screen's UI state. */
    @JvmField
    val c: lj.y0_2 = lj.y0_2(a_2())
}
