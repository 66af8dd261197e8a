// Stand-in for an app screen's ViewModel under its lost name: j = its UI state (vh.i) as a MutableStateFlow.
package vh

import androidx.lifecycle.ViewModel

open class h0_2 : ViewModel() {
    /** The screen's UI state. */
    @JvmField
    val j: lj.y0_2 = lj.y0_2(i())

    /** Health Connect's permission result (the permissions asked for, all granted), plain. */
    fun y(permissions: Set<String>, granted: Boolean) {}
}
