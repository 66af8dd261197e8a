package helpers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Kind 4: a workout option button's label (content with a scope); any other kind: a layer block that leaves the layer
 * as it is.
 */
class ComposeLambda(val value: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?>, Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (@Composable { Text(value.toString()) } as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }

    override fun invoke(layer: Any?): Any? = Unit
}

/** A measure policy that places [content] and [secondary], then tells [onMeasured] their sizes. */
class LayoutContent(
    val content: m1.g_2,
    val secondary: Function2<*, *, *>,
    val onMeasured: Function3<*, *, *, *>,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, constraints: Any?): Any? = throw UnsupportedOperationException("LayoutContent")
}
