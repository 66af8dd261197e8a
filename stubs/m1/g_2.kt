// Stand-in for Compose runtime's ComposableLambdaImpl under its lost name: IS-A the real ComposableLambda by
// delegation to a real ComposableLambdaImpl, whose block is the decompiled lambda wrapped so that it always
// receives a c1.m0_2 as its composer.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package m1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

open class g_2 private constructor(private val impl: ComposableLambdaImpl, override val arity: Int) :
    ComposableLambda by impl, kotlin.jvm.internal.FunctionBase<Any?> {
    private constructor(block: ComposerArgs, tracked: Boolean, key: Int) :
        this(ComposableLambdaImpl(key, tracked, block), block.arity)

    // The arity (FunctionBase) is the block's, so Kotlin casts to that function type pass.
    constructor(block: Any, tracked: Boolean, key: Int) : this(ComposerArgs(block), tracked, key)

    // A new block for the same lambda (rememberComposableLambda): the real one invalidates its readers.
    fun update(block: Any) = impl.update(ComposerArgs(block))
}

// Hands the call on to the decompiled block, turning any real Composer argument into a c1.m0_2. Its arity is the
// block's (FunctionBase), so the library's casts to the function type of that arity pass.
internal class ComposerArgs(@JvmField val block: Any) : kotlin.jvm.internal.FunctionBase<Any?>,
    (Any?) -> Any?,
    (Any?, Any?) -> Any?,
    (Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any? {
    override val arity: Int = when (block) {
        is kotlin.jvm.internal.FunctionBase<*> -> block.arity
        else -> FUNCTIONS.indexOfLast { it.isInstance(block) }
    }

    // A real composer becomes a c1.m0_2, a real RowScope (a button's content) the lost-name z.x1_2 the blocks cast to.
    private fun m(x: Any?): Any? = when {
        x is Composer && x !is c1.m0_2 -> c1.m0_2.of(x)
        x is androidx.compose.foundation.layout.RowScope -> z.x1_2.of(x)
        else -> x
    }

    override fun equals(other: Any?): Boolean = other is ComposerArgs && other.block == block
    override fun hashCode(): Int = block.hashCode()

    override fun invoke(p1: Any?): Any? = (block as Function1<Any?, Any?>).invoke(m(p1))
    override fun invoke(p1: Any?, p2: Any?): Any? = try {
        (block as Function2<Any?, Any?, Any?>).invoke(m(p1), m(changed(p2)))
    } catch (e: AbstractMethodError) {
        // A class implementing @Composable () -> Unit has only its typed invoke(Composer, int).
        block.javaClass.getMethod("invoke", Composer::class.java, Int::class.javaPrimitiveType).invoke(block, m(p1), changed(p2)) ?: Unit
    }

    // A class with a composable invoke of its own (a restart group comparing itself, slot 0 of its flags) is told
    // nothing of slot 0, so a new instance of it (new values to show) runs rather than skips as the same lambda.
    private val ownScope = block.javaClass.methods.any {
        it.name == "invoke" && it.returnType == Void.TYPE &&
            it.parameterTypes.contentEquals(arrayOf(Composer::class.java, Int::class.javaPrimitiveType))
    }
    private fun changed(p2: Any?): Any? = if (ownScope && p2 is Int) p2 and 6.inv() else p2

    // A class implementing a one-argument composable function type is called through its own invoke(arg, Composer, int).
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when {
        composableInvoke3 != null -> try {
            composableInvoke3.invoke(block, m(p1), m(p2), m(p3)) ?: Unit
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
        else -> (block as Function3<Any?, Any?, Any?, Any?>).invoke(m(p1), m(p2), m(p3))
    }

    private val composableInvoke3: java.lang.reflect.Method? = block.javaClass.methods.firstOrNull {
        it.name == "invoke" && it.parameterCount == 3 && !it.isBridge &&
            it.parameterTypes[1] == Composer::class.java && it.parameterTypes[2] == Int::class.javaPrimitiveType
    }?.takeIf { _ ->
        block.javaClass.methods.none {
            it.name == "invoke" && it.parameterCount == 3 && !java.lang.reflect.Modifier.isAbstract(it.modifiers) &&
                it.parameterTypes.all { t -> t == Any::class.java }
        }
    }
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        if (composableInvoke != null) {
            try {
                composableInvoke.invoke(block, m(p1), m(p2), m(p3), m(p4)) ?: Unit
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throw e.targetException
            }
        } else (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(m(p1), m(p2), m(p3), m(p4))

    // A class implementing a composable function type (class X : @Composable (A, B) -> Unit) gets from the Compose
    // compiler invoke(A, B, Composer, int) and a bridge invoke(Object, Object, Composer, int), but none for
    // FunctionN's all-Object invoke: such a block is called through its own method.
    private val composableInvoke: java.lang.reflect.Method? = block.javaClass.methods.firstOrNull {
        it.name == "invoke" && it.parameterCount == 4 && !it.isBridge &&
            it.parameterTypes[2] == Composer::class.java && it.parameterTypes[3] == Int::class.javaPrimitiveType
    }?.takeIf { m ->
        block.javaClass.methods.none {
            it.name == "invoke" && it.parameterCount == 4 && !java.lang.reflect.Modifier.isAbstract(it.modifiers) &&
                it.parameterTypes.all { t -> t == Any::class.java }
        }
    }
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? = (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(m(p1), m(p2), m(p3), m(p4), m(p5))
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? = (block as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(m(p1), m(p2), m(p3), m(p4), m(p5), m(p6))
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?): Any? = (block as Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(m(p1), m(p2), m(p3), m(p4), m(p5), m(p6), m(p7))
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?): Any? = (block as Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(m(p1), m(p2), m(p3), m(p4), m(p5), m(p6), m(p7), m(p8))
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?): Any? = (block as Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(m(p1), m(p2), m(p3), m(p4), m(p5), m(p6), m(p7), m(p8), m(p9))
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?): Any? = (block as Function10<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(m(p1), m(p2), m(p3), m(p4), m(p5), m(p6), m(p7), m(p8), m(p9), m(p10))
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?): Any? = (block as Function11<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(m(p1), m(p2), m(p3), m(p4), m(p5), m(p6), m(p7), m(p8), m(p9), m(p10), m(p11))
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?): Any? = (block as Function12<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(m(p1), m(p2), m(p3), m(p4), m(p5), m(p6), m(p7), m(p8), m(p9), m(p10), m(p11), m(p12))

    private companion object {
        val FUNCTIONS: List<Class<*>> = listOf(
            Function0::class.java, Function1::class.java, Function2::class.java, Function3::class.java,
            Function4::class.java, Function5::class.java, Function6::class.java, Function7::class.java,
            Function8::class.java, Function9::class.java, Function10::class.java, Function11::class.java,
            Function12::class.java,
        )
    }
}
