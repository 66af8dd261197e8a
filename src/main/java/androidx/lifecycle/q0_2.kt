/*
 * Packs many unrelated suspend tasks into one function object. Each constructor right-aligns its
 * arguments into firstArg..fifthArg, and taskId picks the branch of execute that runs when the
 * object is invoked. Each branch casts the slots it needs back to concrete types. It reads the
 * receiver as a coroutine scope, flow collector, drag scope or plain value, depending on the task.
 * Tasks range from lifecycle waiting, a composition runner loop, snapshot-driven flows, text field
 * sessions, a seek animation and paging, to view model actions that call repositories and then
 * show messages or update state. Branches share no state; an instance only runs the branch for its
 * own taskId.
 */
package androidx.lifecycle

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.work.impl.WorkDatabase
import autofill.AutofillCallback
import autofill.AutofillRequest
import autofill.RequestAdapter
import autofill.SessionHolder
import autofill.ViewManager
import banner.BannerModel
import media.RequestStatus
import banner.BannerType
import channels.Sink
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.auth.FirebaseUser
import com.solleza.strengthbuilder.model.Challenge
import com.solleza.strengthbuilder.model.CommunityPost
import com.solleza.strengthbuilder.model.WalkSession
import com.solleza.strengthbuilder.model.isOutdoor
import common.QueryBlock
import common.ValuePair
import app.ui2.ProfileViewModel as CommunityViewModel
import community.SuspendBlock
import flags.Features
import flows.ScopedCollector
import geocoding.AddressLookup
import geometry.Bounds
import gestures.Axis
import gestures.DragConfig
import gestures.DragHandler
import gestures.DragScope
import gestures.GestureDetectors
import gestures.GestureEvent
import gestures.TransformState
import handles.ObserverHandle
import immutable.PersistentSet
import input.EditorOptions
import input.InputService
import input.OffsetMapping
import input.TextValue
import interceptors.InterceptorChain
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import loading.EventListener
import loading.ImageLoader
import navigation.BackNavigator
import navigation.BackProgressCollector
import navstate.BackEntry
import observer.ObserverManager
import orderedset.Links
import orderedset.OrderedSet
import pages.Page
import paging.PageQuery
import permissions.PermissionLauncher
import platform.InputSession
import pointer.PointerScope
import reads.StateReadBlock
import relocation.ViewRequester
import repository.BackgroundBlock
import repository.InvalidationBlock
import repository.PreferenceStores
import repository.RouteSharing
import repository.UserQueryBlock
import runtime.ApplyContext
import runtime.ApplyListener
import runtime.ChangeSignal
import runtime.CollectBlock
import runtime.CompositionRunner
import runtime.Effects
import runtime.FloatValue
import runtime.IntValue
import runtime.MutableValue
import runtime.PreferenceEditBlock
import runtime.Preconditions
import runtime.RestartableTask
import runtime.RunnerInfo
import runtime.RunnerState
import runtime.RuntimeErrors
import runtime.SnapshotReadObserver
import app.user.AdminViewModel
import screens.ChallengesViewModel
import screens.OwnerViewModel
import screens.ProfileViewModel
import screens.copy
import screens.WalkState
import screens.WalkViewModel
import tasks.ViewModelTasks
import selection.SelectionRegistry
import sentinels.EndOfChain
import app.app.ServiceLocator
import sizing.Size
import snapshotflow.ReadTracker
import snapshots.GlobalSnapshots
import source.PageSource
import animation.AnimVector
import animation.SeekAnimation
import animation.SeekController
import animation.TransitionCore
import storage.PreferenceEdits
import textfield.InputSessions
import textfield.LayoutResultHolder
import textfield.SelectionHandle
import textfield.SelectionManager
import textfield.SessionCollector
import textfield.TextFieldState
import textfield.TextMeasure
import textlayout.TextRanges
import transactions.TransactionKey
import requests.ImageRequest
import util.LocationUtils
import velocity.AxisTracker

/**
 * Implements a suspend function of one argument. The single receiver passed at invoke time is the
 * only per-call input, and every other input comes from the five stored slots.
 */
