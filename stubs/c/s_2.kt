// Stand-in for an API-33 helper under its lost name (R8 outlines calls to newer platform classes): l() = a new
// EditorBoundsInfo.Builder.
package c

import android.os.Build
import android.view.inputmethod.EditorBoundsInfo
import androidx.annotation.RequiresApi

object s_2 {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun l(): EditorBoundsInfo.Builder = EditorBoundsInfo.Builder()
}
