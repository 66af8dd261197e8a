// Stand-in for a class under a lost name into which R8 merged savedstate's ViewTreeSavedStateRegistryOwner
// (S = get, d0 = set) and kotlin-stdlib's Char.equals(other, ignoreCase) (P).
package app.ui.widgets

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

object c0_2 {
    @JvmStatic
    fun S(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

    @JvmStatic
    fun d0(view: View, owner: SavedStateRegistryOwner?) = view.setViewTreeSavedStateRegistryOwner(owner)

    @JvmStatic
    fun P(a: Char, b: Char, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
}
