/*
 * Runs one of several suspend actions against a single target object, with the action picked by an
 * integer kind fixed at construction. Callers build an instance through one of the public
 * constructors and then call it as a suspend function; the receiver argument is never read. The
 * target is cast to the type its kind expects only when invoked, so a mismatched target fails at
 * call time with a ClassCastException. Most branches yield Unit, but a few return the value of
 * their last call instead.
 */
package app.flow

import android.content.Context
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import collectors.UpdateCollector
import events.EventBus
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import listeners.BusListener
import app.user.MapViewModel
import observers.BusObserver
import app.routes.FirestoreRouteRepository
import repository.RouteWatcher
import repository.RouteWatchers
import routes.RouteFeedModel
import routes.RouteListModel

/**
 * A suspend block of one of several kinds, chosen by [kind] and run against [target].
 */
class BackgroundTask private constructor(
    private val kind: Int,
    private val target: Any?,
    private val index: Int,
) : suspend (Any?) -> Any? {

    /**
     * This is the only constructor that sets index; the others fix it at 0, so only kind 0 built
     * here can jump to a nonzero position.
     */
    constructor(state: c0.a0_2, index: Int) : this(0, state, index)

    /**
     * The kind is passed through unchecked, so any value outside 0 to 27 reaches the final else
     * branch.
     */
    constructor(target: Any?, kind: Int) : this(kind, target, 0)
    /**
     * The completion argument is not stored, so this builds the same instance as the two-argument
     * constructor.
     */
    constructor(target: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, target, 0)

    /**
     * Wraps a plain suspend block as kind 14, which runs it and discards its result.
     */
    constructor(block: suspend () -> Any?) : this(14, block, 0)

    @OptIn(ExperimentalCoroutinesApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
    override suspend fun invoke(receiver: Any?): Any? {
        // Kinds 0 to 27 each have a branch; any other value, including a negative one, falls to
        // the last branch, which casts target to r4.q_2.
        return when (kind) {
            0 -> {
                // Jump to the item at [index] and drop any pending item animations
                val state = target as c0.a0_2
                val position = state.d
                // The reset runs only when either position read differs from (index, 0). For
                // example, with index 3, reads of 3 and 0 skip it, while 3 and 12 reset. The
                // position is set afterwards in both cases.
                if (position.b.f() != index || position.c.f() != 0) {
                    val animator = state.m
                    animator.d()
                    animator.b = null
                }
                position.a(index, 0)
                position.e = null
                state.j?.l()
                Unit
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val animation = (target as q0.l_2).c as AnimationState<Float, AnimationVector1D>
                // Suspends until the value reaches 0 under a spring of stiffness 400 that settles
                // within 0.5, or until the calling coroutine is cancelled.
                animation.animateTo(
                    0f,
                    spring(stiffness = 400f, visibilityThreshold = 0.5f),
                    sequentialAnimation = true,
                )
                Unit
            }

            2 -> {
                val service = target as e5.r0_2
                val sessionKey = e5.c_2(service.b)
                // Only kj.o_2 is caught and logged here, and other exceptions propagate. On that
                // path the branch value is the Int returned by Log.e rather than Unit.
                try {
                    e5.r0_2.a(service, sessionKey)
                    Unit
                } catch (e: kj.o_2) {
                    Log.e("GlanceRemoteViewService", "Error when trying to start session for list items", e)
                }
            }

            3 -> {
                // Keep only the widget receivers that belong to this package
                val context = target as Context
                val manager = e5.n0_2(context)
                val packageName = context.packageName
                // Keeping only providers whose package equals context.packageName limits the set
                // to this app's entries. The set removes duplicate class names, and an app with
                // none still passes an empty set.
                val receivers = manager.b.installedProviders
                    .filter { it.provider.packageName == packageName }
                    .map { it.provider.className }
                    .toSet()
                (manager.c.value as r4.g_2).a(androidx.lifecycle.TaskSuspendLambda(receivers, null, 2))
                Unit
            }

            4 -> {
                coroutineScope(androidx.lifecycle.r_2(target as q0.g_2, null, 13))
                Unit
            }

            5 -> {
                (target as h3.c_2).c()
                Unit
            }

            6 -> {
                (target as l5.p_2).invoke()
                Unit
            }

            7 -> {
                // The collect call suspends for as long as the bus flow keeps emitting, handing
                // each value to an UpdateCollector built with 1.
                EventBus.events.collect(UpdateCollector(target as BusListener, 1))
            }

            8 -> {
                (target as lj.t_2).collect(mj.s_2.a)
                Unit
            }

            9 -> {
                val node = target as m2.n0_2
                val handler = node.E
                with(handler) { node.invoke() }
                Unit
            }

            // Unlike most branches, this one returns the status call's result to the caller.
            10 -> {
                (target as app.event.MeasurementManager2).manager.getMeasurementApiStatus()
            }

            11 -> {
                // This matches kind 7 except that it wraps a BusObserver and builds the collector
                // with 3.
                EventBus.events.collect(UpdateCollector(target as BusObserver, 3))
            }

            12 -> {
                val watcher = target as RouteWatcher
                u0.i.e(RouteWatchers.from(watcher.source), c1.f2_2(2, 5, null))
                Unit
            }

            13 -> {
                r.y0_2.G(target as r.y0_2)
                Unit
            }

            14 -> {
                @Suppress("UNCHECKED_CAST")
                val block = target as suspend () -> Any?
                block()
                Unit
            }

            15 -> {
                x0.l7_2.b(target as x0.l7_2, "Copied")
                Unit
            }

            16 -> {
                val pressRef = kotlin.jvm.internal.w_2()
                val hoverRef = kotlin.jvm.internal.w_2()
                val focusRef = kotlin.jvm.internal.w_2()
                val node = target as t.g0_2
                node.C.a.collect(h0.w_2(pressRef, hoverRef, focusRef, node, 2))
                Unit
            }

            17 -> {
                u0.k_2.d(target as t.l0_2, null)
                Unit
            }

            18 -> {
                // Wait for each signal, then refresh on the next frame
                val node = target as t.z0_2
                // The loop has no exit condition and ends only when its coroutine is cancelled.
                // Each pass calls M first; only when H is set does it wait for the next frame and
                // then call d on H.
                while (true) {
                    node.M?.h()
                    if (node.H != null) {
                        coroutineContext.monotonicFrameClock.withFrameNanos(c1.a1_2(r.x1_2(27), 0))
                        (node.H as t.l1_2?)?.d()
                    }
                }
            }

            19 -> {
                coroutineScope(sh.u3_2((target as v.g1_2).g, null, 12))
            }

            20 -> {
                val owner = target as va.k_2
                // mapLatest cancels the mapping still running whenever the snapshot value changes,
                // so only the newest value's result reaches the collector.
                snapshotFlow(t.c0_2(owner, 3))
                    .mapLatest(sh.u3_2(owner, null, 15))
                    .collect(va.h_2(owner))
                Unit
            }

            21 -> {
                val model = target as RouteListModel
                // The branch suspends here until the source's changes flow completes or the
                // coroutine is cancelled.
                model.source.changes().collect(UpdateCollector(model, 7))
                Unit
            }

            22 -> {
                val model = target as RouteFeedModel
                model.source.changes().collect(UpdateCollector(model, 8))
                Unit
            }

            23 -> {
                val model = target as MapViewModel
                // The loading flag is set before fetching so progress can show, and each exit path
                // below clears it.
                model.uiState.update { it.copy(popularLoading = true) }
                model.fetchLocation()
                val location = model.uiState.value.location
                // When fetchLocation leaves no location, the model's locationError text is used if
                // present, otherwise a generic message. The route query is then skipped.
                if (location == null) {
                    model.uiState.update {
                        it.copy(
                            popularLoading = false,
                            popularMessage = model.uiState.value.locationError ?: "Couldn't get your location.",
                        )
                    }
                    return Unit
                }
                val routes = FirestoreRouteRepository.fetchRoutesNearPoint(location, 15)
                // The fetched list replaces popular entirely. An empty list sets an invitation
                // message, and a non-empty one clears any earlier message.
                model.uiState.update {
                    it.copy(
                        popularLoading = false,
                        popular = routes,
                        popularMessage = if (routes.isEmpty()) {
                            "No community routes near you yet \u2014 be the first to share one!"
                        } else {
                            null
                        },
                    )
                }
                Unit
            }

            24 -> {
                // A null target returns at once. Otherwise the call waits 300 ms before acting on
                // the view, and cancellation during the delay skips that step.
                val view = target as x1.t_2?
                if (view == null) {
                    return Unit
                }
                delay(300L)
                x1.t_2.a(view)
                Unit
            }

            25 -> {
                (target as x0.r4_2).e.animateTo(0f)
                Unit
            }

            26 -> {
                @Suppress("UNCHECKED_CAST")
                val animatable = target as Animatable<Float, AnimationVector1D>
                // Animates from the current value back to 0 with the default animation spec,
                // suspending until the animation finishes.
                animatable.animateTo(0f)
                Unit
            }

            27 -> {
                val interactionRef = kotlin.jvm.internal.w_2()
                val node = target as x0.a9_2
                node.C.a.collect(lj.x_2(8, interactionRef, node))
                Unit
            }

            else -> {
                (target as r4.q_2).invoke()
                Unit
            }
        }
    }
}
