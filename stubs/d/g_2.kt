// Stand-in for a merged restart lambda under its lost name (kind 1): recomposes the app's
// PredictiveBackHandler(enabled, onBack) from its restart scope. The app's composable is reached by name, so this
// class needs no file that may still be left out of the build.
package d

import androidx.compose.runtime.Composer

class g_2(
    @JvmField val enabled: Boolean,
    @JvmField val onBack: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    override val arity: Int get() = 2

    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        when (kind) {
            1 -> Class.forName("app.result.SharedHelpers").methods
                .first { it.name == "PredictiveBackHandler" && java.lang.reflect.Modifier.isStatic(it.modifiers) }
                .invoke(null, enabled, onBack, c1.m0_2.of(composer as Composer), c1.u_2.M(changed or 1))
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
