// Stand-in for activity's ViewTreeOnBackPressedDispatcherOwner lambdas under a lost name: b = a view's parent view,
// c = the owner set on a view (findViewTreeOnBackPressedDispatcherOwner walks the first over the second).
package c

import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.R

object h0_2 {
    @JvmField
    val b: (View) -> View? = { view -> view.parent as? View }

    @JvmField
    val c: (View) -> OnBackPressedDispatcherOwner? = { view ->
        view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner
    }
}
