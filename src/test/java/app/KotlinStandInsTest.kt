package app

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import state.SharedFlowHolder
import state.SubscriptionCounter

/** The decompiled coroutine and flow code runs on the Kotlin stand-ins (xi, qi, oi, ij, lj...) and the real libraries. */
class KotlinStandInsTest {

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
