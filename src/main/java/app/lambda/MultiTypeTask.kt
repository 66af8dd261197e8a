/*
 * Combines many unrelated behaviours in one class. Each constructor fixes an integer kind and
 * fills the two untyped slots, primary and extra, and every method casts those slots to the types
 * its own constructor stored. Among the methods, only cancel, get and toString branch on kind; the
 * rest assume the caller picked a matching instance, otherwise their casts throw. Groups shown
 * include a View with a lazily looked-up InputMethodManager, trigger-registration callbacks with
 * backoff, animated offsets, layout node lookup and dispatch, reflective extractor creation,
 * caption track setup and work enqueueing.
 */
package app.lambda

import a8.h0_2
import a8.k0_2
import app.holder.s1_2
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.flow.z_2
import d0.p0_2
import ij.a2_2
import ij.c0_2
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Constructor
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import q2.e0_2
import q2.k1_2
import q2.l0_2
import q2.l1_2
import r.w1_2
import s2.b0_2
import s2.f0_2
import s2.n1_2
import zd.f2_2
import zd.k2_2
import zd.o3_2
import zd.q0_2
import zd.x_2

/**
 * 按 kind 区分多种用途的合并类
 * */
class MultiTypeTask : c1.h_2, gc.b_2, p1.j_2, k1_2, le.q_2 {
    /**
     * Read by cancel, get, toString and the Int constructor; other methods ignore it.
     */
    @JvmField
    val kind: Int
    /**
     * Both slots hold kind-specific values, and some methods replace them, as animateOffsetBy does
     * when it stores a new job and state.
     */
    @JvmField
    var extra: Any? = null
    @JvmField
    var primary: Any? = null

    constructor(kind: Int, primary: Any?, extra: Any?) {
        this.kind = kind
        this.primary = primary
        this.extra = extra
    }

    /**
     * Kind 18: onSuccess and d read the trigger from primary and the host from extra.
     */
    constructor(host: f2_2, trigger: o3_2) {
        kind = 18

        primary = trigger
        extra = host
    }

    constructor(request: qa.u_2) {
        kind = 4

        primary = request.b as ei.a_2?
        val source = request.c as s1_2
        extra = k0_2(source)
    }

    /**
     * Kind 6: extra starts with one empty output slot per format, which initCaptionTracks fills at
     * the same indices.
     */
    constructor(formats: List<*>) {
        kind = 6

        primary = formats
        extra = arrayOfNulls<h0_2>(formats.size)
    }

    /**
     * Kind 2: the counter starts at 0, so cancel's compareAndSet(0, 1) lets onCancel run on the
     * first cancel only.
     */
    constructor(onCancel: b0.o_2) {
        kind = 2

        primary = onCancel
        extra = m1.a_2(0)
    }

