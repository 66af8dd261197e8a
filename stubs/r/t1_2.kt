// Stand-in for a merged suspend lambda under its lost name (invoked with scope and continuation): kind 0 runs the
// captured action, kind 1 makes a TextClassifier for an s0.q_2 holder (TextClassificationManager's) and keeps it
// there.
package r

import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier

class t1_2(private val capture: Any?, @Suppress("UNUSED_PARAMETER") completion: oi.c_2?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = when (kind) {
        0 -> {
            (capture as Function0<*>).invoke()
            Unit
        }

        1 -> {
            val holder = capture as s0.q_2
            val classifier: TextClassifier? =
                holder.context?.getSystemService(TextClassificationManager::class.java)?.textClassifier
            holder.f = classifier
            classifier
        }

        else -> throw UnsupportedOperationException("r.t1_2 kind $kind")
    }
}
