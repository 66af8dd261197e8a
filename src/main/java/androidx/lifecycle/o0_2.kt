/*
 * Runs thirty separate coroutine bodies from one class. Index values 0 to 28 each have their own
 * branch, and any other index falls through to the last branch. A caller first builds an instance
 * through one of the constructors, which place the captured inputs in captureC to captureF. invoke
 * then asks create for a fresh instance with the same captures, a new completion and, for bodies
 * that take an argument, that argument in captureC (captureD for body 22), and starts it through
 * invokeSuspend. Before a call that may return COROUTINE_SUSPENDED, a body copies the locals it
 * still needs into captureC or captureD and sets label, and the next invokeSuspend reads them back
 * and continues after that call; bodies 20 to 28 run in private helpers that follow the same slot
 * rules.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package androidx.lifecycle

import a5.s1_2
import app.holder.a2_2
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.textclassifier.TextClassifier
import androidx.glance.appwidget.GlanceRemoteViewsService
import androidx.work.impl.WorkDatabase_Impl
import c1.f2_2
import c1.n1_2
import c1.x1_2
import c1.y2_2
import app.routes.i2_2
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.solleza.strengthbuilder.widget.StepsWidgetReceiver
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import r.q1_2
import r.t1_2
import r.v1_2
import app.user.r1_2
import app.store.l7_2

/**
 * Several suspend lambda bodies in one class; [caseIndex] selects the body and [label] holds the
 * resume point of the hand-written state machine.
 */
class o0_2 : qi.i, xi.e_2 {

    /**
     * Starts at 0 in every new instance, including the copies that create makes. A body writes it
     * just before a call that may return COROUTINE_SUSPENDED, so the next invokeSuspend enters the
     * branch for that number; a number the current body has no branch for ends in the
     * IllegalStateException branch that each body has.
     */
    @JvmField
    var label: Int = 0

    /**
     * Read by create, invoke and invokeSuspend to choose the branch and never reassigned. create
     * passes 0 to 29 on unchanged, while any higher index becomes 29 in the copy, which runs the
     * same fallback branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Holds the per-run argument that create stores for bodies 2 to 7, 12, 18 to 20 and 25, and
     * the captured input for bodies 8, 9, 13, 21 and 23. Many bodies also reuse it to carry a
     * local (a lock, a view model, a profile, an entry) across a suspension, and some set it back
     * to null before their last suspension.
     */
    @JvmField
    var captureC: Any? = null

    /**
     * Mutable like captureC: body 22 receives its scope here from create, and bodies 0, 10, 11 and
     * 24 store a local here before suspending so their resume branches can read it back.
     */
    @JvmField
    var captureD: Any? = null

    /**
     * Together with captureF, holds inputs fixed at construction; neither is reassigned, so a
     * resumed body reads the same objects it started with.
     */
    @JvmField
    val captureE: Any?