class q0_2(
    private val taskId: Int,
    private var firstArg: Any?,
    private var secondArg: Any?,
    private var thirdArg: Any?,
    private var fourthArg: Any?,
    private var fifthArg: Any?
) : suspend (Any?) -> Any? {
    // As the callers build it: the arguments fill the last slots, then the completion and the taskId.
    constructor(a: Any?, completion: Any?, taskId: Int) : this(taskId, null, null, null, null, a)
    /**
     * With two arguments, a lands in fourthArg and b in fifthArg; the completion argument is
     * accepted but never stored.
     */
    constructor(a: Any?, b: Any?, completion: Any?, taskId: Int) : this(taskId, null, null, null, a, b)
    constructor(a: Any?, b: Any?, c: Any?, completion: Any?, taskId: Int) : this(taskId, null, null, a, b, c)
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, completion: Any?, taskId: Int) : this(taskId, null, a, b, c, d)
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, completion: Any?, taskId: Int) : this(taskId, a, b, c, d, e)
    /**
     * Layout for branch 0: the lifecycle goes to thirdArg, the scope to fourthArg and the block to
     * fifthArg, which matches the casts that branch performs. The completion is dropped.
     */
    constructor(lifecycle: q_2, scope: CoroutineScope, block: Any?, completion: Any?) : this(0, null, null, lifecycle, scope, block)

    /**
     * Delegates straight to execute, so calling the object as a function and calling execute
     * behave the same.
     */
    override suspend fun invoke(receiver: Any?): Any? = execute(receiver)


    /**
     * Dispatches on taskId. Values 12 to 24 go to the private helpers below, and any taskId
     * outside 0..24 falls through to the paging branch at the end.
     */
    suspend fun execute(receiver: Any?): Any? {
        return when (taskId) {
            0 -> {
                val lifecycle = thirdArg as Lifecycle
                // A destroyed lifecycle never reaches STARTED again, so the task ends at once
                // instead of suspending forever.
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    return Unit
                }
                // These references let the objects created inside the suspend callback be reached
                // from the finally block, which runs outside that callback.
                val launchedJob = Ref.ObjectRef<Job?>()
                val observer = Ref.ObjectRef<v_2?>()
                try {
                    // The continuation is handed to the observer built here, so this coroutine
                    // stays suspended until that object resumes it or the caller is cancelled.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val startEvent = Lifecycle.Event.ON_START
                        val cancelEvent = m_2.a(Lifecycle.State.STARTED)
                        val mutex = Mutex()
                        val created = p0_2(
                            startEvent, launchedJob, fourthArg as CoroutineScope, cancelEvent,
                            continuation, mutex, fifthArg as CollectBlock
                        )
                        observer.element = created
                        lifecycle.addObserver(created)
                    }
                } finally {
                    launchedJob.element?.cancel()
                    observer.element?.let { lifecycle.removeObserver(it) }
                }
                Unit
            }
            1 -> {
                val scope = receiver as CoroutineScope
                // The calling job is kept so the finally block can clear runnerJob only if it
                // still belongs to this call and was not replaced by another run.
                val callingJob = scope.coroutineContext.job
                val runner = thirdArg as CompositionRunner
                // Under stateLock, a stored close cause is rethrown, and a state at or below
                // ShuttingDown or an existing runnerJob rejects the call. As a result, at most one
                // run owns a runner at a time.
                synchronized(runner.stateLock) {
                    val cause = runner.closeCause
                    if (cause != null) {
                        throw cause
                    }
                    if (runner.runnerState.value <= RunnerState.ShuttingDown) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (runner.runnerJob != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    runner.runnerJob = callingJob
                    if (runner.pendingWork() != null) {
                        RuntimeErrors.report("called outside of runRecomposeAndApplyChanges")
                    }
                }
                // The apply listener is added to the global observers after the snapshot advance,
                // and the handle created below removes it again in the finally block.
                val listener = ApplyListener(runner, 3)
                GlobalSnapshots.advance(GlobalSnapshots.root)
                synchronized(GlobalSnapshots.lock) {
                    GlobalSnapshots.applyObservers = GlobalSnapshots.applyObservers + listener
                }
                val handle = ObserverHandle(listener, 3)
                // Adds this runner's info to the shared ordered set of running instances.
                val registry = CompositionRunner.activeRunners
                val info = runner.runnerInfo
                // Lock-free update: the loop reads the set, builds the updated copy and retries
                // compareAndSet until no other writer has intervened. If info is already present,
                // updated stays identical to current and the loop exits without writing.
                while (true) {
                    val current = registry.value as PersistentSet
                    var updated = current as OrderedSet
                    val links = updated.links
                    if (!links.containsKey(info)) {
                        // An empty set makes info both first and last, with both links at
                        // EndOfChain. For an existing [A], A's next link becomes info, info's
                        // previous link becomes A, and info becomes the new last.
                        updated = if (updated.isEmpty()) {
                            OrderedSet(info, info, links.put(info, Links(EndOfChain.INSTANCE, EndOfChain.INSTANCE)))
                        } else {
                            val last = updated.last
                            val lastLinks = links[last]!! as Links
                            OrderedSet(
                                updated.first, info,
                                links.put(last, Links(lastLinks.previous, info)).put(info, Links(last, EndOfChain.INSTANCE))
                            )
                        }
                    }
                    if (current === updated || registry.compareAndSet(current, updated)) {
                        break
                    }
                }
                try {
                    val compositions = synchronized(runner.stateLock) {
                        runner.knownCompositions()
                    }
                    // Before the loop starts, every RestartableTask remembered by each known
                    // composition is reset.
                    for (i in 0 until compositions.size) {
                        for (item in compositions[i].remembered.items) {
                            (item as? RestartableTask)?.reset()
                        }
                    }
                    coroutineScope(
                        r0_2(fourthArg as ChangeSignal, fifthArg as ApplyContext, null, 1)
                            as suspend CoroutineScope.() -> Unit
                    )
                } finally {
                    // Cleanup runs even when the scope above throws or is cancelled: the listener
                    // is removed, runnerJob is cleared if it is still ours, leftover work is
                    // reported, and the runner info is unregistered.
                    handle.dispose()
                    synchronized(runner.stateLock) {
                        if (runner.runnerJob === callingJob) {
                            runner.runnerJob = null
                        }
                        if (runner.pendingWork() != null) {
                            RuntimeErrors.report("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    RunnerInfo.unregister(runner.runnerInfo)
                }
                Unit
            }
            2 -> {
                val collector = receiver as FlowCollector<Any?>
                val block = fifthArg as () -> Any?
                val tracker = ReadTracker(4)
                tracker.manager = SnapshotReadObserver()
                // The capacity-1 channel carries change signals from the read observer. Several
                // changes that arrive before a receive therefore collapse into one wake-up.
                val changes = Channel<Any>(1)
                try {
                    // Each read re-runs block while recording what it reads against the changes
                    // channel. A value is emitted only when it differs from the last one, so
                    // results 1, 1, 2 emit just 1 and 2.
                    var last = tracker.readWith(changes, block)
                    collector.emit(last)
                    // The loop has no normal exit. The task only ends through an exception,
                    // including cancellation, which the catch below turns into cleanup before
                    // rethrowing.
                    while (true) {
                        changes.receive()
                        val next = tracker.readWith(changes, block)
                        if (next != last) {
                            collector.emit(next)
                            last = next
                        }
                    }
                } catch (e: Throwable) {
                    (tracker.manager as ObserverManager?)?.unsubscribe(changes)
                    val manager = tracker.manager as ObserverManager?
                    if (manager == null) {
                        Preconditions.fail("Called dispose on a manager that has been disposed of")
                    }
                    manager!!.dispose()
                    tracker.manager = null
                    throw e
                }
            }
            3 -> {
                val state = firstArg as TextFieldState
                try {
                    // Collection lasts as long as the snapshot flow does, and the finally block
                    // stops the input session for this state however collection ends, including
                    // cancellation.
                    Effects.snapshotFlowOf(StateReadBlock(secondArg as MutableValue, 3)).collect(
                        SessionCollector(
                            state, thirdArg as InputService, fourthArg as SelectionRegistry,
                            fifthArg as EditorOptions, 0
                        )
                    )
                } finally {
                    InputSessions.stop(state)
                }
                Unit
            }
            4 -> {
                val requester = firstArg as ViewRequester
                val value = secondArg as TextValue
                val cache = (thirdArg as TextFieldState).layoutCache
                val layout = (fourthArg as LayoutResultHolder).result
                // The caret position is the selection end, mapped into the transformed text that
                // the layout was built from.
                val offset = (fifthArg as OffsetMapping).toTransformed(TextRanges.end(value.selection))
                // An offset inside the text uses its own character. An offset at or past the end
                // of non-empty text uses the previous character, so text "abc" with offset 3
                // measures index 2. Empty text gets a 1-pixel-wide box as tall as one minimal
                // line.
                val bounds = if (offset < layout.layoutInput.text.content.length) {
                    layout.cursorBounds(offset)
                } else if (offset != 0) {
                    layout.cursorBounds(offset - 1)
                } else {
                    val size = TextMeasure.minSize(cache.style, cache.density, cache.fontResolver)
                    // The low 32 bits of the packed size hold the height.
                    Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                }
                requester.bringIntoView(bounds)
                Unit
            }
            5 -> {
                val model = thirdArg as BannerModel
                // Both outcomes set status, so the model never stays in a pending state after this
                // call returns.
                val result = model.loader.load(fourthArg as String, BannerType.BANNER, model.personalized)
                result.onSuccess { loaded ->
                    try {
                        ServiceLocator.reporter().report(fifthArg as String, loaded.unitId, loaded.type.name)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        // A failed report still counts as a successful load.
                    }
                    model.status.value = RequestStatus.SUCCESS
                }
                result.onFailure {
                    model.status.value = RequestStatus.FAILED
                }
                Unit
            }
            6 -> {
                val navigator = secondArg as BackNavigator
                val entries = thirdArg as MutableValue
                val progress = fourthArg as FloatValue
                val inTransition = fifthArg as MutableValue
                var current: BackEntry? = null
                // Preparation needs a top entry and one below it. With a single entry, nothing is
                // prepared and nothing is popped later.
                if ((entries.value as List<*>).size > 1) {
                    progress.setFloatValue(0.0f)
                    current = (entries.value as List<*>).lastOrNull() as BackEntry?
                    navigator.prepare(current!!)
                    navigator.prepare((entries.value as List<*>)[(entries.value as List<*>).size - 2] as BackEntry)
                }
                try {
                    (receiver as Flow<*>).collect(BackProgressCollector(entries, inTransition, progress, 0))
                    // Only a flow that completes normally commits the back gesture, by clearing
                    // the transition flag and popping the entry captured earlier.
                    if ((entries.value as List<*>).size > 1) {
                        inTransition.value = false
                        navigator.pop(current!!, false)
                    }
                } catch (e: CancellationException) {
                    if ((entries.value as List<*>).size > 1) {
                        inTransition.value = false
                    }
                }
                Unit
            }
            7 -> {
                // The block receives a collector that also holds the block itself, and the block's
                // result becomes this task's result.
                val block = secondArg as suspend (ScopedCollector) -> Any?
                block(
                    ScopedCollector(
                        receiver as CoroutineScope, thirdArg as Sink, fourthArg as CoroutineScope,
                        block, fifthArg as AtomicReference<*>
                    )
                )
            }
            8 -> {
                val session = secondArg as InputSession
                val holder = fourthArg as SessionHolder
                val manager = ViewManager(session.view)
                val request = AutofillRequest(session.view, RequestAdapter(fifthArg as AutofillCallback), manager)
                // The background block runs only when the feature flag is on, and it runs in a
                // separate coroutine alongside the session start.
                if (Features.isEnabled) {
                    (receiver as CoroutineScope).launch(
                        block = BackgroundBlock(holder, manager, null, 20) as suspend CoroutineScope.() -> Unit
                    )
                }
                (thirdArg as ((AutofillRequest) -> Unit)?)?.invoke(request)
                // The request is published before the session starts, so it is visible while
                // startSession runs. If starting throws, it is cleared again before rethrowing. On
                // success, startSession's result is this task's result.
                holder.current = request
                try {
                    session.startSession(request)
                } catch (e: Throwable) {
                    holder.current = null
                    throw e
                }
            }
            9 -> {
                val scope = receiver as CoroutineScope
                val database = secondArg as WorkDatabase
                // A conflated channel keeps at most one pending invalidation signal. Seeding it
                // with Unit makes the first query run immediately.
                val signals = Channel<Unit>(Channel.CONFLATED)
                val observer = ValuePair(fourthArg as Array<String>, signals)
                signals.trySend(Unit)
                if (scope.coroutineContext[TransactionKey.KEY] != null) {
                    throw ClassCastException()
                }
                // The dispatcher is created from the database's query executor once and cached
                // under "QueryDispatcher", so later calls reuse it.
                val backing = database.backingFieldMap
                var dispatcher = backing["QueryDispatcher"]
                if (dispatcher == null) {
                    dispatcher = database.queryExecutor.asCoroutineDispatcher()
                    backing["QueryDispatcher"] = dispatcher
                }
                // A rendezvous channel makes the producer wait until each result has been taken.
                // emitAll then forwards results to the collector one by one until the channel
                // closes.
                val results = Channel<Any?>(Channel.RENDEZVOUS)
                scope.launch(
                    dispatcher as CoroutineDispatcher,
                    block = InvalidationBlock(database, observer, signals, fifthArg as QueryBlock, results, null, 6)
                        as suspend CoroutineScope.() -> Unit
                )
                (thirdArg as FlowCollector<Any?>).emitAll(results)
                Unit
            }
            10 -> {
                val controller = thirdArg as SeekController
                val target = fourthArg
                val transition = fifthArg as TransitionCore
                var initialVelocity = SeekController.DEFAULT_VELOCITY
                val zeroVelocity = SeekController.ZERO_VELOCITY
                val current = controller.currentTarget.value
                // A new target restarts from scratch: running animations stop, the fraction and
                // play time return to zero, and the old target becomes the initial state.
                if (target != current) {
                    SeekController.cancelAnimations(controller)
                    controller.setFraction(0.0f)
                    transition.setTarget(target)
                    transition.setPlayTimeNanos(0L)
                    controller.setInitial(current)
                    controller.currentTarget.value = target
                }
                val mutex = controller.mutex
                // pendingTarget is read under the controller's mutex, and the finally block
                // releases the lock even if the read throws.
                mutex.lock()
                val pending = try {
                    controller.pendingTarget
                } finally {
                    mutex.unlock()
                }
                if (target != pending) {
                    // Long.MIN_VALUE marks that no frame has been seen yet, so the first frame
                    // comes from the frame clock. Otherwise the task waits for the next frame
                    // before seeking.
                    if (controller.lastFrameNanos == Long.MIN_VALUE) {
                        Effects.frameClockOf(coroutineContext).withFrame(controller.frameCallback)
                    } else {
                        controller.awaitFrame()
                    }
                    SeekController.seekPending(controller)
                }
                // If the composition already shows the target, there is nothing left to animate.
                if (controller.composedTarget.value == target) {
                    return Unit
                }
                if (controller.fraction.getFloatValue() < 1.0f) {
                    var animation = controller.animation
                    // A fresh animation is set up only when there is none yet or when the existing
                    // one has a spec. An existing animation without a spec is left as it is.
                    if (animation == null || animation.spec != null) {
                        val spec = animation?.spec
                        if (animation != null && spec != null) {
                            // With a spec, the starting velocity is taken from the spec at the
                            // animation's start time rather than from the default.
                            initialVelocity = spec.velocityAt(
                                animation.startTimeNanos, animation.startValue, zeroVelocity,
                                animation.initialVelocity ?: initialVelocity
                            ) as AnimVector
                        } else if (animation != null && animation.startTimeNanos != 0L) {
                            val duration = animation.durationNanos
                            val seconds = (if (duration == Long.MIN_VALUE) controller.totalDurationNanos else duration) / 1E9F
                            if (!(seconds <= 0.0f)) {
                                initialVelocity = AnimVector(1.0f / seconds)
                            }
                        }
                        if (animation == null) {
                            animation = SeekAnimation()
                        }
                        animation.spec = null
                        animation.done = false
                        animation.startFraction = controller.fraction.getFloatValue()
                        animation.startValue.set(0, controller.fraction.getFloatValue())
                        animation.durationNanos = controller.totalDurationNanos
                        animation.startTimeNanos = 0L
                        animation.initialVelocity = initialVelocity
                        // Remaining time scales with the fraction still to cover. For example,
                        // fraction 0.25 with a duration of 400,000,000 ns gives 300,000,000 ns.
                        animation.remainingNanos =
                            ((1.0 - controller.fraction.getFloatValue()) * animation.durationNanos).roundToLong()
                        controller.animation = animation
                    }
                }
                // Animates to the target, records the target as the new initial state, waits for
                // the animation to finish, then resets the fraction for the next seek.
                SeekController.animateToTarget(controller)
                controller.setInitial(target)
                SeekController.awaitCompletion(controller)
                controller.setFraction(0.0f)
                Unit
            }
            11 -> {
                for (item in fourthArg as List<*>) {
                    // Every element ends the loop with an exception.
                    if (item != null) {
                        throw ClassCastException()
                    }
                    throw NullPointerException()
                }
                // With an empty list the loop body never runs and the receiver is returned
                // unchanged.
                receiver
            }
            12 -> addComment()
            13 -> createPost()
            14 -> requestLocation()
            15 -> searchLocation()
            16 -> loadImage()
            17 -> detectGestures(receiver)
            18 -> dispatchDrag(receiver)
            19 -> handleReport()
            20 -> logAdminAction()
            21 -> shareRoutes()
            22 -> joinChallenge()
            23 -> loadProfile()
            24 -> logOwnerAction()
            else -> {
                val collector = receiver as FlowCollector<Any?>
                val source = fifthArg as PageSource
                var query = fourthArg as PageQuery
                // The first page is always fetched. Each following query copies every field and
                // swaps in the previous page's token.
                var page = source.fetch(query) as Page
                collector.emit(page.items)
                while (true) {
                    val token = page.nextPageToken
                    query = PageQuery(query.parent, query.filter, query.fields, query.orderBy, query.limit, token)
                    // Paging ends when a page carries no token. For example, tokens "t1" then null
                    // give two fetches and two emissions.
                    if (token == null) {
                        return Unit
                    }
                    page = source.fetch(query) as Page
                    collector.emit(page.items)
                }
            }
        }
    }

    private suspend fun addComment(): Any? {
        val model = secondArg as CommunityViewModel
        val post = thirdArg as CommunityPost
        val repository = model.repository
        // The author's name and photo default to empty strings when there is no user or no value,
        // and the comment text is trimmed before saving.
        runCatching {
            val displayName = repository.auth.currentUser?.displayName ?: ""
            val photo = repository.auth.currentUser?.photoUrl?.toString() ?: ""
            model.repository.addComment(post.id, fourthArg as String, displayName, photo, (fifthArg as String).trim())
        }.onSuccess {
            // Comments for the post are reloaded only after a successful add.
            model.loadComments(post)
        }.onFailure {
            model.showMessage("Comment failed")
        }
        return Unit
    }

    private suspend fun createPost(): Any? {
        val model = secondArg as CommunityViewModel
        // This follows the same pattern as adding a comment, but a successful post refreshes the
        // whole feed.
        runCatching {
            val repository = model.repository
            val displayName = repository.auth.currentUser?.displayName ?: ""
            val photo = model.repository.auth.currentUser?.photoUrl?.toString() ?: ""
            repository.createPost(thirdArg as String, displayName, photo, fourthArg as String, (fifthArg as String).trim())
        }.onSuccess {
            model.showMessage("Posted!")
            model.refreshFeed()
        }.onFailure {
            model.showMessage("Failed to post")
        }
        return Unit
    }

    private suspend fun requestLocation(): Any? {
        val location = fourthArg as MutableValue
        // An already known location ends the task without asking again.
        if (location.value as LatLng? != null) {
            return Unit
        }
        // Without permission, the task only launches the request for fine and coarse location and
        // returns. The location is read on a later call, once the flag is true.
        if (!((fifthArg as MutableValue).value as Boolean)) {
            (thirdArg as PermissionLauncher).launch(
                arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            )
            return Unit
        }
        location.value = LocationUtils.currentLocation(secondArg as Context)
        return Unit
    }

    private suspend fun searchLocation(): Any? {
        val context = firstArg as Context
        val query = secondArg as String
        val counter = fourthArg as IntValue
        // The address lookup runs on the IO dispatcher and returns null when nothing matches.
        val found = withContext(
            Dispatchers.IO,
            AddressLookup(context, query, null) as suspend CoroutineScope.() -> LatLng?
        )
        // On a match, the task stores the point, increments the counter and clears the flag. When
        // nothing is found, it only shows a toast that names the query.
        if (found != null) {
            (thirdArg as MutableValue).value = found
            counter.setIntValue(counter.getIntValue() + 1)
            (fifthArg as MutableValue).value = false
        } else {
            Toast.makeText(context, "Couldn't find \"" + query + "\"", Toast.LENGTH_SHORT).show()
        }
        return Unit
    }

    private suspend fun loadImage(): Any? {
        val request = firstArg as ImageRequest
        // The chain starts at interceptor index 0 with the same request as both original and
        // current. The last argument is true only when a bitmap was supplied.
        val chain = InterceptorChain(
            request, (secondArg as ImageLoader).interceptors, 0, request,
            thirdArg as Size, fourthArg as EventListener, fifthArg as Bitmap? != null
        )
        // The image result is whatever the interceptor chain produces.
        return chain.proceed(request)
    }

    private suspend fun detectGestures(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        // Runs until the pointer scope's detection ends, with the drag handler tied to the
        // receiving scope.
        GestureDetectors.detect(
            secondArg as PointerScope,
            DragHandler(scope, thirdArg as SelectionHandle, fourthArg as SelectionManager, fifthArg as DragConfig, null)
        )
        return Unit
    }

    private suspend fun dispatchDrag(receiver: Any?): Any? {
        val dragScope = receiver as DragScope
        val axis = fifthArg as Axis
        val latest = secondArg as Ref.ObjectRef<GestureEvent>
        val state = fourthArg as TransformState

        // An event's offset packs two float bit patterns, x in the high 32 bits and y in the low
        // 32 bits. Each half is fed to its axis tracker with the event time.
        fun track(event: GestureEvent) {
            val tracker = state.velocityTracker
            (tracker.first as AxisTracker).addPoint(Float.fromBits((event.offset shr 32).toInt()), event.timeMillis)
            (tracker.second as AxisTracker).addPoint(Float.fromBits((event.offset and 0xffffffffL).toInt()), event.timeMillis)
        }

        while (true) {
            // The latest event's offset is reduced to a signed delta along the drag axis, then
            // scrolled and dispatched along the state's axis.
            val delta = axis.toFloat(axis.reverseIfNeeded(latest.element.offset))
            val stateAxis = state.axis
            stateAxis.dispatch(
                stateAxis.reverseIfNeeded(dragScope.scrollBy(1, stateAxis.restrictToAxis(stateAxis.toOffset(delta))))
            )
            // A final event ends the drag after its delta has been dispatched.
            if (latest.element.isFinal) {
                return Unit
            }
            // The task waits for the next event. If another event is already queued, both are
            // tracked for velocity but merged into one scroll step.
            latest.element = coroutineScope(
                SuspendBlock(state.events, null, 12) as suspend CoroutineScope.() -> GestureEvent
            )
            track(latest.element)
            val pending = TransformState.pollEvent(state.events)
            if (pending != null) {
                track(pending)
                latest.element = latest.element.merge(pending)
            }
        }
    }

    private suspend fun handleReport(): Any? {
        val model = thirdArg as AdminViewModel
        val repository = model.repository
        val reportId = fourthArg as String
        val userId = fifthArg as String
        // A suspend or a ban marks the report only after the user is suspended or deleted. An
        // unknown action changes nothing, but reports still reload.
        when (secondArg as String) {
            "suspend" -> {
                runCatching {
                    repository.setSuspended(userId, true)
                    repository.updateReportStatus(reportId, "suspended")
                }.onSuccess {
                    // The action is logged only after both repository calls succeed. Any exception
                    // shows "Failed" instead.
                    model.logAction("suspend_user", userId, "from report")
                    model.showMessage("User suspended")
                }.onFailure {
                    model.showMessage("Failed")
                }
            }
            "ban" -> {
                runCatching {
                    repository.deleteUser(userId)
                    repository.updateReportStatus(reportId, "banned")
                }.onSuccess {
                    model.logAction("ban_user", userId, "from report")
                    model.showMessage("User banned and deleted")
                }.onFailure {
                    model.showMessage("Failed")
                }
            }
            "warn" -> {
                runCatching {
                    repository.updateReportStatus(reportId, "warned")
                }.onSuccess {
                    model.logAction("warn_user", userId, "from report")
                    model.showMessage("Warning recorded")
                }.onFailure {
                    model.showMessage("Failed")
                }
            }
        }
        model.loadReports()
        return Unit
    }

    private suspend fun logAdminAction(): Any? {
        val user = secondArg as FirebaseUser
        // The logged name falls back from display name to email to "admin".
        val name = user.displayName ?: user.email ?: "admin"
        (firstArg as AdminViewModel).repository.logAdminAction(
            user.uid, name, thirdArg as String, fourthArg as String, fifthArg as String
        )
        return Unit
    }

    private suspend fun shareRoutes(): Any? {
        val model = fourthArg as WalkViewModel
        val state = model.state
        val preferences = model.preferences
        // If the check throws, routes are treated as already shared, so nothing is sent.
        if (runCatching { preferences.hasSharedRoutes() }.getOrDefault(true)) {
            return Unit
        }
        // If this check throws, sharing is treated as enabled. When sharing is disabled, the
        // preference edit still runs before returning.
        if (!runCatching { preferences.isSharingEnabled() }.getOrDefault(true)) {
            runCatching {
                PreferenceEdits.edit(PreferenceStores.of(preferences.context), PreferenceEditBlock(2, 3, null))
            }
            return Unit
        }
        // The name falls back from nickname to display name to "Walker" when each earlier value is
        // blank.
        var name = (state.value as WalkState).nickname
        if (name.isBlank()) {
            name = (state.value as WalkState).displayName
        }
        if (name.isBlank()) {
            name = "Walker"
        }
        // Only outdoor sessions with at least two route points are shared. Each share runs in its
        // own runCatching, so one failure does not stop the rest.
        val outdoorSessions = (fifthArg as List<WalkSession>).filter { it.isOutdoor() && it.route.size >= 2 }
        for (session in outdoorSessions) {
            runCatching {
                RouteSharing.share(session.route, session.distanceMeters, name)
            }
        }
        // The preference edit follows sharing whether or not individual shares failed.
        runCatching {
            PreferenceEdits.edit(PreferenceStores.of(preferences.context), PreferenceEditBlock(2, 3, null))
        }
        return Unit
    }

    private suspend fun joinChallenge(): Any? {
        val model = thirdArg as ChallengesViewModel
        val challenge = fourthArg as Challenge
        val user = fifthArg as FirebaseUser
        val result = runCatching {
            model.repository.joinChallenge(challenge.id, user.uid, model.displayName, model.photoUrl, challenge.scoreType)
        }
        // A successful join shows a message, reloads the challenge and launches a follow-up task.
        // Any failure shows the exception's message instead.
        if (result.isSuccess) {
            model.showMessage("You're in! \ud83c\udf89")
            ChallengesViewModel.reloadChallenge(model, challenge)
            ViewModelTasks.launch(model, SuspendBlock(model, null, 20))
        }
        result.exceptionOrNull()?.let {
            model.showMessage("Could not join: " + it.message)
        }
        return Unit
    }

    private suspend fun loadProfile(): Any? {
        val model = fifthArg as ProfileViewModel
        val state = model.state
        val repository = model.repository
        val uid = repository.auth.currentUser?.uid
        // The first update marks the screen as loading and records sign-in from whether a uid
        // exists.
        state.update { it.copy(userId = uid, isSignedIn = uid != null, isLoading = true) }
        if (uid != null) {
            model.displayName = repository.auth.currentUser?.displayName ?: ""
            val storedPhoto = runCatching { repository.fetchPhotoUrl(uid) }.getOrNull()
            // A stored photo URL is preferred. Otherwise the account's photo is used, and an empty
            // string is the last resort.
            model.photoUrl = storedPhoto ?: repository.auth.currentUser?.photoUrl?.toString() ?: ""
        }
        // Each fetch falls back to an empty list or an empty string on failure, so one failing
        // source still lets the others load. A signed-out user gets empty per-user values.
        val allEntries = runCatching { repository.fetchAll() }.getOrDefault(emptyList())
        val ownEntries = if (uid == null) {
            emptyList<Any?>()
        } else {
            runCatching {
                coroutineScope(UserQueryBlock(repository, uid, null, 1) as suspend CoroutineScope.() -> List<*>)
            }.getOrDefault(emptyList<Any?>())
        }
        val userEntries = if (uid == null) {
            emptyList()
        } else {
            runCatching { repository.fetchForUser(uid) }.getOrDefault(emptyList())
        }
        val summary = if (uid == null) {
            ""
        } else {
            runCatching { repository.fetchSummary(uid) }.getOrNull() ?: ""
        }
        // A single final update publishes all results and clears the loading flag together.
        state.update {
            it.copy(
                allEntries = allEntries,
                ownEntries = ownEntries,
                userEntries = userEntries,
                summary = summary,
                isLoading = false
            )
        }
        return Unit
    }

    private suspend fun logOwnerAction(): Any? {
        val user = secondArg as FirebaseUser
        // Same as logAdminAction, but the name falls back to "owner" and the call goes through the
        // owner model's repository.
        val name = user.displayName ?: user.email ?: "owner"
        (firstArg as OwnerViewModel).repository.logAdminAction(
            user.uid, name, thirdArg as String, fourthArg as String, fifthArg as String
        )
        return Unit
    }
}
