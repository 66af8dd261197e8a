// Stand-in for activity's OnBackPressedDispatcher under its lost name (the real one is final): holds it;
// a(owner, callback) = addCallback.
package c

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

class f0_2(@JvmField val real: OnBackPressedDispatcher) {
    fun a(owner: LifecycleOwner, callback: OnBackPressedCallback) = real.addCallback(owner, callback)
}
