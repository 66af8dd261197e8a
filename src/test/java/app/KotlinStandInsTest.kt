package app

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import app.profile3.LoadingFlagCoroutine
import state.SharedFlowHolder
import state.SubscriptionCounter

/** The decompiled coroutine and flow code runs on the Kotlin stand-ins (xi, qi, oi, ij, lj...) and the real libraries. */
class KotlinStandInsTest {

    @Test
    fun decompiledSuspendLambdaLaunchedThroughTheStandInsRunsToItsEnd() = runBlocking {
        val loading = mutableStateOf(false)
        // As the program launches: ij.f0_2.z = launch$default(scope, context, start, block, mask).
        val job = ij.f0_2.z(this, Dispatchers.Default, null, LoadingFlagCoroutine(loading, null, 0), 1)
        job.join()
        assertTrue(job.isCompleted && !job.isCancelled)
        assertEquals(true, loading.value)
        // Handed to the library's own launch, it is created through the stand-in's create(value, Continuation)
        // and resumed by the library.
        val other = mutableStateOf(false)
        @Suppress("UNCHECKED_CAST")
        launch(Dispatchers.Default, block = LoadingFlagCoroutine(other, null, 1) as suspend CoroutineScope.() -> Unit).join()
        assertEquals(true, other.value)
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
