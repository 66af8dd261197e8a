// Stand-in for an app screen's ViewModel under its lost name: d = its UI state (nh.c_2) as a MutableStateFlow.
package nh

import androidx.lifecycle.ViewModel

open class g_2 : ViewModel() {
    /** The screen's UI state. */
    @JvmField
    val d: lj.y0_2 = lj.y0_2(c_2())
}
