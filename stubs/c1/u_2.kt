// Stand-in for Compose runtime's top-level functions under their lost name (R8 merged them into one class):
// Updater set/update/init, updateChangedFlags, mutableStateOf, rememberUpdatedState, derivedStateOf, snapshotFlow,
// LaunchedEffect, DisposableEffect, CompositionLocalProvider, rememberCoroutineScope's scope, invalidApplier.
// Each hands on to the real Compose runtime 1.7.6 (the @Composable ones are written out as the library inlines them).
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeApi::class)

package c1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object u_2 {
    // Updater.set(value, block)
    @JvmStatic
    fun J(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        // Unlike Compose's Updater.set, which compares, remembers and applies the value exactly as
        // given, this stub first unwraps a v1_2 to its real CompositionLocalMap. The remembered
        // value, the comparison and the receiver handed to block are therefore the library's own
        // map, not the wrapper.
        val v = if (value is v1_2) value.real else value
        if (composer.inserting || composer.rememberedValue() != v) {
            composer.updateRememberedValue(v)
            composer.apply(v, block as Function2<Any?, Any?, Unit>)
        }
    }

    // Updater.update(value, block): like set, but not applied while the node is being inserted
    @JvmStatic
    fun L(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        val inserting = composer.inserting
        if (inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            if (!inserting) composer.apply(value, block as Function2<Any?, Any?, Unit>)
        }
    }

    // Updater.init(block)
    @JvmStatic
    fun F(composer: Composer, block: Function1<*, *>) {
        if (composer.inserting) {
            val b = block as Function1<Any?, Any?>
            composer.apply<Unit, Any?>(Unit) { b.invoke(this) }
        }
    }

    // a slot writer's set(index, value) after a remembered value is replaced (plain)
    @JvmStatic
    fun I(writer: f1.k_2, index: Int, value: Any?) {}

    // updateChangedFlags
    @JvmStatic
    fun M(flags: Int): Int {
        // as the runtime's updateChangedFlags: "static" (0b11) stays, "same" or "different" becomes "uncertain"
        val lowBits = flags and CHANGED_LOW_BITS
        val highBits = flags and (CHANGED_LOW_BITS shl 1)
        return (flags and (CHANGED_LOW_BITS or (CHANGED_LOW_BITS shl 1)).inv()) or
            (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }

    private const val CHANGED_LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0

    // currentCompositeKeyHash
    @JvmStatic
    fun t(composer: Composer): Int = composer.compoundKeyHash

    // invalidApplier()
    @JvmStatic
    fun x(): Nothing = throw IllegalStateException("Invalid applier")

    // mutableStateOf(value)
    @JvmStatic
    fun <T> A(value: T): h1_2<T> = h1_2.of(mutableStateOf(value))

    // rememberUpdatedState(value)
    @JvmStatic
    fun H(value: Any?, composer: Composer): h1_2<Any?> {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = A(value)
            composer.updateRememberedValue(state)
        }
        state as h1_2<Any?>
        state.value = value
        return state
    }

    // derivedStateOf(policy, calculation)
    @JvmStatic
    fun q(policy: SnapshotMutationPolicy<*>, calculation: Function0<*>): z2_2<Any?> =
        z2_2.of(derivedStateOf(policy as SnapshotMutationPolicy<Any?>, calculation as () -> Any?))

    // derivedStateOf(calculation)
    @JvmStatic
    fun r(calculation: Function0<*>): z2_2<Any?> = z2_2.of(derivedStateOf(calculation as () -> Any?))

    // snapshotFlow(block)
    @JvmStatic
    fun K(block: Function0<*>): Flow<Any?> = snapshotFlow(block as () -> Any?)

    // coroutineContext.monotonicFrameClock
    @JvmStatic
    fun v(context: CoroutineContext): FrameClock = FrameClock(context.monotonicFrameClock)

    class FrameClock(@JvmField val real: MonotonicFrameClock) {
        // withFrameNanos(onFrame)
        suspend fun b(onFrame: Function1<*, *>): Any? = real.withFrameNanos { (onFrame as (Long) -> Any?).invoke(it) }
    }

    // The scope rememberCoroutineScope keeps (createCompositionCoroutineScope), as the decompiled code casts it
    @JvmStatic
    fun o(composer: Composer): ij.c0_2 {
        val applyContext = composer.applyCoroutineContext
        // Compose's createCompositionCoroutineScope also takes the caller's extra coroutine
        // context and adds it to the scope. When that context already holds a Job, the library
        // instead returns a scope whose Job has already failed. This stub takes no such context,
        // so the scope is always just the composer's apply context plus a new child Job of that
        // context's Job.
        return ij.c0_2.of(CoroutineScope(applyContext + Job(applyContext[Job])))
    }

    // CompositionLocalProvider(values) { content }
    @JvmStatic
    fun b(values: Array<z1_2>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        composer.startProviders(Array(values.size) { values[it].real })
        (content as Function2<Any?, Any?, Any?>).invoke(composer, (changed shr 3) and 14)
        composer.endProviders()
    }

    // DisposableEffect(key1) { effect }
    @JvmStatic
    fun d(key1: Any?, effect: Function1<*, *>, composer: Composer) = disposable(composer.changed(key1), effect, composer)

    // DisposableEffect(key1, key2) { effect }
    @JvmStatic
    fun c(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: Composer) =
        disposable(composer.changed(key1) or composer.changed(key2), effect, composer)

    private fun disposable(invalid: Boolean, effect: Function1<*, *>, composer: Composer) {
        val v = composer.rememberedValue()
        if (invalid || v === Composer.Empty) composer.updateRememberedValue(DisposableEffectImpl(effect as (Any?) -> Any?))
    }

    private class DisposableEffectImpl(private val effect: (Any?) -> Any?) : RememberObserver {
        private var onDispose: Any? = null
        override fun onRemembered() { onDispose = effect(DisposableEffectScope()) }
        override fun onForgotten() {
            (onDispose as? DisposableEffectResult)?.dispose()
            onDispose = null
        }
        override fun onAbandoned() {}
    }

    // The same, for a block Kotlin types as a suspend lambda (the same object at run time)
    @JvmStatic
    @JvmName("eSuspend")
    fun e(composer: Composer, key1: Any?, block: suspend ij.c0_2.() -> Unit) = e(composer, key1, block as Function2<*, *, *>)

    // LaunchedEffect(key1) { block }: block is a suspend lambda on the scope
    @JvmStatic
    fun e(composer: Composer, key1: Any?, block: Function2<*, *, *>) {
        val applyContext = composer.applyCoroutineContext
        val invalid = composer.changed(key1)
        val v = composer.rememberedValue()
        if (invalid || v === Composer.Empty) composer.updateRememberedValue(LaunchedEffectImpl(applyContext, block))
    }

    private class LaunchedEffectImpl(context: CoroutineContext, private val task: Function2<*, *, *>) : RememberObserver {
        private val scope = CoroutineScope(context)
        private var job: Job? = null
        override fun onRemembered() {
            job?.cancel("Old job was still running!")
            job = scope.launch { ij.Blocks.call(task, this) }
        }
        override fun onForgotten() {
            job?.cancel(LeftComposition())
            job = null
        }
        override fun onAbandoned() {
            job?.cancel(LeftComposition())
            job = null
        }
    }

    private class LeftComposition : kotlinx.coroutines.CancellationException("The coroutine scope left the composition")
}
