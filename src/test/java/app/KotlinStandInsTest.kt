package app

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlin.coroutines.Continuation
import ui.helpers.ComposeUtils
import state.SharedFlowHolder
import state.SubscriptionCounter

/** The decompiled coroutine and flow code runs on the Kotlin stand-ins (xi, qi, oi, ij, lj...) and the real libraries. */
class KotlinStandInsTest {

    @Test
    fun decompiledContinuationSuspendsUntilTheLifecycleStartsAndIsResumedThroughTheStandIns() = runBlocking {
        // app.media2.SuspendContinuation is the frame of ComposeUtils.awaitStartedState: the call suspends
        // (COROUTINE_SUSPENDED, label 1) while the lifecycle is below STARTED; ON_START resumes the frame, whose
        // invokeSuspend re-enters awaitStartedState (sign bit set), which removes its observer and hands on the result.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.CREATED
        val awaitStarted = { _: Any?, continuation: Any? ->
            ComposeUtils.awaitStartedState(owner.lifecycle, continuation as Continuation<*>)
        }
        // As the program launches: ij.f0_2.z = launch$default(scope, context, start, block, mask), in a scope of its
        // own (ij.f0_2.c = CoroutineScope(context)) on this thread's event loop, so a frame never resumed fails the test.
        val scope = ij.f0_2.c(coroutineContext.minusKey(Job))
        val job = ij.f0_2.z(scope, null, null, awaitStarted, 3)
        yield()
        assertFalse(job.isCompleted)
        assertEquals(1, owner.registry.observerCount)
        owner.registry.currentState = Lifecycle.State.STARTED
        yield()
        assertTrue(job.isCompleted && !job.isCancelled)
        assertEquals(0, owner.registry.observerCount)
        // Already started: no suspension; a destroyed lifecycle resumes the frame with a failure that cancels the job.
        assertEquals(Unit, ij.f0_2.f(scope, null, awaitStarted, 2).await())
        owner.registry.currentState = Lifecycle.State.CREATED
        val cancelled = ij.f0_2.z(scope, null, null, awaitStarted, 3)
        yield()
        assertFalse(cancelled.isCompleted)
        owner.registry.currentState = Lifecycle.State.DESTROYED
        yield()
        assertTrue(cancelled.isCancelled)
    }

    @Test
    fun sharedFlowDeliversEachInteractionToTheDecompiledCollector() = runBlocking {
        val holder = SharedFlowHolder()
        val active = ArrayList<Any?>()
        val hovered = c1.h1_2.of(mutableStateOf<Any?>(false))
        val collecting = launch(start = CoroutineStart.UNDISPATCHED) {
            holder.flow.collect(SubscriptionCounter(active, hovered, 0))
        }
        val enter = state.d_2()
        assertTrue(holder.tryEmit(enter))
        yield()
        assertEquals(listOf(enter), active)
        assertEquals(true, hovered.value)
        assertTrue(holder.tryEmit(state.e_2(enter)))
        yield()
        assertTrue(active.isEmpty())
        assertFalse(hovered.value as Boolean)
        collecting.cancel()
    }
}
