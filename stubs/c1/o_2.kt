// Stand-in for a merged lambda class under its lost name (R8 put bodies of the library and of the app in one class;
// kind picks one): 9-11 give a text context menu entry's label (item, classification, action), 21 recomposes
// the app's FeedbackCard(item) from its restart scope. The app's composable is reached by name, so this class
// needs no file that may still be left out of the build.
@file:Suppress("UNCHECKED_CAST")

package c1

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.Composer

class o_2(@JvmField val target: Any?, @JvmField val changed: Int, @JvmField val kind: Int) : Function1<Any?, Any?>,
    Function2<Any?, Any?, Any?>, kotlin.jvm.internal.FunctionBase<Any?> {
    constructor(target: Any?, kind: Int) : this(target, 0, kind)

    // a restart lambda takes (composer, changed), a label one argument
    override val arity: Int get() = if (kind == 21) 2 else 1

    override fun invoke(p1: Any?): Any? = when (kind) {
        9 -> target.toString()
        10 -> (target as TextClassification).label?.toString()
        11 -> (target as RemoteAction).title.toString()
        else -> throw IllegalArgumentException("kind $kind")
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            21 -> composable("app.result.SharedHelpers", "FeedbackCard")
                .invoke(null, target, m0_2.of(p1 as Composer), u_2.M(changed or 1))
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }

    private companion object {
        fun composable(className: String, name: String) =
            Class.forName(className).methods.first { it.name == name && java.lang.reflect.Modifier.isStatic(it.modifiers) }
    }
}