    /**
     * Kinds 7, 10, 13, 14 and 15 get the listed slots. Any other kind leaves primary null and puts
     * an r.j_2 started at 0f in extra, the shape that resetAnimation and animateOffsetBy expect.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                primary = Collections.EMPTY_LIST
                extra = primary
            }
            10 -> {}
            13 -> {
                primary = d1.e_2(arrayOfNulls<f0_2>(16))
            }
            14 -> {
                primary = d1.e_2(arrayOfNulls<Reference<*>>(16))
                extra = ReferenceQueue<Any>()
            }
            15 -> {
                primary = LinkedHashMap<Any?, Any?>()
                extra = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                val converter: w1_2 = r.c_2.k
                val initial: Float = 0.0f
                extra = r.j_2(
                    converter, initial, converter.a.invoke(initial) as r.o_2, Long.MIN_VALUE, Long.MIN_VALUE, false
                )
            }
        }
    }

    constructor(processor: ia.d_2, workTaskExecutor: qa.i) {
        kind = 8

        primary = processor
        extra = workTaskExecutor
    }

    /**
     * Kind 0: the manager is fetched from the view's context on the first getInputMethodManager
     * call and then reused.
     */
    constructor(view: View) {
        kind = 0

        primary = view
        extra = lazy(LazyThreadSafetyMode.NONE) {
            (primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    /**
     * Kind 17: cancel's else branch sets task.b and cancels the future without interrupting it.
     */
    constructor(task: yh.w1_2, future: ScheduledFuture<*>) {
        kind = 17

        primary = task
        ld.b_2.w(future, "future")
        extra = future
    }

    constructor(owner: qa.s_2) {
        kind = 16

        extra = owner
        primary = y0.n_2(owner)
    }

    /**
     * Kind 1: the flag becomes true once the loader throws ClassNotFoundException, after which
     * createExtractor stops asking it.
     */
    constructor(loader: a2.d_2) {
        kind = 1

        primary = loader
        extra = AtomicBoolean(false)
    }

    /**
     * With x_2.M0 enabled, the trigger's c and b go into the sparse array from host.C().N(), which
     * is written back with I, and y resets to 1. On both paths, host.x becomes false and host.e0()
     * runs.
     */
    override fun onSuccess(result: Any?) {
        val trigger = primary as o3_2
        val uri = trigger.a
        val host = extra as f2_2

        host.E()
        if ((host.b as zd.k1_2).u.P(null, x_2.M0)) {
            val sparseArray = host.C().N()
            sparseArray.put(trigger.c, trigger.b)
            host.C().I(sparseArray)
            host.x = false
            host.y = 1
            host.zzj().B.b("Successfully registered trigger URI", uri)
            host.e0()
            return
        }
        host.x = false
        host.e0()
        host.zzj().B.b("registerTriggerAsync ran. uri", uri)
    }

    override fun d(throwable: Throwable) {
        val trigger = primary as o3_2
        val host = extra as f2_2
        host.E()
        host.x = false
        val app = host.b as zd.k1_2
        // Without M0 enabled, the failure is only logged after e0(), and the trigger is not
        // re-queued.
        if (!app.u.P(null, x_2.M0)) {
            host.e0()
            host.zzj().u.b("registerTriggerAsync failed with throwable", throwable)
            return
        }

        // 1: 可重试, 2: 稍后重试, 3: 放弃该 URI
        val errorType: Int
        // Failures are told apart only with K0 enabled. IllegalStateException, a message
        // mentioning garbage collection or a ServiceUnavailableException class name is type 1, and
        // a Background message also sets host.B. A SecurityException not ending in
        // READ_DEVICE_CONFIG is type 3. Everything else is type 2, including any throwable with a
        // null message.
        if (app.u.P(null, x_2.K0)) {
            val message = throwable.message
            host.B = false
            if (message != null) {
                if (throwable is IllegalStateException || message.contains("garbage collected") ||
                    throwable.javaClass.simpleName == "ServiceUnavailableException"
                ) {
                    if (message.contains("Background")) {
                        host.B = true
                    }
                    errorType = 1
                } else if (throwable is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                    errorType = 3
                } else {
                    errorType = 2
                }
            } else {
                errorType = 2
            }
        } else {
            errorType = 2
        }

        when (errorType) {
            // Type 1 re-queues the trigger and resets y without handing anything to host.z.
            1 -> {
                host.zzj().x.c("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
                    q0_2.K(app.j().L()), q0_2.K(throwable.toString()))
                host.y = 1
                host.Z().add(trigger)
            }
            // Type 2 re-queues and backs off: host.z.b gets y * 1000, then y doubles, so from y =
            // 1 the values are 1000, 2000, up to 32000. When y reaches 64, it resets to 1 and
            // nothing is handed to host.z.
            2 -> {
                host.Z().add(trigger)
                if (host.y > 32) {
                    host.y = 1
                    host.zzj().x.c("registerTriggerAsync failed. May try later. App ID, throwable",
                        q0_2.K(app.j().L()), q0_2.K(throwable.toString()))
                    return
                }
                host.zzj().x.d("registerTriggerAsync failed. App ID, delay in seconds, throwable",
                    q0_2.K(app.j().L()), q0_2.K(host.y.toString()), q0_2.K(throwable.toString()))
                val y = host.y

                if (host.z == null) {
                    host.z = k2_2(host, app, 0)
                }

                host.z.b((y * 1000).toLong())
                host.y = host.y shl 1
            }
            // Type 3 records the trigger the same way a success does and does not add it back to
            // host.Z().
            3 -> {
                host.zzj().u.c("registerTriggerAsync failed. Dropping URI. App ID, Throwable",
                    q0_2.K(app.j().L()), throwable)
                val sparseArray = host.C().N()
                sparseArray.put(trigger.c, trigger.b)
                host.C().I(sparseArray)
                host.y = 1
                host.e0()
            }
        }
    }

    /**
     * Kind 12 acts only when findLayoutNode finds a node with a non-null f. Every kind other than
     * 2 and 12 falls into the else branch, which expects the kind 17 slots.
     */
    override fun cancel() {
        when (kind) {
            2 -> {
                if ((extra as m1.a_2).compareAndSet(0, 1)) {
                    (primary as b0.o_2).invoke()
                }
            }
            12 -> {
                if (findLayoutNode()?.f != null) {
                    l0_2.a(primary as l0_2, extra)
                }
            }
            else -> {
                (primary as yh.w1_2).b = true
                (extra as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    /**
     * Returns true with no node, a null f or f.c() true. Otherwise it runs f.e(input) with the
     * value from q1.s_2.e() entered via h, which is restored in finally even if e throws.
     */
    override fun a(input: ba.i): Boolean {
        val nodeState = findLayoutNode()
        val composition = nodeState?.f
        if (composition != null && !composition.c()) {
            val snapshot = q1.s_2.e()
            val observer = snapshot?.e()
            val previous = q1.s_2.h(snapshot)
            try {
                return composition.e(input)
            } finally {
                q1.s_2.k(snapshot, previous, observer)
            }
        }
        return true
    }

    /**
     * A found node is first passed to state.c with false; state.f(extra) gives the result either
     * way.
     */
    override fun apply(): l1_2 {
        val state = primary as l0_2
        val nodeState = findLayoutNode()
        if (nodeState != null) {
            state.c(nodeState, false)
        }

        return state.f(extra)
    }

    /**
     * Kind 5 builds fc.e_2 from a context and a qa.m_2; every other kind assumes ji.a_2 providers
     * in both slots and builds lc.h_2.
     */
    override fun get(): Any {
        when (kind) {
            5 -> {
                val context = (primary as ee.j_2).a as Context
                val m = (extra as yc.i).get() as qa.m_2
                return fc.e_2(context, m)
            }
            else -> {
                val initial = ii.c_2(0)
                val builder = dg.a_2()
                val value = (primary as ji.a_2).get()
                val provider = extra as ji.a_2
                val component = value as lc.j_2
                val defaults = lc.a_2.f
                return lc.h_2(initial, builder, defaults, component, provider)
            }
        }
    }

    /**
     * b treats extra as a one-argument function, and c below treats primary as a two-argument one.
     */
    override fun b(value: Any?): Any? {
        val function = extra as (Any?) -> Any?
        return function.invoke(value)
    }

    override fun c(scope: p1.b_2, value: Any?): Any? {
        val function = primary as (p1.b_2, Any?) -> Any?
        return function.invoke(scope, value)
    }

    /**
     * Cancels any running job but leaves it in primary; extra gets a fresh state at 0f.
     */
    fun resetAnimation() {
        val job = primary as a2_2?
        job?.cancel(null)
        extra = r.j_2(r.c_2.k, 0.0f, null, 60)
    }

    fun animateOffsetBy(delta: Float, density: p3.c_2, scope: c0_2) {
        // Deltas not above density.h0(p0_2.a) return before anything changes.
        if (delta <= density.h0(p0_2.a)) {
            return
        }

        val snapshot = q1.s_2.e()
        val observer = snapshot?.e()
        val previous = q1.s_2.h(snapshot)
        try {
            // The current value is read before the old job is cancelled. If state.f is true, the
            // new state comes from r.c_2.l at current minus delta (10f and 4f give 6f); otherwise
            // a fresh state starts at -delta.
            val floatValue = ((extra as r.j_2).b.value as Number).toFloat()
            val job = primary as a2_2?
            job?.cancel(null)
            val state = extra as r.j_2
            if (state.f) {
                extra = r.c_2.l(state, floatValue - delta, 0.0f, 30)
            } else {
                extra = r.j_2(r.c_2.k, -delta, null, 60)
            }
            // The newly launched job replaces primary so that the next call, or resetAnimation,
            // can cancel it.
            primary = ij.f0_2.z(scope, null, null, z_2(this, null, 1), 3)
        } finally {
            q1.s_2.k(snapshot, previous, observer)
        }
    }

    /**
     * Two lookups: extra keys state.x for a node, which then keys state.f; a miss in the first
     * lookup returns null.
     */
    fun findLayoutNode(): e0_2? {
        val state = primary as l0_2
        val node = state.x.g(extra) as f0_2?
        if (node != null) {
            return state.f.g(node) as e0_2?
        }
        return null
    }

    /**
     * True when there is no node or no f; otherwise the result is f.c().
     */
    override fun g(): Boolean {
        return findLayoutNode()?.let {
            it.f?.c()
        } ?: true
    }

    fun enqueueWork(workSpecId: ia.j_2, reason: Int) {
        (extra as qa.i).i(ra.g_2(primary as ia.d_2, workSpecId, false, reason))
    }

    /**
     * Checks the flag under its monitor, so one thread at a time asks the loader. A
     * ClassNotFoundException is remembered, and later calls then return null at once. Other lookup
     * errors become RuntimeException, and instantiation errors become IllegalStateException.
     */
    fun createExtractor(vararg args: Any?): a8.o_2? {
        val loaded = extra as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(loaded) {
            if (!(extra as AtomicBoolean).get()) {
                try {
                    (primary as a2.d_2).f()
                } catch (e: ClassNotFoundException) {
                    (extra as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        return try {
            constructor.newInstance(*args) as a8.o_2
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    fun getInputMethodManager(): InputMethodManager {
        return (extra as Lazy<*>).value as InputMethodManager
    }

    override fun toString(): String {
        return when (kind) {
            4 -> {
                "Request{url=" + (primary as ei.a_2?) + "}"
            }
            else -> super.toString()
        }
    }

    /**
     * Requires data.a() to be at least 9 before reading two values with g() and one with t(); only
     * the matching triple passes data and the outputs to a8.b_2.e.
     */
    fun parseCaptionData(timeUs: Long, data: j7.o_2) {
        if (data.a() >= 9) {
            val providerCode = data.g()
            val userIdentifier = data.g()
            val userDataTypeCode = data.t()

            // 仅处理 GA94 类型 3 的字幕数据
            if (providerCode == 0x1b2 && userIdentifier == 1195456820 && userDataTypeCode == 3) {
                a8.b_2.e(timeUs, data, extra as Array<h0_2?>)
            }
        }
    }

    /**
     * For each format, creates an output through extractorOutput.w with idGenerator.c and 3, and
     * checks the MIME type with j7.a_2.d. It then copies selected fields into a new format with
     * the id from idGenerator.e and stores the output at the format's index.
     */
    fun initCaptionTracks(extractorOutput: a8.q_2, idGenerator: di.d_2) {
        val outputs = extra as Array<h0_2?>
        for (i1 in outputs.indices) {
            idGenerator.b()
            idGenerator.d()
            val output = extractorOutput.w(idGenerator.c, 3)
            val format = (primary as List<*>)[i1] as g7.p_2
            val m = format.m
            j7.a_2.d("application/cea-608" == m || "application/cea-708" == m, "Invalid closed caption MIME type provided: $m")
            val builder = g7.o_2()
            idGenerator.d()
            builder.a = idGenerator.e as String?
            builder.l = g7.f0_2.i(m)
            builder.e = format.e
            builder.d = format.d
            builder.E = format.F
            builder.o = format.p
            output.a(g7.p_2(builder))

            outputs[i1] = output
        }
    }

    companion object {
        /**
         * Acts only when d0 is positive. If the node is Idle and passes the four checks, it walks
         * the chain from T.g, handing each entry with bit 0x100 in c to F0 when it is an s2.o_2,
         * and expanding s2.k_2 delegates. It then clears c0 and recurses depth-first into each
         * child from A().
         */
        @JvmStatic
        fun dispatchNodeTree(f0Node: f0_2) {
            if (f0Node.d0 > 0) {
                if (f0Node.U.d == b0_2.Idle && !f0Node.q() && !f0Node.s() && !f0Node.e0 && f0Node.J()) {
                    val first = f0Node.T.g as s1.p_2
                    // The walk is skipped when the head's d lacks the bit, and it stops after the
                    // first entry whose d lacks it.
                    if ((first.d and 0x100) != 0) {
                        var e0: s1.p_2? = first
                        while (e0 != null) {
                            if ((e0.c and 0x100) != 0) {
                                var e_: s1.p_2? = e0
                                var nodeEntryArray: d1.e_2<s1.p_2>? = null
                                loop@ while (e_ != null) {
                                    if (e_ is s2.o_2) {
                                        e_.F0(s2.l_2.v(e_, 256))
                                    } else if ((e_.c and 0x100) != 0 && e_ is s2.k_2) {
                                        var n = 0

                                        var delegate: s1.p_2? = e_.D
                                        while (delegate != null) {
                                            if ((delegate.c and 0x100) != 0) {
                                                // A single matching delegate is followed directly by
                                                // continuing the loop. From the second match on, the
                                                // held entry and each new one go into
                                                // nodeEntryArray, which is created with 16 slots on
                                                // first use.
                                                n++
                                                if (n == 1) {
                                                    e_ = delegate
                                                } else {
                                                    if (nodeEntryArray == null) {
                                                        nodeEntryArray = d1.e_2(arrayOfNulls<s1.p_2>(16))
                                                    }
                                                    if (e_ != null) {
                                                        nodeEntryArray.c(e_)
                                                        e_ = null
                                                    }
                                                    nodeEntryArray.c(delegate)
                                                }
                                            }
                                            delegate = delegate.f
                                        }
                                        if (n == 1) {
                                            continue@loop
                                        }
                                    }
                                    // The next e_ comes from s2.l_2.e(nodeEntryArray); a null
                                    // there ends the inner loop.
                                    e_ = s2.l_2.e(nodeEntryArray)
                                }
                            }
                            if ((e0.d and 0x100) == 0) {
                                break
                            }
                            e0 = e0.f
                        }
                    }
                }
                // c0 is cleared even when the Idle checks fail, so flushPendingNodes skips this
                // node until c0 is set again.
                f0Node.c0 = false
                val nodeEntries = f0Node.A()

                val objects = nodeEntries.a
                val size = nodeEntries.c
                for (i in 0 until size) {
                    dispatchNodeTree(objects[i] as f0_2)
                }
            }
        }
    }

    /**
     * 排序后逆序处理待处理的节点
     * */
    fun flushPendingNodes() {
        // Sorts the queue with n1_2.b, copies it into a reusable array and clears the queue before
        // any dispatch, so nodes queued during dispatch wait for a later flush.
        val pendingNodes = primary as d1.e_2<f0_2>
        pendingNodes.o(n1_2.b)
        val i = pendingNodes.c
        var array = extra as Array<f0_2?>?
        if (array == null || array.size < i) {
            // The array grows to max(16, count): 20 pending with 16 slots gives 20, and 5 pending
            // with no array gives 16.
            array = arrayOfNulls<f0_2>(max(16, i))
        }
        // extra stays null while the array is in use, so a nested flush allocates its own array
        // instead of overwriting this one.
        extra = null

        for (index in 0 until i) {
            array[index] = pendingNodes.a[index] as f0_2?
        }

        pendingNodes.h()

        // Visits the sorted nodes from last to first and nulls each slot, so the kept array holds
        // no nodes.
        for (index in (0 until i).reversed()) {
            val pNode = array[index]!!
            if (pNode.c0) {
                dispatchNodeTree(pNode)
            }
            array[index] = null
        }

        extra = array
    }
}
