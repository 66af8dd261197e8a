// Stand-in for an API-34 helper under its lost name (R8 outlines calls to newer platform classes): s(builder, left,
// top, right, bottom) = CursorAnchorInfo.Builder.addVisibleLineBounds.
package c6

import android.os.Build
import android.view.inputmethod.CursorAnchorInfo
import androidx.annotation.RequiresApi

object b_2 {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun s(builder: CursorAnchorInfo.Builder, left: Float, top: Float, right: Float, bottom: Float): CursorAnchorInfo.Builder =
        builder.addVisibleLineBounds(left, top, right, bottom)
}
