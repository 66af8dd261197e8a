// Stand-in for Compose foundation's text-classifier holder (behind the text context menu) under its lost name:
// e = the mutex guarding it, f = the TextClassifier in use (made by r.t1_2 kind 1), g = the last classification,
// h = the handle its users pass along.
package s0

import android.content.Context
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.mutableStateOf

class q_2(@JvmField val context: Context?) {
    @JvmField
    val e: sj.c_2 = sj.c_2(false)

    @JvmField
    var f: TextClassifier? = null

    @JvmField
    val g: c1.h1_2<Any?> = c1.h1_2.of(mutableStateOf<Any?>(null))

    @JvmField
    var h: Any? = null
}
