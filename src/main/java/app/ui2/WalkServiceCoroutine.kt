/*
 * Coroutine body whose variant is fixed by the constructor used. Kind 0 stores a positive value
 * into viewModel.configuredValue. Kind 1 starts collecting WalkForegroundService.stopEvents with
 * an ActionCollector. create builds a fresh instance of the same variant for a continuation, and
 * invoke runs that copy through invokeSuspend. The value field serves as kind 1's resume label.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package app.ui2

import app.log.a_2
import app.action2.ActionCollector
import app.user.WalkViewModel
import com.solleza.strengthbuilder.service.WalkForegroundService

class WalkServiceCoroutine : qi.i, xi.e_2 {
    val kind: Int
    val viewModel: WalkViewModel

    // Variant 0: the value to apply; variant 1: the resume label.
    var value: Int = 0

    constructor(value: Int, continuation: oi.c_2?, viewModel: WalkViewModel) : super(2, continuation) {
        kind = 0
        this.viewModel = viewModel
        this.value = value
    }

    constructor(viewModel: WalkViewModel, continuation: oi.c_2?) : super(2, continuation) {
        kind = 1
        this.viewModel = viewModel
    }

    override fun create(o: Any?, continuation: oi.c_2): oi.c_2 {
        return when (kind) {
            0 -> WalkServiceCoroutine(value, continuation, viewModel)
            else -> WalkServiceCoroutine(viewModel, continuation)
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val coroutineScope = scope as ij.c0_2
        val completion = continuation as oi.c_2
        when (kind) {
            0 -> {
                val coroutine = create(coroutineScope, completion) as WalkServiceCoroutine
                val unit = ki.q_2.a
                coroutine.invokeSuspend(unit)
                return unit
            }
            else -> {
                (create(coroutineScope, completion) as WalkServiceCoroutine).invokeSuspend(ki.q_2.a)
                // Kind 1 returns COROUTINE_SUSPENDED whatever the fresh instance's invokeSuspend
                // returned, while kind 0 returns ki.q_2.a.
                return pi.a_2.COROUTINE_SUSPENDED
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val viewModel = this.viewModel
        when (kind) {
            0 -> {
                a_2.b0(result)
                val newValue = value
                // Zero or negative values leave configuredValue unchanged: for example, 0 is
                // ignored while 30 is stored.
                if (newValue > 0) {
                    viewModel.configuredValue = newValue
                }
                return ki.q_2.a
            }
            else -> {
                val suspended = pi.a_2.COROUTINE_SUSPENDED
                val label = value
                // Label 0 is the first entry and label 1 is a resume after collection suspended;
                // any other label throws IllegalStateException.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a_2.b0(result)
                    // Collecting the service's events never completes normally.
                    throw a5.w_2()
                }
                a_2.b0(result)
                val stopEvents = WalkForegroundService.stopEvents
                val collector = ActionCollector(viewModel, 9)
                // The label is set to 1 before collection starts, so a later resume of this
                // instance takes the label-1 branch instead of collecting again.
                value = 1
                lj.o0_2.i(stopEvents, collector, this)
                return suspended
            }
        }
    }
}
