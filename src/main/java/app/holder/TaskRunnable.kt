/*
 * Runs one deferred action picked by the integer kind fixed at construction, against the object
 * held in target. run() casts target to the type its kind expects, so target must be set and match
 * that kind before the runnable is posted, or the cast throws. Most branches are one-shot actions,
 * such as closing transports, flushing and closing a writer, force-releasing a wake lock, failing
 * a pending TaskCompletionSource, or an initialization sequence. Kind 21 re-posts this same
 * instance every animation frame, so its state lives on the target between frames. Kind 22 calls
 * collectInvalidatedIds, which reads the same target.
 */
package app.holder

import app.holder.a3_2
import app.holder.c2_2
import app.holder.c5_2
import app.holder.g_2
import app.holder.h_2
import app.holder.j0_2
import app.holder.p0_2
import app.holder.p2_2
import app.holder.s2_2
import app.holder.t3_2
import app.holder.v0
import app.holder.v1_2
import app.holder.v3_2
import app.holder.v4_2
import app.holder.z2_2
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.IOException
import java.util.logging.Level

/**
 * Runs one of several deferred tasks, chosen by [kind], against [target].
 */
class TaskRunnable(
    val kind: Int
) : Runnable {
    /**
     * Starts null and is never checked before the casts in run(), so a missing or mistyped target
     * fails with an exception at run time.
     */
    var target: Any? = null

    constructor(target: Any?, kind: Int) : this(kind) {
        this.target = target
    }

    /**
     * The parameter types pick this overload and fix kind 26; flag is not stored.
     */
    constructor(target: zd.x0_2, flag: Boolean) : this(26) {
        this.target = target
    }

    /**
     * Fixes kind 28; token is not stored.
     */
    constructor(target: zd.v3_2, token: v4.m_2) : this(28) {
        this.target = target
    }

    /**
     * Any kind not listed, including negatives and values above 28, falls to the else branch,
     * which treats target as zd.k1_2.
     */
    override fun run() {
        when (kind) {
            0 -> {
                (target as p0_2).a.onReady()
            }
            1 -> {
                (target as v0).a.p()
            }
            // The old r is kept in a local so it can still receive the close status after both
            // fields on the subchannel have been cleared.
            2 -> {
                val holder = target as j0_2
                val subchannel = holder.b as c2_2
                subchannel.q = null
                val transport = subchannel.r
                subchannel.r = null
                transport.a(yh.s1_2.n.g("InternalSubchannel closed transport due to address change"))
            }
            3 -> {
                val channel = (target as ad.k_2).a as a3_2
                channel.z()
            }
            // Always calls m.d(), and calls v.l() only when w is set.
            4 -> {
                val task = (target as s2_2)
                val channel = task.e
                channel.m.d()
                if (channel.w) {
                    channel.v.l()
                }
            }
            // The v1_2 built from the subchannel and the shared status is handed to the
            // subchannel's executor k, not run on this thread.
            5 -> {
                val task = (target as z2_2)
                val subchannel = task.f
                val status = a3_2.h0
                subchannel.k.execute(v1_2(subchannel, status, 0))
            }
            // Clears k before the check, so a call to e() may set k again.
            6 -> {
                val rescheduler = (target as v3_2)
                rescheduler.k = null
                if (rescheduler.h.b()) {
                    rescheduler.e()
                }
            }
            7 -> {
                ((target as t3_2).c as yh.c0_2).m()
            }
            // The listener is called only while z is false.
            8 -> {
                val stream = (target as p2_2)
                if (!stream.z) {
                    val listener = stream.u
                    listener.p()
                }
            }
            9 -> {
                val entry = (target as v4_2)
                val stream = entry.c.c as p2_2
                val substream = entry.b
                stream.r(substream)
            }
            10 -> {
                (target as c5_2).l()
            }
            // Three separate try blocks make a flush failure not stop the sink close, and a sink
            // failure not stop the socket close; each IOException goes to the same handler. The
            // flush runs only if a sink exists and the buffer size is above zero.
            11 -> {
                val writer = (target as bi.c_2)
                val errorHandler = writer.d
                try {
                    val sink = writer.w
                    if (sink != null) {
                        val buffer = writer.b
                        val size = buffer.b
                        if (size > 0L) {
                            sink.k(size, buffer)
                        }
                    }
                } catch (e2: IOException) {
                    errorHandler.o(e2)
                }
                try {
                    val sink = writer.w
                    sink?.close()
                } catch (e3: IOException) {
                    errorHandler.o(e3)
                }
                try {
                    val socket = writer.x
                    socket?.close()
                } catch (e4: IOException) {
                    errorHandler.o(e4)
                }
            }
            // Math.max keeps current when doubling wraps negative, so a value near the top of the
            // range is not lowered; for example 100 becomes 200. compareAndSet succeeds only if b
            // still holds current, so a concurrent change is not overwritten, and the warning is
            // logged only on success.
            12 -> {
                val state = (target as g_2)
                val current = state.a
                val max = Math.max(current * 2, current)
                val backoff = (state.b as h_2)
                val decrementIfStalled = (backoff.b.compareAndSet(current, max))
                if (decrementIfStalled) {
                    h_2.c.log(Level.WARNING, "Increased {0} to {1}", arrayOf<Any>(backoff.a, max))
                }
            }
            // Hands t to the executor first, then sets C to Int.MAX_VALUE and calls s() while
            // holding lock k.
            13 -> {
                val transport = (target as bi.m_2)
                val executorQueue = transport.o
                executorQueue.execute(transport.t)
                synchronized(transport.k) {
                    transport.C = Int.MAX_VALUE
                    transport.s()
                }
            }
            14 -> {
                (target as com.google.android.gms.common.api.internal.j0_2).g()
            }
            15 -> {
                val connection = ((target as bg.d_2).b as com.google.android.gms.common.api.internal.j0_2)
                val client = connection.b
                // The disconnect message starts with the runtime class name of the client.
                client.disconnect(client.javaClass.name.plus(" disconnecting because it was signed out."))
            }
            16 -> {
                val connection = target as com.google.android.gms.common.api.internal.x0_2
                val result = ad.b_2(4, null, null)
                connection.j.c(result)
            }
            // All steps run under lock a. If b() still holds after d(), c is set to 1 and e() is
            // called as a second step.
            17 -> {
                val wakeLock = target as de.a_2
                synchronized(wakeLock.a) {
                    if (wakeLock.b()) {
                        val tag = wakeLock.j
                        Log.e(
                            "WakeLock",
                            java.lang.String.valueOf(tag).plus(" ** IS FORCE-RELEASED ON TIMEOUT **")
                        )
                        wakeLock.d()
                        if (wakeLock.b()) {
                            wakeLock.c = 1
                            wakeLock.e()
                        }
                    }
                }
            }
            // Clears z, then asks the view to refresh its drawable state.
            18 -> {
                val listView = (target as l.q0_2)
                listView.z = null
                listView.drawableStateChanged()
            }
            // "input_method" is the input method service name. The flag is cleared after showing
            // the keyboard, so one request shows it once.
            19 -> {
                val textView = (target as SearchAutoComplete)
                if (textView.f) {
                    (textView.context.getSystemService("input_method") as InputMethodManager).showSoftInput(
                        textView, 0
                    )
                    textView.f = false
                }
            }
            // Does nothing if a or G is null.
            20 -> {
                (target as Toolbar).a?.G?.j()
            }
            // The scroll goes on only while C is set. Each pass ends by posting this runnable on
            // the next animation frame, and any stop condition clears C and returns without
            // re-posting.
            21 -> {
                val helper = (target as l4.d_2)
                val listView = helper.c
                val scroller = helper.a
                if (helper.C) {
                    // On the first frame after A is set, the scroller's start and current times
                    // are set to now, and g is set to -1 so the time-out check below is skipped.
                    if (helper.A) {
                        helper.A = false
                        val start = AnimationUtils.currentAnimationTimeMillis()
                        scroller.e = start
                        scroller.g = -1L
                        scroller.f = start
                        scroller.h = 0.5f
                    }
                    // Stops once g is set and the time passed is more than i beyond g.
                    if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i) {
                        helper.C = false
                        return
                    }
                    if (!helper.e()) {
                        helper.C = false
                        return
                    }
                    // Sends ACTION_CANCEL (action 3) to the list once, when B is set.
                    if (helper.B) {
                        helper.B = false
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0)
                        listView.onTouchEvent(obtain)
                        obtain.recycle()
                    }
                    // f is zero only if the start step above never ran.
                    if (scroller.f == 0L) {
                        throw RuntimeException("Cannot compute scroll delta before calling start()")
                    }
                    val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                    val scale = scroller.a(currentAnimationTimeMillis)
                    val elapsed = currentAnimationTimeMillis - scroller.f
                    // f moves to now so the next frame measures only the time since this one.
                    scroller.f = currentAnimationTimeMillis
                    // The factor 4s − 4s² is 0 at s = 0 and s = 1 and peaks at 1 for s = 0.5. With
                    // s = 0.5 and 16 ms elapsed, delta = 16 × 1 × d, truncated to Int.
                    val delta = ((((elapsed * ((scale * 4.0f) + ((-4.0f * scale) * scale))) * scroller.d)).toInt())
                    helper.E.scrollListBy(delta)
                    listView.postOnAnimation(this)
                }
            }
            // Holds the read lock for the whole check. It proceeds only when tracker.a() is true,
            // f flips atomically from true to false, and E() is false. Because of that flip, each
            // time f is set to true it is consumed by one run.
            22 -> {
                val tracker = (target as q9.i)
                val lock = tracker.a.h.readLock()
                lock.lock()
                var set: Set<*>
                try {
                    if (tracker.a() && (tracker.f.compareAndSet(true, false)) && !tracker.a.h().r().E()) {
                        val database = tracker.a.h().r()
                        // e() before collecting, I() only after collecting succeeds, and s() in
                        // the finally block, so s() runs even when collecting throws.
                        database.e()
                        try {
                            set = collectInvalidatedIds()
                            database.I()
                        } finally {
                            database.s()
                        }
                    } else {
                        // This return still passes through the finally block, which releases the
                        // lock.
                        return
                    }
                } catch (exception: IllegalStateException) {
                    Log.e(
                        "ROOM",
                        "Cannot run invalidation tracker. Is the db closed?",
                        exception
                    )
                    set = emptySet<Any>()
                } catch (exception2: SQLiteException) {
                    Log.e(
                        "ROOM",
                        "Cannot run invalidation tracker. Is the db closed?",
                        exception2
                    )
                    set = emptySet<Any>()
                } finally {
                    lock.unlock()
                }
                // 変更がある場合のみ通知
                if (set.isNotEmpty()) {
                    // Each observer entry's value receives the same set while lock j is held.
                    synchronized(tracker.j) {
                        val observers = tracker.j.iterator()
                        while (observers.hasNext()) {
                            ((observers.next() as Map.Entry<*, *>).value as q9.h_2).a(set)
                        }
                    }
                }
            }
            23 -> {
                val view = (target as t2.w_2)
                // Cancels any other pending post of this runnable before acting.
                view.removeCallbacks(this)
                val motionEvent = view.K0
                if (motionEvent != null) {
                    val actionMasked = motionEvent.actionMasked
                    // MotionEvent codes: 10 is HOVER_EXIT and 1 is UP, and both are skipped.
                    // HOVER_MOVE (7) or HOVER_ENTER (9) is passed on as 7, and any other action as
                    // MOVE (2).
                    if (actionMasked != 10 && actionMasked != 1) {
                        val owner = (target as t2.w_2)
                        val action = if (actionMasked != 7 && actionMasked != 9) 2 else 7
                        owner.M(motionEvent, action, owner.L0, false)
                    }
                }
            }
            24 -> {
                val period = (target as u7.l0_2)
                // For each entry in G, l(true) is called. If h is set, h.A(e) is called and both h
                // and g are cleared.
                val queues = period.G.iterator()
                while (queues.hasNext()) {
                    val queue = queues.next()
                    queue.l(true)
                    val sheetBehavior = queue.h
                    if (sheetBehavior != null) {
                        sheetBehavior.A(queue.e)
                        queue.h = null
                        queue.g = null
                    }
                }
                val adapter = period.z
                // b is closed out and cleared only when present, and c is always cleared.
                val extractor = adapter.b as a8.o_2?
                if (extractor != null) {
                    extractor.a()
                    adapter.b = null
                }
                adapter.c = null
            }
            25 -> {
                val task = (target as TaskCompletionSource<*>)
                val iOException = IOException("TIMEOUT")
                // trySetException returns false if the task has already finished, so "No response"
                // is logged only when this timeout ends the task.
                if (task.trySetException(iOException)) {
                    Log.w("Rpc", "No response")
                }
            }
            26 -> {
                (target as zd.x0_2).a.C()
            }
            27 -> {
                val event = (target as zd.l3_2)
                val owner = event.c
                val backgroundedAt = event.a
                val timeMillis = event.b
                (owner.c as zd.i3_2).E()
                val lifecycle = owner.c as zd.i3_2
                val session = lifecycle.u
                lifecycle.zzj().B.a("Application going to the background")
                lifecycle.C().I.a(true)
                lifecycle.E()
                lifecycle.e = true
                val measurement = lifecycle.b as zd.k1_2
                if (!measurement.u.R()) {
                    // The flag O0 only changes the order: with O0 on, session.e runs before the m3
                    // call, and with it off, after it.
                    if (measurement.u.P(null, zd.x_2.O0)) {
                        session.e(timeMillis, false, false)
                        (session.c as zd.m3).a()
                    } else {
                        (session.c as zd.m3).a()
                        session.e(timeMillis, false, false)
                    }
                }
                lifecycle.zzj().A.b("Application backgrounded at: timestamp_millis", backgroundedAt)
                val config = measurement.u
                val flag = zd.x_2.c1
                // Flag c1 is checked on both configs. The payload is sent when U() is false or
                // H0() is at least 242600.
                if (config.P(null, flag)) {
                    val component = lifecycle.F()
                    component.E()
                    component.I()
                    val componentOwner = component.b as zd.k1_2
                    if (componentOwner.u.P(null, flag)) {
                        val service = componentOwner.m()
                        service.E()
                        service.I()
                        if (!service.U() || service.D().H0() >= 242600) {
                            val serviceClient = componentOwner.m()
                            serviceClient.E()
                            serviceClient.I()
                            val payload = serviceClient.X(true)
                            serviceClient.L(zd.c3_2(serviceClient, payload, 2))
                        }
                    }
                }
            }
            // Each component is built, has J() called, and is then stored on the uploader. The F/G
            // counts are compared only after all are stored, and A is set after that.
            28 -> {
                val uploader = (target as zd.v3_2)
                uploader.zzl().E()
                uploader.y = zd.b1_2(uploader)
                val store = zd.i(uploader)
                store.J()
                uploader.c = store
                val config = uploader.O()
                val configSource = uploader.a
                com.google.android.gms.common.internal.j0_2.i(configSource)
                config.e = configSource
                val prefs = zd.h3_2(uploader)
                prefs.J()
                uploader.w = prefs
                val worker = zd.h4_2(uploader)
                worker.J()
                uploader.f = worker
                val uploadComponent = zd.u2(uploader)
                uploadComponent.J()
                uploader.v = uploadComponent
                val processor = zd.p3_2(uploader)
                processor.J()
                uploader.e = processor
                uploader.d = zd.x0_2(uploader)
                if (uploader.F != uploader.G) {
                    uploader.zzj().u.c(
                        "Not all upload components initialized",
                        uploader.F,
                        uploader.G
                    )
                }
                uploader.A = true
                uploader.zzl().E()
                val cleanupStore = uploader.c
                zd.v3_2.u(cleanupStore)
                cleanupStore.Q0()
                val triggerStore = uploader.c
                zd.v3_2.u(triggerStore)
                triggerStore.E()
                triggerStore.I()
                if (triggerStore.q0()) {
                    val triggerTtl = zd.x_2.h0
                    // Runs only when the configured limit is nonzero. abs() deletes rows that are
                    // too old or too far ahead of now. With a limit of 1000 and a now of 5000, a
                    // row at 3000 (2000 away) is deleted and one at 4500 is kept. The cast turns
                    // the string argument into an integer for the comparison.
                    if ((triggerTtl.a(null) as Long) != 0L) {
                        val database: SQLiteDatabase = triggerStore.L()
                        val rowsDeleted =
                            database.delete(
                                "trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                arrayOf(
                                    System.currentTimeMillis().toString(),
                                    java.lang.String.valueOf(triggerTtl.a(null))
                                )
                            )
                        if (rowsDeleted > 0) {
                            triggerStore.zzj().C.b("Deleted stale trigger uris. rowsDeleted", rowsDeleted)
                        }
                    }
                }
                // Writes the current time only when the stored value is 0, so an earlier timestamp
                // is never overwritten.
                if (uploader.w.w.g() == 0L) {
                    val timestampPref = uploader.w.w
                    timestampPref.h(System.currentTimeMillis())
                }
                uploader.C()
            }
            else -> {
                // Handles every kind not matched above. It starts a new thread only when M0()
                // returns 1 and otherwise logs that the app is not eligible.
                val measurement = (target as zd.k1_2)
                val eligibility = measurement.z
                zd.k1_2.b(eligibility)
                eligibility.E()
                if (eligibility.M0() == 1L) {
                    val component = measurement.D
                    zd.k1_2.c(component)
                    val databaseHelper = zd.n1_2(3)
                    databaseHelper.b = component
                    Thread(databaseHelper).start()
                } else {
                    val logger = measurement.w
                    zd.k1_2.d(logger)
                    logger.x.a("registerTrigger called but app not eligible")
                }
            }
        }
    }

    /**
     * Reads the first column of each row marked invalidated = 1 into a set and wraps it with
     * li.d0_2.B. Only when that result is non-empty does it require h to be non-null and call b()
     * on it, throwing IllegalStateException otherwise. `use` closes the cursor even if reading
     * throws. Target must be a q9.i.
     */
    fun collectInvalidatedIds(): mi.i {
        val inner = (target as q9.i)
        val hashSet = mi.i()
        inner.a.m(a8.n_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"))
            .use { query ->
                while (query.moveToNext()) {
                    hashSet.add(Integer.valueOf(query.getInt(0)))
                }
            }
        val set = li.d0_2.B(hashSet)
        if (!set.a.isEmpty()) {
            if (inner.h == null) {
                throw IllegalStateException("Required value was null.")
            }
            val statement = inner.h
            requireNotNull(statement)
            statement.b()
        }
        return set
    }
}
