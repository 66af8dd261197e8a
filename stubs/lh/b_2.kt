// Stand-in for the shop screen's ViewModel under its lost name: e = its UI state (lh.a_2) as a MutableStateFlow.
package lh

import androidx.lifecycle.ViewModel

open class b_2 : ViewModel() {
    /** The screen's UI state. */
    @JvmField
    val e: lj.y0_2 = lj.y0_2(a_2())
}