    @JvmField
    val captureF: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: oi.c_2?,
        caseIndex: Int
    ) : super(2, completion) {
        // Four-slot form; create uses it for bodies 8, 9, 13, 21 and 23, whose captureC comes from
        // the instance being copied instead of from create's value argument.
        this.caseIndex = caseIndex
        captureC = first
        captureD = second
        captureE = third
        captureF = fourth
    }

    /**
     * Three-slot form leaves captureC null; create uses it for bodies 1, 2, 4 to 7, 12, 14 to 20
     * and 26 to 29, and assigns captureC afterwards where the body takes an argument.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: oi.c_2?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        captureD = second
        captureE = third
        captureF = fourth
    }

    /**
     * Two-slot form leaves captureC and captureD null; create uses it for bodies 10, 11 and 22,
     * and body 22 gets its scope in captureD after construction.
     */
    constructor(third: Any?, fourth: Any?, completion: oi.c_2?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        captureE = third
        captureF = fourth
    }

    constructor(classifierHolder: s0.q_2, block: xi.e_2, completion: oi.c_2?) : super(2, completion) {
        // Fixes the index at 24 without a caseIndex parameter; withTimeoutRetry reads the holder
        // from captureE and the block from captureF.
        caseIndex = 24
        captureE = classifierHolder
        captureF = block
    }

    constructor(mutex: sj.c_2, state: y2_2, completion: oi.c_2?) : super(2, completion) {
        // Fixes body 0. The slots are filled out of parameter order, with the lock in captureF and
        // the state in captureE, which is how the body 0 branch reads them.
        caseIndex = 0
        captureF = mutex
        captureE = state
    }

    constructor(factory: xi.c_2, reference: AtomicReference<*>, block: xi.e_2, completion: oi.c_2?) : super(2, completion) {
        // Fixes body 25: swapAndRunJob calls the factory from captureD with the scope, uses the
        // AtomicReference in captureE as the shared slot and runs the block from captureF.
        caseIndex = 25
        captureD = factory
        captureE = reference
        captureF = block
    }

    constructor(
        block: xi.e_2,
        scope: oj.c_2,
        pendingResult: BroadcastReceiver.PendingResult,
        completion: oi.c_2?
    ) : super(2, completion) {
        // Fixes body 3; the scope that the block is invoked with is not stored here but arrives
        // later in captureC through create.
        caseIndex = 3
        captureD = block
        captureE = scope
        captureF = pendingResult
    }

    /**
     * Body 20. Returns at once when the location in captureD is null or the visited holder in
     * captureE already reads true. Otherwise it passes an update for that location at zoom 12 and
     * the value 900 to b on the camera state in captureF. Any throwable from building or starting
     * that call, or from its resumed result, goes to a.a_2.I and the body still ends with unit.
     */
    private fun animateCameraToLocation(result: Any?): Any? {
        val visited = captureE as c1.h1_2<Any?>
        val suspended = pi.a_2.COROUTINE_SUSPENDED
        val unit: Any = ki.q_2.a
        if (label == 0) {
            a.a_2.b0(result)
            val location = captureD as LatLng?
            if (location != null && !(visited.value as Boolean)) {
                // Set before the camera call, so a call that throws or is cancelled still leaves
                // the holder true and a later run returns without trying again.
                visited.value = true
                val cameraState = captureF as xf.g_2
                val outcome = try {
                    val update = u0.j_2.g(CameraPosition.fromLatLngZoom(location, 12.0f))
                    // Set before the call so that, if it returns COROUTINE_SUSPENDED, the resume
                    // lands in the label 1 branch below rather than in the start branch.
                    label = 1
                    cameraState.b(update, 900, this)
                } catch (t: Throwable) {
                    a.a_2.I(t)
                    return unit
                }
                // Only the suspension marker is returned as-is; any other outcome of the camera
                // call is dropped and unit is returned.
                if (outcome === suspended) {
                    return suspended
                }
            }
            return unit
        }
        if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            a.a_2.b0(result)
        } catch (t: Throwable) {
            a.a_2.I(t)
        }
        return unit
    }

    /**
     * Body 21. Passes the target from captureC and the spec held in captureE to r.b_2.c for the
     * r.b_2 in captureD, then passes animatable.d() to the listener held in captureF. When the
     * target already equals animatable.e.value the body ends before both steps, so an unchanged
     * target produces no listener call.
     */
    private fun observeAndNotify(result: Any?): Any? {
        val target = captureC
        val animatable = captureD as r.b_2
        val suspended = pi.a_2.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            a.a_2.b0(result)
        } else {
            a.a_2.b0(result)
            if (target == animatable.e.value) {
                return ki.q_2.a
            }
            val spec = (captureE as c1.h1_2<Any?>).value as r.i
            // label is set before the call; a resume enters the label 1 branch, which skips the
            // equality check and goes straight to the listener.
            label = 1
            if (r.b_2.c(animatable, target, spec, this, 12) === suspended) {
                return suspended
            }
        }
        // Read only after the r.b_2.c call returns or resumes, so a listener swapped into the
        // holder meanwhile is the one called; a null listener skips the call.
        val listener = (captureF as c1.h1_2<Any?>).value as xi.c_2?
        listener?.invoke(animatable.d())
        return ki.q_2.a
    }

    /**
     * Body 22, which loops without end. It passes a c0.x_2 built from the captureE holder,
     * captureF, a shared float and the scope to r.c_2.x. Then, whenever the float reads exactly
     * 0.0f, it passes a flow built from the scope and an r.e0_2 to lj.p0_2.m, and starts over. The
     * float starts at 1.0f and this body never writes it again, so reaching 0.0f depends on other
     * code holding the same object.
     */
    private fun retryUntilSettled(result: Any?): Any? {
        val suspended = pi.a_2.COROUTINE_SUSPENDED
        val scope: ij.c0_2
        val sharedValue: kotlin.jvm.internal.v_2
        // Chooses where to re-enter. It stays true on a first run and after the flow wait (label
        // 2), so r.c_2.x runs next. It becomes false after r.c_2.x (label 1), so the loop first
        // checks the float.
        var runAnimationFirst = true
        when (label) {
            0 -> {
                a.a_2.b0(result)
                scope = captureD as ij.c0_2
                sharedValue = kotlin.jvm.internal.v_2()
                sharedValue.a = 1.0f
            }

            1 -> {
                sharedValue = captureC as kotlin.jvm.internal.v_2
                scope = captureD as ij.c0_2
                a.a_2.b0(result)
                runAnimationFirst = false
            }

            2 -> {
                sharedValue = captureC as kotlin.jvm.internal.v_2
                scope = captureD as ij.c0_2
                a.a_2.b0(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (runAnimationFirst) {
            val animation = c0.x_2(captureE as c1.h1_2<Any?>, captureF as r.f0_2, sharedValue, scope, 3)
            // scope and the float go into captureD and captureC before every suspension, because
            // the label 1 and label 2 branches rebuild both locals only from those slots.
            captureD = scope
            captureC = sharedValue
            label = 1
            if (r.c_2.x(animation, this) === suspended) {
                return suspended
            }
        }
        while (true) {
            // Exact comparison: a float left at, say, 0.001f does not trigger the wait, and the
            // next r.c_2.x call follows at once.
            if (sharedValue.a == 0.0f) {
                val flow = c1.u_2.K(a1.o_2(scope, 22))
                val predicate = r.e0_2(2, null)
                captureD = scope
                captureC = sharedValue
                label = 2
                // After a label 2 resume, runAnimationFirst is still true, so control runs the
                // r.c_2.x block above the loop rather than this check again.
                if (lj.p0_2.m(flow, predicate, this) === suspended) {
                    return suspended
                }
            }
            val animation = c0.x_2(captureE as c1.h1_2<Any?>, captureF as r.f0_2, sharedValue, scope, 3)
            captureD = scope
            captureC = sharedValue
            label = 1
            if (r.c_2.x(animation, this) === suspended) {
                return suspended
            }
        }
    }

    /**
     * Body 23. Passes the future from worker.a() for the worker in captureC to ia.g0_2.a. It then
     * hands the resulting info and the worker's id to a qh.g0_2 run on the executor taken from the
     * updater in captureE, and passes that future to ud.c_2.E. On resume, label 2 returns the
     * resumed result directly, the same value the last call returns when it does not suspend.
     */
    private fun setForegroundNotification(result: Any?): Any? {
        val workerName = (captureD as qa.p_2).c
        val worker = captureC as ha.u_2
        val suspended = pi.a_2.COROUTINE_SUSPENDED
        var outcome: Any? = result
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                a.a_2.b0(result)
                return result
            }
            a.a_2.b0(result)
        } else {
            a.a_2.b0(result)
            val future = worker.a()
            label = 1
            outcome = ia.g0_2.a(future, worker, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // A worker that gives no info stops the body with IllegalStateException naming the worker
        // from captureD; nothing is logged or scheduled in that case.
        val foregroundInfo = outcome as ha.l_2?
        if (foregroundInfo == null) {
            val message = s1_2.i("Worker was marked important (", workerName, ") but did not provide ForegroundInfo")
            throw IllegalStateException(message)
        }
        val tag = ra.j_2.a
        // Logged only once the info is known to be non-null, just before the update is scheduled.
        ha.v_2.d().a(tag, "Updating notification for $workerName")
        val updater = captureE as ra.k_2
        val context = captureF as Context
        val id: UUID = worker.b.a
        val executor = updater.a.a_3 as q9.p_2
        val update = qh.g0_2(updater, id, foregroundInfo, context, 3)
        // The update is wrapped under the name setForegroundAsync and turned into a future; label
        // 2 is set before it is awaited, so a resume only returns its result.
        val future = qa.f_2.E(ha.n_2(executor, "setForegroundAsync", update, 0))
        label = 2
        return ud.c_2.E(future, this)
    }

    /**
     * Body 24. Calls a on the holder's lock, then reuses holder.f when it is set and isDestroyed
     * is false, or else calls ij.f0_2.L with 300L and a t1_2 creation block. After mutex.c(null),
     * the classifier, possibly null, goes with the block from captureF into ch.s1_2, and that task
     * is passed to ij.f0_2.L with 200L; that call's result is the body's result.
     */
    private fun withTimeoutRetry(result: Any?): Any? {
        val suspended = pi.a_2.COROUTINE_SUSPENDED
        val mutex: sj.a_2
        var classifier: TextClassifier? = null
        when (label) {
            0, 1 -> {
                val classifierHolder: s0.q_2
                // Labels 0 and 1 share the code after the lock call: label 0 makes the call, and
                // label 1 restores the holder and the lock from captureD and captureC.
                if (label == 0) {
                    a.a_2.b0(result)
                    classifierHolder = captureE as s0.q_2
                    val lock = classifierHolder.e
                    captureC = lock
                    captureD = classifierHolder
                    label = 1
                    if (lock.a(this) === suspended) {
                        return suspended
                    }
                    mutex = lock
                } else {
                    classifierHolder = captureD as s0.q_2
                    mutex = captureC as sj.a_2
                    a.a_2.b0(result)
                }
                // Every exception thrown between the lock call and the final mutex.c(null),
                // including one from a resumed result, calls mutex.c(null) before it is rethrown.
                try {
                    classifier = classifierHolder.f
                    if (classifier == null || classifier.isDestroyed) {
                        val createClassifier = t1_2(classifierHolder, null, 1)
                        captureC = mutex
                        // The holder is not read after creation, so captureD is cleared while
                        // captureC keeps the lock for the label 2 resume.
                        captureD = null
                        label = 2
                        val created = ij.f0_2.L(300L, createClassifier, this)
                        if (created === suspended) {
                            return suspended
                        }
                        classifier = created as TextClassifier?
                    }
                } catch (t: Throwable) {
                    mutex.c(null)
                    throw t
                }
            }

            2 -> {
                mutex = captureC as sj.a_2
                try {
                    a.a_2.b0(result)
                    // The resumed creation result, possibly null, becomes the classifier; a null
                    // here is passed on to ch.s1_2 as is.
                    classifier = result as TextClassifier?
                } catch (t: Throwable) {
                    mutex.c(null)
                    throw t
                }
            }

            3 -> {
                a.a_2.b0(result)
                return result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Called once on the normal path, after the classifier is chosen and before the 200L call,
        // so the task below starts only after this call.
        mutex.c(null)
        val task = ch.s1_2(classifier, captureF as xi.e_2, null)
        // Both slots are cleared before the last suspension; label 3 only returns the resumed
        // result and reads neither.
        captureC = null
        captureD = null
        label = 3
        return ij.f0_2.L(200L, task, this)
    }

    /**
     * Body 25. Builds an entry from ij.f0_2.r(scope.w()) and the factory's value for the scope in
     * captureC, and swaps it into the shared AtomicReference. It calls cancel and then join on the
     * job of the entry it replaced, then runs the block from captureF on entry.b. When the body
     * ends, the slot is cleared only if it still holds this entry, so an entry swapped in by a
     * newer run is left in place.
     */
    private fun swapAndRunJob(result: Any?): Any? {
        val reference = captureE as AtomicReference<Any?>
        val suspended = pi.a_2.COROUTINE_SUSPENDED
        val entry: s1.s_2
        var outcome: Any? = result
        when (label) {
            0, 1 -> {
                if (label == 0) {
                    a.a_2.b0(result)
                    val scope = captureC as ij.c0_2
                    entry = s1.s_2(ij.f0_2.r(scope.w()), (captureD as xi.c_2).invoke(scope))
                    // getAndSet makes the new entry visible before the old job is joined, so a run
                    // that starts meanwhile gets this entry back from its own getAndSet, not the
                    // old one.
                    val previous = reference.getAndSet(entry) as s1.s_2?
                    if (previous != null) {
                        val job = previous.a
                        captureC = entry
                        label = 1
                        job.cancel(null)
                        // cancel is called before join, and join is the call whose suspension
                        // resumes at label 1 with the entry restored from captureC.
                        if (job.join(this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    entry = captureC as s1.s_2
                    a.a_2.b0(result)
                }
                try {
                    val block = captureF as xi.e_2
                    val value = entry.b
                    // captureC keeps the entry during the block, since the label 2 resume branch
                    // and the clearing loops both need it.
                    captureC = entry
                    label = 2
                    outcome = block.invoke(value, this)
                } catch (t: Throwable) {
                    // Clear the slot only while it still holds this entry.
                    while (!reference.compareAndSet(entry, null) && reference.get() === entry) {
                    }
                    throw t
                }
                if (outcome === suspended) {
                    return suspended
                }
            }

            2 -> {
                entry = captureC as s1.s_2
                try {
                    a.a_2.b0(result)
                } catch (t: Throwable) {
                    while (!reference.compareAndSet(entry, null) && reference.get() === entry) {
                    }
                    throw t
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Also runs after a normal finish. The loop stops as soon as the clear succeeds or another
        // run's entry is in the slot, and the block's outcome is returned unchanged.
        while (!reference.compareAndSet(entry, null) && reference.get() === entry) {
        }
        return outcome
    }

    /**
     * Body 26. When the holder in captureD has a non-null c, passes it to the message host through
     * l7_2.b, and after that call rewrites viewModel.c with r1_2.a(value, null, false, null, 3). A
     * null c ends the body with no call and no state change.
     */
    private fun refreshRemoteData(result: Any?): Any? {
        val suspended = pi.a_2.COROUTINE_SUSPENDED
        val viewModel: vh.s1_2
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            viewModel = captureC as vh.s1_2
            a.a_2.b0(result)
        } else {
            a.a_2.b0(result)
            val message = ((captureD as c1.h1_2<Any?>).value as r1_2).c ?: return ki.q_2.a
            val messageHost = captureE as l7_2
            viewModel = captureF as vh.s1_2
            // The view model is stored because the label 1 branch reads it only from captureC.
            captureC = viewModel
            label = 1
            if (l7_2.b(messageHost, message, this) === suspended) {
                return suspended
            }
        }
        val state = viewModel.c
        // The loop re-reads state.value on each pass and ends only when state.g(value, copy)
        // returns true, so every attempt builds its copy from the latest read.
        while (true) {
            val value = state.value
            if (state.g(value, r1_2.a(value as r1_2, null, false, null, 3))) {
                break
            }
        }
        return ki.q_2.a
    }

    /**
     * Body 27, the same shape as body 26 for vh.f_2: the message is the o field of the vh.a_2
     * value in captureD, and the rewrite copies that value through vh.a_2.a with the long argument
     * list ending in 67092479.
     */
    private fun refreshDetailData(result: Any?): Any? {
        val suspended = pi.a_2.COROUTINE_SUSPENDED
        val viewModel: vh.f_2
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            viewModel = captureC as vh.f_2
            a.a_2.b0(result)
        } else {
            a.a_2.b0(result)
            val message = ((captureD as c1.h1_2<Any?>).value as vh.a_2).o ?: return ki.q_2.a
            val messageHost = captureE as l7_2
            viewModel = captureF as vh.f_2
            captureC = viewModel
            label = 1
            if (l7_2.b(messageHost, message, this) === suspended) {
                return suspended
            }
        }
        val state = viewModel.c
        while (true) {
            val value = state.value
            if (state.g(
                    value,
                    vh.a_2.a(value as vh.a_2, null, null, null, null, null, null, null, 0, 0, false, false, false, false,
                        false, null, null, false, null, null, null, null, 0, 0, 0, 0, false, 67092479)
                )
            ) {
                break
            }
        }
        return ki.q_2.a
    }

    /**
     * Body 28, the same shape again: the message comes from vh.g_2.c, and viewModel.c is rewritten
     * with vh.g_2.a(value, false, null, null, 3).
     */
    private fun refreshSummaryData(result: Any?): Any? {
        val suspended = pi.a_2.COROUTINE_SUSPENDED
        val viewModel: vh.h_2
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            viewModel = captureC as vh.h_2
            a.a_2.b0(result)
        } else {
            a.a_2.b0(result)
            val message = ((captureD as c1.h1_2<Any?>).value as vh.g_2).c ?: return ki.q_2.a
            val messageHost = captureE as l7_2
            viewModel = captureF as vh.h_2
            captureC = viewModel
            label = 1
            if (l7_2.b(messageHost, message, this) === suspended) {
                return suspended
            }
        }
        val state = viewModel.c
        while (true) {
            val value = state.value
            if (state.g(value, vh.g_2.a(value as vh.g_2, false, null, null, 3))) {
                break
            }
        }
        return ki.q_2.a
    }

    /**
     * Starts a new run by copying this instance's captured inputs into a fresh instance with label
     * 0 and the given completion. value is stored only for bodies that take an argument; the
     * others ignore it.
     */
    override fun create(value: Any?, completion: oi.c_2): oi.c_2 {
        return when (caseIndex) {
            // Uses the two-argument constructor that fixes index 0, so the lock and the state end
            // up in captureF and captureE as body 0 expects.
            0 -> o0_2(captureF as sj.c_2, captureE as y2_2, completion)
            1 -> o0_2(captureD as d.n_2, captureE as xi.e_2, captureF as a2_2, completion, 1)
            2 -> {
                val task = o0_2(captureD as e5.l_2, captureE as Context, captureF as c1.h1_2<Any?>, completion, 2)
                // The run's argument goes into captureC, where body 2 reads it as the x1_2 scope.
                task.captureC = value
                task
            }

            3 -> {
                val task = o0_2(
                    captureD as xi.e_2,
                    captureE as oj.c_2,
                    captureF as BroadcastReceiver.PendingResult,
                    completion
                )
                // For body 3 the argument is the scope the block is invoked with.
                task.captureC = value
                task
            }

            4 -> {
                val task = o0_2(captureD as StepsWidgetReceiver, captureE as Context, captureF as IntArray, completion, 4)
                task.captureC = value
                task
            }

            5 -> {
                val task = o0_2(captureD as e5.r0_2, captureE as e5.c_2, captureF as xh.d_2, completion, 5)
                task.captureC = value
                task
            }

            6 -> {
                val task = o0_2(captureD as r.y0_2, captureE as j9.k_2, captureF as q1_2, completion, 6)
                task.captureC = value
                task
            }

            7 -> {
                val task = o0_2(captureD as Context, captureE as l5.r_2, captureF as l5.p_2, completion, 7)
                task.captureC = value
                task
            }

            // Body 8 takes no argument; its session in captureC is copied from this instance.
            8 -> o0_2(
                captureC as e5.l_2,
                captureD as Context,
                captureE as Throwable,
                captureF as l5.c0_2,
                completion,
                8
            )

            9 -> o0_2(
                captureC as l5.c0_2,
                captureD as hf.b_2,
                captureE as ij.c0_2,
                captureF as xi.e_2,
                completion,
                9
            )

            10 -> o0_2(captureE as String, captureF as lg.t_2, completion, 10)
            11 -> o0_2(captureE as String, captureF as lh.b_2, completion, 11)
            12 -> {
                // The body 12 argument stored here is the command whose ordinal the body switches
                // on.
                val task = o0_2(captureD as lj.i<Any?>, captureE as lj.y0_2, captureF, completion, 12)
                task.captureC = value
                task
            }

            // Body 13 copies its started strategy from captureC instead of taking it from value.
            13 -> o0_2(captureC as lj.v0, captureD as lj.i<Any?>, captureE as lj.y0_2, captureF, completion, 13)
            14 -> o0_2(captureD as c1.h1_2<Any?>, captureE as l7_2, captureF as lh.b_2, completion, 14)
            15 -> o0_2(captureD as c1.h1_2<Any?>, captureE as l7_2, captureF as nh.g_2, completion, 15)
            16 -> o0_2(captureD as xi.a_2, captureE as j9.f0_2, captureF as c1.h1_2<Any?>, completion, 16)
            17 -> o0_2(captureD as c1.h1_2<Any?>, captureE as l7_2, captureF as vh.h0_2, completion, 17)
            18 -> {
                val task = o0_2(captureD as xi.c_2, captureE as q0.b_2, captureF as q0.n_2, completion, 18)
                task.captureC = value
                task
            }

            19 -> {
                val task = o0_2(captureD as WorkDatabase_Impl, captureE as Array<String>, captureF as qa.r_2, completion, 19)
                task.captureC = value
                task
            }

            20 -> {
                val task = o0_2(captureD as LatLng, captureE as c1.h1_2<Any?>, captureF as xf.g_2, completion, 20)
                task.captureC = value
                task
            }

            // Body 21 also keeps its target from captureC of this instance.
            21 -> o0_2(captureC, captureD as r.b_2, captureE as c1.h1_2<Any?>, captureF as c1.h1_2<Any?>, completion, 21)
            22 -> {
                val task = o0_2(captureE as c1.h1_2<Any?>, captureF as r.f0_2, completion, 22)
                // Body 22 is the only body whose argument goes into captureD, where
                // retryUntilSettled reads its scope.
                task.captureD = value
                task
            }

            23 -> o0_2(captureC as ha.u_2, captureD as qa.p_2, captureE as ra.k_2, captureF as Context, completion, 23)
            // Bodies 24 and 25 use constructors that fix their index, so no index is passed.
            24 -> o0_2(captureE as s0.q_2, captureF as xi.e_2, completion)
            25 -> {
                val task = o0_2(captureD as xi.c_2, captureE as AtomicReference<*>, captureF as xi.e_2, completion)
                // For body 25 the argument is the scope that the factory is called with.
                task.captureC = value
                task
            }

            26 -> o0_2(captureD as c1.h1_2<Any?>, captureE as l7_2, captureF as vh.s1_2, completion, 26)
            27 -> o0_2(captureD as c1.h1_2<Any?>, captureE as l7_2, captureF as vh.f_2, completion, 27)
            28 -> o0_2(captureD as c1.h1_2<Any?>, captureE as l7_2, captureF as vh.h_2, completion, 28)
            else -> o0_2(captureD as c1.h1_2<Any?>, captureE as l7_2, captureF as vh.n0_2, completion, 29)
        }
    }

    /**
     * Casts the first argument to the type the chosen body expects, asks create for a fresh
     * instance and runs it from label 0 with ki.q_2.a as the first result. Bodies 2, 5, 12, 18 and
     * 19 take their own argument types; every other body, including those that ignore the
     * argument, casts it to ij.c0_2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            2 -> (create(p1 as x1_2, p2 as oi.c_2) as o0_2).invokeSuspend(ki.q_2.a)
            5 -> (create(p1 as l5.l_2, p2 as oi.c_2) as o0_2).invokeSuspend(ki.q_2.a)
            12 -> (create(p1 as lj.r0_2, p2 as oi.c_2) as o0_2).invokeSuspend(ki.q_2.a)
            // These two bodies never return normally.
            18 -> {
                (create(p1 as t2.n0_2, p2 as oi.c_2) as o0_2).invokeSuspend(ki.q_2.a)
                // The value from invokeSuspend is discarded here, and the suspension marker is
                // returned in its place.
                pi.a_2.COROUTINE_SUSPENDED
            }

            19 -> (create(p1 as lj.j_2<Any?>, p2 as oi.c_2) as o0_2).invokeSuspend(ki.q_2.a)
            22 -> {
                (create(p1 as ij.c0_2, p2 as oi.c_2) as o0_2).invokeSuspend(ki.q_2.a)
                pi.a_2.COROUTINE_SUSPENDED
            }

            else -> (create(p1 as ij.c0_2, p2 as oi.c_2) as o0_2).invokeSuspend(ki.q_2.a)
        }
    }

    /**
     * Runs the body chosen by caseIndex from the point label names. It returns COROUTINE_SUSPENDED
     * when a call inside suspends, and the body's own result when it finishes. Each branch passes
     * result to a.a_2.b0 before reading it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = ki.q_2.a
        val suspended = pi.a_2.COROUTINE_SUSPENDED
        return when (caseIndex) {
            // Body 0. Calls a on the lock from captureF, runs an n0_2 block over the y2_2 state
            // through ij.f0_2.k, then calls mutex.c(null). Label 1 marks the point after the lock
            // call and label 2 the point after the block.
            0 -> {
                val mutex: sj.a_2
                if (label == 2) {
                    mutex = captureC as sj.a_2
                    try {
                        a.a_2.b0(result)
                    } catch (t: Throwable) {
                        // A failed resumed result still calls mutex.c(null) before rethrowing,
                        // like a throw from starting the block below.
                        mutex.c(null)
                        throw t
                    }
                } else {
                    val state: y2_2
                    if (label == 0) {
                        a.a_2.b0(result)
                        val lock = captureF as sj.c_2
                        state = captureE as y2_2
                        captureC = lock
                        captureD = state
                        label = 1
                        if (lock.a(this) === suspended) {
                            return suspended
                        }
                        mutex = lock
                    } else {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        state = captureD as y2_2
                        mutex = captureC as sj.a_2
                        a.a_2.b0(result)
                    }
                    val outcome = try {
                        val block = n0_2(state, null, 0)
                        captureC = mutex
                        // The state is not read after the block starts, so captureD is cleared and
                        // only the lock is kept for label 2.
                        captureD = null
                        label = 2
                        ij.f0_2.k(block, this)
                    } catch (t: Throwable) {
                        mutex.c(null)
                        throw t
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Reached on the label 2 resume and when the block finishes without suspending;
                // mutex.c(null) runs once on either path.
                mutex.c(null)
                return unit
            }

            // Body 1. Ends at once when the d.n_2 flag in captureD is false. Otherwise it builds a
            // flow with lj.d_2 from the channel in the a2_2 holder, pairs it with a d.m_2
            // collector through lj.n_2, hands the result to the block from captureE, and after the
            // block checks collected.a.
            1 -> {
                val collected: kotlin.jvm.internal.u_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    collected = captureC as kotlin.jvm.internal.u_2
                    a.a_2.b0(result)
                } else {
                    a.a_2.b0(result)
                    if (!(captureD as d.n_2).a) {
                        return unit
                    }
                    // A fresh holder for each run. collected.a must read true once the block is
                    // done, and the only object here that receives the holder is the d.m_2
                    // collector.
                    collected = kotlin.jvm.internal.u_2()
                    val block = captureE as xi.e_2
                    val channel = (captureF as a2_2).c as kj.e_2
                    val channelFlow = lj.d_2(channel, true)
                    val collector = d.m_2(collected, null)
                    val progress = lj.n_2(channelFlow, collector)
                    captureC = collected
                    label = 1
                    if (block.invoke(progress, this) === suspended) {
                        return suspended
                    }
                }
                // Checked after the block returns and also after a resume, so a block that leaves
                // collected.a false ends the run with this exception.
                if (!collected.a) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                return unit
            }

            // Body 2. Optionally loads a saved value for the session through the m5.f_2 loader,
            // then writes the widget size, the options, the loaded value and scope.value inside a
            // mutable snapshot. The load is skipped, leaving restored null, when session.i already
            // has a value or session.d.c gives no provider.
            2 -> {
                val context = captureE as Context
                val session = captureD as e5.l_2
                val scope: x1_2
                val restored: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = captureC as x1_2
                    a.a_2.b0(result)
                    restored = result
                } else {
                    a.a_2.b0(result)
                    scope = captureC as x1_2
                    if (session.i.value == null) {
                        val provider: m5.h_2? = session.d.c
                        if (provider != null) {
                            val loader: m5.a_2 = session.f
                            val key = session.a_3
                            captureC = scope
                            label = 1
                            // context, provider and session.a_3 are passed in; on a label 1 resume
                            // the loaded value is taken from result instead.
                            restored = (loader as m5.f_2).c(context, provider, key, this)
                            if (restored === suspended) {
                                return suspended
                            }
                        } else {
                            restored = null
                        }
                    } else {
                        restored = null
                    }
                }
                val sizeState = captureF as c1.h1_2<Any?>
                val current: q1.f_2 = q1.n_2.j()
                // A current snapshot that is not a q1.b_2, or a null from C, reaches the
                // IllegalStateException at the end without making any write.
                val mutableSnapshot = current as? q1.b_2
                if (mutableSnapshot != null) {
                    val snapshot = mutableSnapshot.C(null, null)
                    if (snapshot != null) {
                        try {
                            // The writes below happen between snapshot.j() and the
                            // q1.f_2.q(previous) call in the finally block. snapshot.w().d() runs
                            // only if those writes finish without throwing, and snapshot.c() runs
                            // in every case after that.
                            val previous = snapshot.j()
                            try {
                                val widgetId = session.e
                                val options = session.j
                                val id = widgetId.a
                                // The first half always holds, so the manager is queried for ids
                                // from -1 upward. An id of -5 skips the size and options work but
                                // still reaches the restored and scope writes.
                                if (!(Int.MIN_VALUE <= id && id < -1)) {
                                    val manager = context.getSystemService("appwidget") as AppWidgetManager
                                    val displayMetrics: DisplayMetrics = context.resources.displayMetrics
                                    val info: AppWidgetProviderInfo? = manager.getAppWidgetInfo(widgetId.a)
                                    val size: Long
                                    if (info == null) {
                                        // No provider info for the id gives a size of 0L rather
                                        // than an error.
                                        size = 0L
                                    } else {
                                        // Bit 1 of resizeMode allows a smaller width and bit 2 a
                                        // smaller height; without the bit, Int.MAX_VALUE makes min
                                        // pick the base value. For example, minWidth 250 and
                                        // minResizeWidth 110 with bit 1 set give 110, which is 40
                                        // at density 2.75.
                                        val minWidth = Math.min(
                                            info.minWidth,
                                            if ((info.resizeMode and 1) != 0) info.minResizeWidth else Int.MAX_VALUE
                                        )
                                        val minHeight = Math.min(
                                            info.minHeight,
                                            if ((info.resizeMode and 2) != 0) info.minResizeHeight else Int.MAX_VALUE
                                        )
                                        val density = displayMetrics.density
                                        size = vf.c0_2.d(minWidth / density, minHeight / density)
                                    }
                                    sizeState.value = p3.h_2(size)
                                    // Options are read from the manager only while the holder is
                                    // null, so a value already set is kept.
                                    if ((options.value as Bundle?) == null) {
                                        options.value = manager.getAppWidgetOptions(widgetId.a)
                                    }
                                }
                                // A null load result leaves session.i as it was.
                                if (restored != null) {
                                    session.i.value = restored
                                }
                                // Set last inside the snapshot block, after the size, options and
                                // restored writes.
                                scope.value = true
                            } finally {
                                q1.f_2.q(previous)
                            }
                            snapshot.w().d()
                        } finally {
                            snapshot.c()
                        }
                        return unit
                    }
                }
                throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
            }

            // Body 3. Invokes the block from captureD with the scope from captureC. However the
            // block ends, it then calls ij.f0_2.i on the scope in captureE and finishes the
            // pending broadcast result. A cancellation from the block is rethrown after those
            // steps; any other throwable is logged and not rethrown.
            3 -> {
                val pendingResult = captureF as BroadcastReceiver.PendingResult
                val scope = captureE as oj.c_2
                val coroutineScope: ij.c0_2?
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        coroutineScope = captureC as ij.c0_2
                    }

                    // On resume the scope is not needed; the null marks the path that only passes
                    // result through a.a_2.b0 inside the same try, so a failed resume gets the
                    // same handling.
                    1 -> coroutineScope = null
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Keeps one throwable to rethrow at the end; a throw from Log.e or from ij.f0_2.i
                // replaces whatever was stored before it.
                var failure: Throwable? = null
                try {
                    if (coroutineScope == null) {
                        a.a_2.b0(result)
                    } else {
                        val block = captureD as xi.e_2
                        label = 1
                        if (block.invoke(coroutineScope, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (cancellation: CancellationException) {
                    failure = cancellation
                } catch (t: Throwable) {
                    try {
                        Log.e("GlanceAppWidget", "BroadcastReceiver execution failed", t)
                    } catch (logFailure: Throwable) {
                        failure = logFailure
                    }
                }
                try {
                    ij.f0_2.i(scope, null)
                } catch (cancelFailure: Throwable) {
                    failure = cancelFailure
                }
                try {
                    // Runs on every path that reaches this point, also when failure is set. An
                    // IllegalStateException from finish is only logged and does not stop the
                    // rethrow below.
                    pendingResult.finish()
                } catch (finishFailure: IllegalStateException) {
                    Log.e("GlanceAppWidget", "Error thrown when trying to finish broadcast", finishFailure)
                }
                if (failure != null) {
                    throw failure
                }
                return unit
            }

            // Body 4. Calls StepsWidgetReceiver.prepareWidgets, then passes one b0.b0_2 block per
            // id in the IntArray from captureF to ij.f0_2.f with the scope, collecting each result
            // in a list that goes to ij.f0_2.g. An empty array adds nothing and hands an empty
            // list to ij.f0_2.g.
            4 -> {
                val context = captureE as Context
                val receiver = captureD as StepsWidgetReceiver
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.b0(result)
                } else {
                    a.a_2.b0(result)
                    val scope = captureC as ij.c0_2
                    // Runs before any per-widget block is handed to ij.f0_2.f.
                    StepsWidgetReceiver.prepareWidgets(receiver, scope, context)
                    val widgetIds = captureF as IntArray
                    // Sized to the id count, so three ids give a list of three results in id
                    // order.
                    val jobs = ArrayList<Any?>(widgetIds.size)
                    for (widgetId in widgetIds) {
                        jobs.add(ij.f0_2.f(scope, null, b0.b0_2(receiver, context, widgetId, null), 3))
                    }
                    label = 1
                    if (ij.f0_2.g(jobs, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Body 5. Calls manager.a with the service and the widget key; a true result ends the
            // body. Otherwise it hands a new e5.l_2 for the widget to manager.b, looks a session
            // up again by key in manager.a_3 and returns what session.f gives, which label 3
            // passes straight through on resume.
            5 -> {
                val widgetId = captureE as e5.c_2
                val service: GlanceRemoteViewsService = (captureD as e5.r0_2).a_3
                val manager: l5.l_2
                if (label == 3) {
                    a.a_2.b0(result)
                    return result
                }
                if (label == 2) {
                    manager = captureC as l5.l_2
                    a.a_2.b0(result)
                } else {
                    val running: Any?
                    if (label == 1) {
                        manager = captureC as l5.l_2
                        a.a_2.b0(result)
                        running = result
                    } else if (label == 0) {
                        a.a_2.b0(result)
                        manager = captureC as l5.l_2
                        val key = li.d0_2.D(widgetId.a)
                        captureC = manager
                        label = 1
                        running = manager.a(service, key, this)
                        if (running === suspended) {
                            return suspended
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    if (running as Boolean) {
                        // Returns null rather than the unit value, so a caller sees null whenever
                        // manager.a reported true.
                        return null
                    }
                    val newSession = e5.l_2(captureF as xh.d_2, widgetId, null, 252)
                    captureC = manager
                    label = 2
                    if (manager.b(service, newSession, this) === suspended) {
                        return suspended
                    }
                }
                // The key is rebuilt from widgetId because the label 2 resume path has no local
                // copy; the cast throws if manager.a_3 has no entry for it.
                val key = li.d0_2.D(widgetId.a)
                val session = manager.a_3[key] as e5.l_2
                // The manager is dropped from captureC before the last suspension; label 3 needs
                // nothing but the result.
                captureC = null
                label = 3
                return session.f(this)
            }

            // Body 6. When the animator's current value differs from the target, hands an r.s0_2
            // for the animator's transition and the target to r.n0_2.a, or ends at once if the
            // animator has no transition. When the value already equals the target, passes the
            // offset's current value, 0.0f, a spec sized from captureF and a k9.q_2 update to
            // r.c_2.f.
            6 -> {
                val target = captureE as j9.k_2
                val animator = captureD as r.y0_2
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.b0(result)
                    return unit
                }
                a.a_2.b0(result)
                val scope = captureC as ij.c0_2
                val current = animator.d
                val offset: n1_2 = animator.x
                if (current.value != target) {
                    label = 1
                    val transition: q1_2? = animator.f
                    if (transition != null &&
                        r.n0_2.a(animator.A, r.s0_2(transition, animator, target, null), this) === suspended
                    ) {
                        return suspended
                    }
                    return unit
                }
                // The value in captureF's l holder is divided by 1,000,000 and truncated to a
                // long, then scaled by the current offset. For example, 300,000,000 gives 300, and
                // an offset of 0.5 makes the spec length 150.
                val durationMillis = ((captureF as q1_2).l.value as Number).toLong() / 1000000
                val start = offset.f()
                val spec: v1_2 = r.c_2.u((offset.f() * durationMillis).toInt(), 0, null, 6)
                val update = k9.q_2(scope, animator, target)
                label = 2
                if (r.c_2.f(start, 0.0f, spec, update, this, 4) !== suspended) {
                    return unit
                }
                return suspended
            }

            // Body 7. Registers an l5.d_2 receiver wrapping a j9.n_2 for the scope and listener,
            // calls receiver.a(context), runs the l5.r_2 block and returns its outcome. After
            // registration, the receiver is unregistered on every exit: a throw while starting the
            // block, a failed resume, or normal completion.
            7 -> {
                val context = captureD as Context
                val receiver: l5.d_2
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    receiver = captureC as l5.d_2
                    try {
                        a.a_2.b0(result)
                    } catch (t: Throwable) {
                        context.unregisterReceiver(receiver)
                        throw t
                    }
                    outcome = result
                } else {
                    a.a_2.b0(result)
                    val scope = captureC as ij.c0_2
                    val listener = captureF as l5.p_2
                    receiver = l5.d_2(j9.n_2(2, scope, listener))
                    context.registerReceiver(receiver, l5.d_2.c)
                    outcome = try {
                        receiver.a(context)
                        val block = captureE as l5.r_2
                        captureC = receiver
                        label = 1
                        block.invoke(this)
                    } catch (t: Throwable) {
                        context.unregisterReceiver(receiver)
                        throw t
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                context.unregisterReceiver(receiver)
                return outcome
            }

            // Body 8. On the first run calls session.a with the context and the error from
            // captureE. On both the first run and a resume it then passes captureF and an object
            // built from the message and the error to ij.f0_2.i.
            8 -> {
                val error = captureE as Throwable
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.b0(result)
                } else {
                    a.a_2.b0(result)
                    val session = captureC as e5.l_2
                    val context = captureD as Context
                    label = 1
                    session.a(context, error)
                }
                ij.f0_2.i(captureF as l5.c0_2, ij.f0_2.a("Error in composition effect coroutine", error))
                return unit
            }

            // Body 9. Loops until the deadline read from timer.b is at or before the current time.
            // It then passes the scope from captureE and an l5.z_2 carrying the message and the
            // block's hash code to ij.f0_2.i. Until then, each pass hands a span built from
            // timer.a() to ij.f0_2.l, or 0L when that value is zero or negative.
            9 -> {
                val timer = captureC as l5.c0_2
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                a.a_2.b0(result)
                while (true) {
                    // Read again on each pass, so a deadline moved later between passes keeps the
                    // loop going; the !! throws if timer.b holds null.
                    val deadline = (timer.b.get()!! as Number).toLong()
                    if (deadline <= System.currentTimeMillis()) {
                        val scope = captureE as ij.c0_2
                        val hashCode = (captureF as xi.e_2).hashCode()
                        ij.f0_2.i(scope, l5.z_2("Timed out of executing block.", hashCode))
                        return unit
                    }
                    val remaining = timer.a()
                    label = 1
                    val delayMillis = if (remaining > 0L) {
                        hj.a_2.d(hj.a_2.f(remaining, vd.d_2.p0(999999L, hj.c_2.NANOSECONDS)))
                    } else {
                        0L
                    }
                    if (ij.f0_2.l(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
            }

            // Body 10. Calls b with the id in captureE on the repository from mg.b_2.b(), then
            // passes an lg.h_2 built from the id and five of the item's fields to the target's
            // state. A CancellationException is rethrown; any other throwable from the load, its
            // resume or the write goes to a.a_2.I and the body ends with unit.
            10 -> {
                val id: String
                val target: lg.t_2
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = captureD as lg.t_2
                    id = captureC as String
                    try {
                        a.a_2.b0(result)
                    } catch (cancellation: CancellationException) {
                        throw cancellation
                    } catch (t: Throwable) {
                        a.a_2.I(t)
                        return unit
                    }
                    loaded = result
                } else {
                    a.a_2.b0(result)
                    id = captureE as String
                    target = captureF as lg.t_2
                    loaded = try {
                        val repository = mg.b_2.b()
                        // id and target move to captureC and captureD because the label 1 branch
                        // reads them only from there.
                        captureC = id
                        captureD = target
                        label = 1
                        repository.b(id, this)
                    } catch (cancellation: CancellationException) {
                        throw cancellation
                    } catch (t: Throwable) {
                        a.a_2.I(t)
                        return unit
                    }
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                try {
                    val item = loaded as qg.i
                    val state = target.e
                    state.i(null, lg.h_2(id, item.q, item.r, item.s, item.t, item.u))
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (t: Throwable) {
                    a.a_2.I(t)
                }
                return unit
            }

            // Body 11. Makes three calls in order for the id: the profile from mg.b_2.d() through
            // c, then two sets from mg.b_2.c() through a and b. Only after all three does it
            // update the lh.b_2 state with profile.b and both sets, retrying until state.g returns
            // true. Labels 1, 2 and 3 mark the points after each call.
            11 -> {
                val id = captureE as String
                val profile: qg.k_2
                val firstSet: Set<*>
                val lastResult: Any?
                if (label == 3) {
                    firstSet = captureD as Set<*>
                    profile = captureC as qg.k_2
                    a.a_2.b0(result)
                    lastResult = result
                } else {
                    val setResult: Any?
                    if (label == 2) {
                        profile = captureC as qg.k_2
                        a.a_2.b0(result)
                        setResult = result
                    } else {
                        val profileResult: Any?
                        if (label == 1) {
                            a.a_2.b0(result)
                            profileResult = result
                        } else if (label == 0) {
                            a.a_2.b0(result)
                            val repository = mg.b_2.d()
                            label = 1
                            profileResult = repository.c(id, this)
                            if (profileResult === suspended) {
                                return suspended
                            }
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        profile = profileResult as qg.k_2
                        val firstStore = mg.b_2.c()
                        captureC = profile
                        label = 2
                        setResult = firstStore.a(id, this)
                        if (setResult === suspended) {
                            return suspended
                        }
                    }
                    firstSet = setResult as Set<*>
                    val secondStore = mg.b_2.c()
                    // Profile and first set are saved before the third call, because the label 3
                    // branch reads both from here.
                    captureC = profile
                    captureD = firstSet
                    label = 3
                    lastResult = secondStore.b(id, this)
                    if (lastResult === suspended) {
                        return suspended
                    }
                }
                val secondSet = lastResult as Set<*>
                val state = (captureF as lh.b_2).e
                while (true) {
                    val value = state.value
                    if (state.g(value, lh.a_2.a(value as lh.a_2, profile.b, firstSet, secondSet, false, null, null, 974))) {
                        break
                    }
                }
                return unit
            }

            // Body 12, run once per command from body 13. Ordinal 0 collects the upstream flow
            // into the state, ordinal 1 does nothing, ordinal 2 passes captureF to state.i, and
            // any other ordinal throws a5.w_2().
            12 -> {
                val state = captureE as lj.y0_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.b0(result)
                } else {
                    a.a_2.b0(result)
                    val ordinal = (captureC as lj.r0_2).ordinal
                    if (ordinal == 0) {
                        val upstream = captureD as lj.i<Any?>
                        label = 1
                        if (upstream.collect(state, this) === suspended) {
                            return suspended
                        }
                    } else if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw a5.w_2()
                        }
                        // When captureF is the lj.p0_2.a_3 object, ordinal 2 throws rather than
                        // writing it.
                        if (captureF === lj.p0_2.a_3) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        state.i(null, captureF)
                    }
                }
                return unit
            }

            // Body 13. Chooses how the upstream flow reaches the state from the strategy in
            // captureC. lj.s0_2.a collects at once (label 1). lj.s0_2.b first passes the state's
            // subscription count and an l5.x_2 to lj.p0_2.m (label 2), then collects (label 3).
            // Any other strategy turns the count into a command flow handled by a body 12 instance
            // (label 4).
            13 -> {
                val upstream = captureD as lj.i<Any?>
                val state = captureE as lj.y0_2
                when (label) {
                    0 -> {
                        a.a_2.b0(result)
                        val started = captureC as lj.v0
                        if (started === lj.s0_2.a) {
                            label = 1
                            if (upstream.collect(state, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        if (started !== lj.s0_2.b) {
                            val subscriptionCount = state.f()
                            val commands = lj.u0_2(started, null)
                            val commandFlow = mj.j_2(commands, subscriptionCount, oi.i.a, -2, kj.a_2.SUSPEND)
                            val distinctCommands = lj.p0_2.j(lj.p0_2.j(lj.t_2(commandFlow, f2_2(2, 8, null), 0)))
                            // Built with a null completion and captureF as its value, so for
                            // ordinal 2 commands body 12 writes that value into the state.
                            val collector = o0_2(upstream, state, captureF, null, 12)
                            label = 4
                            if (lj.p0_2.i(distinctCommands, collector, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        val subscriptionCount = state.f()
                        val firstSubscriber = l5.x_2(2, 1, null)
                        label = 2
                        if (lj.p0_2.m(subscriptionCount, firstSubscriber, this) === suspended) {
                            return suspended
                        }
                    }

                    // Each of these labels follows the last call on its path, so a resume only
                    // checks the result and ends.
                    1, 3, 4 -> {
                        a.a_2.b0(result)
                        return unit
                    }

                    2 -> a.a_2.b0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                label = 3
                if (upstream.collect(state, this) === suspended) {
                    return suspended
                }
                return unit
            }

            // Body 14, the message pattern on lh.b_2: shows lh.a_2.i through l7_2.b when it is
            // non-null, then rewrites viewModel.e through lh.a_2.a with the trailing 767.
            14 -> {
                val viewModel: lh.b_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    viewModel = captureC as lh.b_2
                    a.a_2.b0(result)
                } else {
                    a.a_2.b0(result)
                    val message = ((captureD as c1.h1_2<Any?>).value as lh.a_2).i ?: return unit
                    val messageHost = captureE as l7_2
                    viewModel = captureF as lh.b_2
                    captureC = viewModel
                    label = 1
                    if (l7_2.b(messageHost, message, this) === suspended) {
                        return suspended
                    }
                }
                val state = viewModel.e
                while (true) {
                    val value = state.value
                    if (state.g(value, lh.a_2.a(value as lh.a_2, 0L, null, null, false, null, null, 767))) {
                        break
                    }
                }
                return unit
            }

            // Body 15, the same pattern for nh.g_2: the message comes from nh.c_2.t, and
            // viewModel.d is rewritten through nh.c_2.a ending in 524287.
            15 -> {
                val viewModel: nh.g_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    viewModel = captureC as nh.g_2
                    a.a_2.b0(result)
                } else {
                    a.a_2.b0(result)
                    val message = ((captureD as c1.h1_2<Any?>).value as nh.c_2).t ?: return unit
                    val messageHost = captureE as l7_2
                    viewModel = captureF as nh.g_2
                    captureC = viewModel
                    label = 1
                    if (l7_2.b(messageHost, message, this) === suspended) {
                        return suspended
                    }
                }
                val state = viewModel.d
                while (true) {
                    val value = state.value
                    if (state.g(
                            value,
                            nh.c_2.a(value as nh.c_2, false, null, null, null, null, null, null, null, null, null,
                                null, null, 0, 0L, 0L, null, null, false, false, null, 524287)
                        )
                    ) {
                        break
                    }
                }
                return unit
            }

            // Body 16. Trims the text in the holder from captureF through gj.i.c1, with null
            // becoming an empty string, and stops when gj.i.K0 is true for it. Otherwise it looks
            // the query up through repository.B, calls the callback from captureD, then passes a
            // value built from user_profile/ and the id to l on captureE.
            16 -> {
                val query: String
                val resolved: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    query = captureC as String
                    a.a_2.b0(result)
                    resolved = result
                } else {
                    a.a_2.b0(result)
                    val value = (captureF as c1.h1_2<Any?>).value as String?
                    var trimmed: String? = null
                    if (value != null) {
                        trimmed = gj.i.c1(value).toString()
                    }
                    query = trimmed ?: ""
                    if (gj.i.K0(query)) {
                        return unit
                    }
                    val repository: i2_2 = ud.c_2.T()
                    captureC = query
                    label = 1
                    resolved = repository.B(query, this)
                    if (resolved === suspended) {
                        return suspended
                    }
                }
                // A null lookup result falls back to the query, so text that cannot be resolved
                // still reaches the call below unchanged.
                val userId = (resolved as String?) ?: query
                (captureD as xi.a_2).invoke()
                (captureE as j9.f0_2).l(q1.v_2.j("user_profile/", userId), h0.b1_2(12))
                return unit
            }

            // Body 17, the message pattern for vh.h0_2: the message comes from vh.i.U, and
            // viewModel.j is rewritten through vh.i.a with the long list ending in -1 and 16383.
            17 -> {
                val viewModel: vh.h0_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    viewModel = captureC as vh.h0_2
                    a.a_2.b0(result)
                } else {
                    a.a_2.b0(result)
                    val message = ((captureD as c1.h1_2<Any?>).value as vh.i).U ?: return unit
                    val messageHost = captureE as l7_2
                    viewModel = captureF as vh.h0_2
                    captureC = viewModel
                    label = 1
                    if (l7_2.b(messageHost, message, this) === suspended) {
                        return suspended
                    }
                }
                val state = viewModel.j
                while (true) {
                    val value = state.value
                    if (state.g(
                            value,
                            vh.i.a(value as vh.i, null, null, null, null, null, null, null, null, null, null, false,
                                null, null, null, null, null, null, null, null, 0, 0, false, 0, 0.0f, 0, null, false,
                                false, null, false, 0, 0.0f, 0, false, false, 0, false, null, null, null, null, null,
                                null, false, false, null, null, -1, 16383)
                        )
                    ) {
                        break
                    }
                }
                return unit
            }

            // Body 18. Runs a q0_2 block built from the t2.n0_2 argument and the three captured
            // inputs through ij.f0_2.k. If that call completes, on the first run or on resume, the
            // body throws a5.w_2().
            18 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.b0(result)
                } else {
                    a.a_2.b0(result)
                    val scope = captureC as t2.n0_2
                    val block = q0_2(scope, captureD as xi.c_2, captureE as q0.b_2, captureF as q0.n_2, null, 8)
                    label = 1
                    if (ij.f0_2.k(block, this) === suspended) {
                        return suspended
                    }
                }
                throw a5.w_2()
            }

            // Body 19. Runs a q0_2 block built from the database, the collector argument, the
            // table names and the query through ij.f0_2.k, and ends with unit when it completes.
            19 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.b0(result)
                } else {
                    a.a_2.b0(result)
                    val collector = captureC as lj.j_2<Any?>
                    val database = captureD as WorkDatabase_Impl
                    val tables = captureE as Array<String>
                    val query = captureF as qa.r_2
                    val block = q0_2(database, collector, tables, query, null, 9)
                    label = 1
                    if (ij.f0_2.k(block, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Bodies 20 to 28 are handled by the private helpers above, which read and write label
            // and the capture slots the same way the inline bodies do.
            20 -> animateCameraToLocation(result)
            21 -> observeAndNotify(result)
            22 -> retryUntilSettled(result)
            23 -> setForegroundNotification(result)
            24 -> withTimeoutRetry(result)
            25 -> swapAndRunJob(result)
            26 -> refreshRemoteData(result)
            27 -> refreshDetailData(result)
            28 -> refreshSummaryData(result)
            else -> {
                // Fallback body, reached for index 29 and any other unlisted index. The message
                // comes from vh.i0_2.m and is shown through l7_2.b, then viewModel.c is rewritten
                // through vh.i0_2.a ending in 4095.
                val viewModel: vh.n0_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    viewModel = captureC as vh.n0_2
                    a.a_2.b0(result)
                } else {
                    a.a_2.b0(result)
                    val message = ((captureD as c1.h1_2<Any?>).value as vh.i0_2).m ?: return unit
                    val messageHost = captureE as l7_2
                    viewModel = captureF as vh.n0_2
                    captureC = viewModel
                    label = 1
                    if (l7_2.b(messageHost, message, this) === suspended) {
                        return suspended
                    }
                }
                val state = viewModel.c
                while (true) {
                    val value = state.value
                    if (state.g(
                            value,
                            vh.i0_2.a(value as vh.i0_2, null, null, null, false, false, false, null, false, 0.0,
                                false, null, false, null, 4095)
                        )
                    ) {
                        break
                    }
                }
                return unit
            }
        }
    }
}
