// Stand-in for a suspend lambda under its lost name (invoked with scope and continuation): runs block(classifier)
// and gives back its result.
package ch

import android.view.textclassifier.TextClassifier

class s1_2(
    private val classifier: TextClassifier?,
    private val block: xi.e_2,
    @Suppress("UNUSED_PARAMETER") completion: oi.c_2?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = block.invoke(classifier, continuation)
}
