// Stand-in for activity-compose's ComponentActivity.setContent layout params under a lost name:
// a = DefaultActivityContentLayoutParams (wrap content both ways).
package d

import android.view.ViewGroup

object i {
    @JvmField
    val a = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
