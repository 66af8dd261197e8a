// Stand-in for Compose ui's AndroidViewHolder under its lost name: a view group holding the Android view (view);
// M = whether it is being drawn by Compose right now.
package s3

import android.content.Context
import android.view.View
import android.view.ViewGroup

open class h_2(context: Context) : ViewGroup(context) {
    lateinit var view: View

    @JvmField
    var M: Boolean = false

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (::view.isInitialized) view.layout(0, 0, r - l, b - t)
    }
}
