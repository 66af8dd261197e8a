// Part of the ij stand-ins: runs a decompiled suspend lambda (a Function2 taking receiver and oi.c_2) from real coroutines.
package ij

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object Blocks {
    /** A receiver from the library as the decompiled code casts it. */
    @JvmStatic
    fun receiver(value: Any?): Any? =
        if (value is kotlinx.coroutines.CoroutineScope && value !is kotlinx.coroutines.channels.ProducerScope<*>) c0_2.of(value) else value

    /** Any scope the decompiled code hands over, as the library's CoroutineScope. */
    @JvmStatic
    fun scope(scope: Any?): kotlinx.coroutines.CoroutineScope = when (scope) {
        is c0_2 -> c0_2.real(scope)
        is kotlinx.coroutines.CoroutineScope -> scope
        else -> throw ClassCastException("not a coroutine scope: $scope")
    }

    /** Calls block(receiver, continuation) the way the decompiled code expects and awaits its result. */
    @Suppress("UNCHECKED_CAST")
    suspend fun call(block: Any?, receiver: Any?): Any? = suspendCoroutineUninterceptedOrReturn { cont: Continuation<Any?> ->
        (block as Function2<Any?, Any?, Any?>).invoke(receiver(receiver), oi.c_2.of(cont))
    }

    /** Calls block(continuation), a one-argument suspend function, and awaits its result. */
    @Suppress("UNCHECKED_CAST")
    suspend fun call1(block: Any?): Any? = suspendCoroutineUninterceptedOrReturn { cont: Continuation<Any?> ->
        (block as Function1<Any?, Any?>).invoke(oi.c_2.of(cont))
    }

    /** Runs a suspend block with an explicit continuation, as the decompiled state machines call library suspend functions. */
    @Suppress("UNCHECKED_CAST")
    fun start(continuation: Continuation<*>, body: suspend () -> Any?): Any? =
        (body as Function1<Continuation<Any?>, Any?>).invoke(continuation as Continuation<Any?>)
}
