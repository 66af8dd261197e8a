/*
 * Runs one of many suspend bodies, chosen by the kind stored in a_3 when the instance is built, so
 * that one class can serve every call site. Constructors store up to three captured values in c, d
 * and e. create copies those captures into a fresh instance with the same kind and, for some
 * kinds, puts the receiver in c. invoke calls create and then invokeSuspend with Unit.
 * invokeSuspend branches on the kind, running kinds 21 and 23 to 28 in private methods, and uses b
 * to re-enter a body after a suspending call.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package androidx.lifecycle

import actions.NodeAction
import adservices.MeasurementApi
import android.content.Context
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import androidx.concurrent.futures.j_2
import animation.TransitionHandle
import bringintoview.BoundsLambda
import bringintoview.BringIntoViewNode
import callbacks.ValueLambda
import channels.BufferedChannel
import channels.ClosedResult
import kotlinx.coroutines.channels.ClosedSendChannelException
import channels.FailedResult
import channels.ProducerCoroutine
import channels.ProducerScope
import channelutils.ChannelUtils
import collections.CollectionHelpers
import app.data.EmptyList
import collections.IterableHelpers
import collections.LocationHelpers
import app.ui.AnnouncementCollector as EmitCollector
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.DocumentSnapshot
import com.solleza.strengthbuilder.MainActivity
import com.solleza.strengthbuilder.model.CommunityPost
import com.solleza.strengthbuilder.model.ReminderConfig
import com.solleza.strengthbuilder.model.WalkSession
import app.ui2.CommunityUiState
import app.ui2.ProfileViewModel as CommunityViewModel
import community.HandlerLambda
import community.MessageBlock
import community.UpdateBlock
import concurrency.CancellableContinuationImpl
import concurrency.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import config.TrackerConfig
import connectivity.ConstraintNetworkCallback
import connectivity.ConstraintsListener
import connectivity.NetworkConstraintLogging
import work.constraints.NetworkRequestConstraintController
import constraints.WorkConstraintsTracker
import continuations.ContinuationUtils
import controllers.ConstraintController
import core.Failure
import ki.Unit
import oi.Continuation
import kotlin.coroutines.CoroutineContext
import coroutines.EmptyCoroutineContext
import counters.AtomicBox
import datastore.Data
import datastore.DataState
import datastore.DataStoreBlock
import datastore.DataStoreCompletion
import datastore.DataStoreImpl
import datastore.Final
import datastore.ReadException
import datastore.ReadingState
import datastore.UnInitialized
import datastore.UpdateMessage
import dto.UserDto
import kotlin.NoWhenBranchMatchedException
import events.EventSource
import executors.MainThreadExecutor
import files.ReadUriBlock
import flow.CollectorLambda
import flow.CompletionFlow
import flow.Flow
import app.coroutines.FlowCollector
import flow.Flows
import flow.MutableStateFlow
import flow.SimpleFlow
import flow.ThrowingCollector
import flow.TransformFlow
import flowinternal.ChannelFlow
import foreground.ForegroundUpdater
import xi.Function2
import androidx.compose.ui.geometry.Rect
import intrinsics.CoroutineSingletons
import kotlin.jvm.internal.Ref
import qi.SuspendLambda
import androidx.compose.ui.layout.LayoutCoordinates
import mainloader.MainDispatcherLoader
import model.UserSettings
import androidx.navigation.NavBackStackEntry as BackStackEntry
import navigation.NavLambda
import network.ApiClient
import nodes.TaskNode
import preferences.DataStoreEdits
import repository.FirestoreRepository
import repository.LaunchBlock
import results.ResultHelpers
import runtime.ComposeScope
import runtime.FloatState
import runtime.ProduceStateScope
import runtime.RuntimeLambda
import runtime.ScopedBlock
import runtime.SnapshotFlows
import runtime.SnapshotMutableState
import runtime.State
import runtime.StateCollector
import runtime.StateLambda
import scheduling.DefaultIoScheduler
import scrolling.ContentInViewNode
import scrolling.Request
import settings.CombinedFlow
import settings.SettingsMapper
import settings.SettingsSync
import spec.WorkSpec
import statehelpers.StateReader
import sync.Mutex
import tasks.ViewModelTasks
import tracking.Tracker
import transition.AnimationTarget
import transition.SeekableState
import transition.SnapshotSource
import transition.TransitionCallbacks
import utils.CommonUtils
import app.user.ChatViewModel
import viewmodel.RefreshBlock
import viewmodel.RemindersViewModel
import viewmodel.WalkSettings
import work.Constraints
import androidx.work.ListenableWorker
import androidx.work.Logger
import workimpl.WorkerWrapper
import workimpl.WorkerWrapperSupport
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Bodies of several suspend lambdas merged into one class; [a_3] selects which body runs
 * and [b] holds the resume point of the state machine.
 */
class r0_2 : SuspendLambda, Function2 {
    /**
     * Starts at 0 on a new instance. A body sets it just before a suspending call, so the next
     * invokeSuspend skips to the code after that call. A value the body does not expect makes it
     * throw IllegalStateException with the resume-before-invoke message.
     */
    @JvmField
    var b: Int = 0

    /**
     * Fixed for the life of the instance. create passes the same value to the copy it builds, so
     * the kind never changes between the template instance and the one that runs.
     */
    @JvmField
    val a_3: Int

    /**
     * Holds the second capture for most kinds. Some bodies overwrite it to keep a value across a
     * suspension: kind 10 keeps a Ref, kind 19 the transition and kind 20 the Data state. Those
     * bodies set it back to null once the value is no longer needed.
     */
    @JvmField
    var d: Any? = null

    /**
     * Holds the last capture and is never reassigned after construction. invokeSuspend copies it
     * into payload before branching, and create reads it as captured.
     */
    @JvmField
    val e: Any?

    @JvmField
    var c: Any? = null

    /**
     * Kind 0 constructor. It keeps the source in d and the block in e, and leaves c null until
     * create stores the receiver scope there.
     */
    constructor(source: q_2, block: StateLambda, completion: Continuation?) : super(2, completion) {
        a_3 = 0
        d = source
        e = block
    }

    /**
     * create uses this constructor for kinds 4, 5, 8, 9, 13, 16, 25, 27 and the final kind.
     * Because c holds a capture for these kinds, the receiver passed to create has nowhere to go
     * and is dropped.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation?, kind: Int) : super(2, completion) {
        a_3 = kind
        c = first
        d = second
        e = third
    }

    /**
     * create uses this constructor for kinds with two captures. c stays free, so it can later hold
     * the receiver or a value saved across a suspension.
     */
    constructor(first: Any?, second: Any?, completion: Continuation?, kind: Int) : super(2, completion) {
        a_3 = kind
        d = first
        e = second
    }

    /**
     * create uses this constructor for kinds 10, 19 and 20, whose only capture is kept in e.
     */
    constructor(first: Any?, completion: Continuation?, kind: Int) : super(2, completion) {
        a_3 = kind
        e = first
    }

    /**
     * Kind 7 constructor. It stores the block cast to SuspendLambda, and create casts it back to
     * Function2 when it builds the copy that runs.
     */
    constructor(block: Function2, completer: j_2, completion: Continuation?) : super(2, completion) {
        a_3 = 7
        d = block as SuspendLambda
        e = completer
    }

    /**
     * Kind 21 body. It queues an update message for the DataStoreImpl in d, using the transform in
     * e and the caller's context, and then waits on a fresh deferred until the update is
     * acknowledged. After resuming at label 1, the awaited value is returned as it is, and a
     * failure result is rethrown.
     */
    private fun b(result: Any?): Any? {
        val store = d as DataStoreImpl
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = b
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultHelpers.throwOnFailure(result)
            return result
        }
        ResultHelpers.throwOnFailure(result)
        val scope = c as CoroutineScope
        val ack = CoroutineBuilders.completableDeferred()
        // The in-memory cache state is read once, at the moment of sending, so the message carries
        // the version the caller saw.
        val current = store.inMemoryCache.getCurrentState()
        // For example, a Data state at version 5 is sent as ReadingState(5), so only its version
        // travels with the message. Any other state is passed on unchanged.
        val snapshot = if (current is Data) ReadingState(current.version) else current
        val message = UpdateMessage(e as Function2, ack, snapshot, scope.coroutineContext)
        val actor = store.writeActor
        // trySend does not suspend. A full or closed channel shows up as a result value instead of
        // an exception, which the two checks below turn into exceptions.
        val offered = (actor.channel as BufferedChannel).trySend(message)
        // A closed channel rethrows the cause it was closed with. If it was closed without a
        // cause, a ClosedSendChannelException is thrown instead.
        if (offered is ClosedResult) {
            val cause = offered.cause
            throw cause ?: ClosedSendChannelException("Channel was closed normally")
        }
        if (offered is FailedResult) {
            throw IllegalStateException("Check failed.")
        }
        // The first queued message starts the consumer coroutine.
        if (((actor.extra as AtomicBox).value as AtomicInteger).getAndIncrement() == 0) {
            CoroutineBuilders.launch(actor.owner as CoroutineScope, null, null, LaunchBlock(actor, null, 26), 3)
        }
        b = 1
        // The caller suspends here until the deferred is completed. Its value, or a failure
        // rethrown on resume, becomes the result of this body.
        val outcome = ack.await(this)
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }

    /**
     * Kind 23 body. It sends the user id in d and the items set in e, turned into a list, to the
     * API's updateItems. A failure, whether thrown while starting the call or delivered on resume,
     * is wrapped by createFailure and discarded, so the body still ends with Unit.
     */
    private fun f(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = b
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                ResultHelpers.throwOnFailure(result)
            } catch (t: Throwable) {
                ResultHelpers.createFailure(t)
            }
        } else {
            ResultHelpers.throwOnFailure(result)
            val userId = d as String?
            val items = e as Set<*>?
            try {
                val service = ApiClient.getService()
                val list = CollectionHelpers.toList(items as Iterable<*>?)
                // The label is set before the call, so that a suspended request resumes into the
                // label 1 branch, which only checks the result.
                b = 1
                if (service.updateItems(userId, list, this) === suspended) {
                    return suspended
                }
            } catch (t: Throwable) {
                ResultHelpers.createFailure(t)
            }
        }
        return Unit.INSTANCE
    }

    /**
     * Kind 24 body. It loads the comments for the post in e through the view model's repository
     * and writes them into the view model's uiState. The run block produces either the loaded list
     * or a Failure, and exceptions from both the call and the resume end up there.
     */
    private fun h(result: Any?): Any? {
        val viewModel = d as CommunityViewModel
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = b
        var loaded = result
        val outcome: Any? = run {
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    ResultHelpers.throwOnFailure(result)
                } catch (t: Throwable) {
                    return@run ResultHelpers.createFailure(t)
                }
            } else {
                ResultHelpers.throwOnFailure(result)
                val post = e as CommunityPost
                try {
                    val repository = viewModel.repository
                    val postId = post.id
                    b = 1
                    loaded = repository.getComments(postId, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                } catch (t: Throwable) {
                    return@run ResultHelpers.createFailure(t)
                }
            }
            try {
                // The cast is inside try, so a result of an unexpected type also becomes a Failure
                // instead of escaping.
                loaded as List<*>?
            } catch (t: Throwable) {
                ResultHelpers.createFailure(t)
            }
        }
        // A Failure, or a null list, leads to empty comments in the state. A failed load therefore
        // clears the shown comments rather than keeping the previous ones.
        val entries = (if (outcome is Failure) EmptyList.INSTANCE else outcome) as List<*>?
        val stateFlow = viewModel.uiState
        var current: Any?
        do {
            current = stateFlow.value
        } while (!stateFlow.compareAndSet(
                current,
                (current as CommunityUiState).copy(comments = entries.orEmpty())
            )
        )
        return Unit.INSTANCE
    }

    /**
     * Kind 25 body. It reads text from the Uri in d, using the Context in c, on the IO scheduler,
     * and stores the result in the SnapshotMutableState in e.
     */
    private fun i(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = b
        var value = result
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultHelpers.throwOnFailure(result)
        } else {
            ResultHelpers.throwOnFailure(result)
            val context = c as Context?
            val uri = d as Uri?
            b = 1
            // withContext moves the read onto DefaultIoScheduler, and this body suspends until the
            // block returns the text.
            value = CoroutineBuilders.withContext(DefaultIoScheduler.INSTANCE, ReadUriBlock(context, uri, null, 2), this)
            if (value === suspended) {
                return suspended
            }
        }
        // A null result leaves the state as it was, so a failed or empty read does not wipe an
        // earlier value.
        val text = value as String?
        if (text != null) {
            (e as SnapshotMutableState).setValue(text)
        }
        return Unit.INSTANCE
    }

    /**
     * Kind 26 body. It fetches the current location for the Context in d and stores it in the
     * SnapshotMutableState from e.
     */
    private fun j(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = b
        val state: SnapshotMutableState
        var value = result
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume the state comes back from c, which is why the first pass copies it there
            // before suspending.
            state = c as SnapshotMutableState
            ResultHelpers.throwOnFailure(result)
        } else {
            ResultHelpers.throwOnFailure(result)
            state = e as SnapshotMutableState
            val context = d as Context?
            c = state
            b = 1
            val location = LocationHelpers.getCurrentLocation(context, this)
            if (location === suspended) {
                return suspended
            }
            value = location
        }
        // Unlike the Uri readers, a null location is written too, so the state becomes null when
        // no location was returned.
        state.setValue(value as LatLng?)
        return Unit.INSTANCE
    }

    /**
     * Kind 27 body. It reads text from the Uri on the IO scheduler, as kind 25 does, and then
     * sends it as a message in the chat view model's active conversation.
     */
    private fun k(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = b
        var value = result
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultHelpers.throwOnFailure(result)
        } else {
            ResultHelpers.throwOnFailure(result)
            val context = c as Context?
            val uri = d as Uri?
            b = 1
            value = CoroutineBuilders.withContext(DefaultIoScheduler.INSTANCE, ReadUriBlock(context, uri, null, 3), this)
            if (value === suspended) {
                return suspended
            }
        }
        val text = value as String?
        if (text != null) {
            val viewModel = e as ChatViewModel
            // The conversation is read after the read completes, so the message goes to whichever
            // conversation is active at that moment.
            val conversation = viewModel.uiState.value.activeConv
            // Null text, no active conversation or a conversation without an id all end the body
            // without sending anything.
            if (conversation != null) {
                val id = conversation.id
                if (id != null) {
                    // The send is launched on the view model rather than awaited, so this body
                    // returns Unit right after starting it.
                    ViewModelTasks.launch(viewModel, MessageBlock(viewModel, id, text, null, 17))
                }
            }
        }
        return Unit.INSTANCE
    }

    /**
     * Kind 28 body. It calls the API's updateField with the user id in d and the value in e.
     * Failures from the call or from its resume are wrapped and dropped, and the result is Unit.
     */
    private fun n(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = b
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                ResultHelpers.throwOnFailure(result)
            } catch (t: Throwable) {
                ResultHelpers.createFailure(t)
            }
        } else {
            ResultHelpers.throwOnFailure(result)
            val userId = d as String?
            val value = e as String?
            try {
                val service = ApiClient.getService()
                b = 1
                if (service.updateField(userId, value, this) === suspended) {
                    return suspended
                }
            } catch (t: Throwable) {
                ResultHelpers.createFailure(t)
            }
        }
        return Unit.INSTANCE
    }

    /**
     * Builds the instance that actually runs. It has the same kind and captures, and b is 0. For
     * kinds 0, 1, 2, 7, 11, 12, 14, 17, 18, 20, 21, 22, 23, 24 and 28 the receiver is stored in c,
     * and the other kinds ignore it. Each cast throws ClassCastException if a capture has an
     * unexpected type.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        val captured = e
        when (a_3) {
            0 -> {
                val lambda = r0_2(d as q_2, captured as StateLambda, completion)
                lambda.c = value
                return lambda
            }
            1 -> {
                val lambda = r0_2(d as ScopedBlock, captured as ComposeScope, completion, 1)
                lambda.c = value
                return lambda
            }
            2 -> {
                val lambda = r0_2(d as CoroutineContext, captured as Flow, completion, 2)
                lambda.c = value
                return lambda
            }
            3 -> return r0_2(d as FirestoreRepository, captured as String, completion, 3)
            4 -> return r0_2(c as BringIntoViewNode, d as LayoutCoordinates, captured as NavLambda, completion, 4)
            5 -> return r0_2(c as Tracker, d as Context, captured as TrackerConfig, completion, 5)
            6 -> return r0_2(d as SettingsSync, captured as String, completion, 6)
            7 -> {
                // The block was stored as SuspendLambda, so it is cast back to Function2 to match
                // the kind 7 constructor's parameter.
                val lambda = r0_2((d as SuspendLambda) as Function2, captured as j_2, completion)
                lambda.c = value
                return lambda
            }
            8 -> return r0_2(c as WorkerWrapper, d as ListenableWorker, captured as ForegroundUpdater, completion, 8)
            9 -> return r0_2(c as SeekableState, d as SnapshotMutableState, captured as FloatState, completion, 9)
            10 -> return r0_2(captured as MainActivity, completion, 10)
            11 -> {
                val lambda = r0_2(d as Function2, captured as EventSource, completion, 11)
                lambda.c = value
                return lambda
            }
            12 -> {
                val lambda = r0_2(d as Constraints, captured as NetworkRequestConstraintController, completion, 12)
                lambda.c = value
                return lambda
            }
            13 -> return r0_2(c as WorkConstraintsTracker, d as WorkSpec, captured as ConstraintsListener, completion, 13)
            14 -> {
                val lambda = r0_2(d as FlowCollector, captured as ChannelFlow, completion, 14)
                lambda.c = value
                return lambda
            }
            15 -> return r0_2(d as TaskNode, captured as NodeAction, completion, 15)
            16 -> return r0_2(c as MeasurementApi, d as Uri, captured as InputEvent, completion, 16)
            17 -> {
                val lambda = r0_2(d as SnapshotSource, captured as SnapshotMutableState, completion, 17)
                lambda.c = value
                return lambda
            }
            18 -> {
                val lambda = r0_2(d as Context, captured as WalkSession, completion, 18)
                lambda.c = value
                return lambda
            }
            19 -> return r0_2(captured as TransitionHandle, completion, 19)
            20 -> {
                val lambda = r0_2(captured as DataStoreImpl, completion, 20)
                lambda.c = value
                return lambda
            }
            21 -> {
                val lambda = r0_2(d as DataStoreImpl, captured as Function2, completion, 21)
                lambda.c = value
                return lambda
            }
            22 -> {
                val lambda = r0_2(d as State, captured as AnimationTarget, completion, 22)
                lambda.c = value
                return lambda
            }
            23 -> {
                val lambda = r0_2(d as String, captured as Set<*>, completion, 23)
                lambda.c = value
                return lambda
            }
            24 -> {
                val lambda = r0_2(d as CommunityViewModel, captured as CommunityPost, completion, 24)
                lambda.c = value
                return lambda
            }
            25 -> return r0_2(c as Context, d as Uri, captured as SnapshotMutableState, completion, 25)
            26 -> return r0_2(d as Context, captured as SnapshotMutableState, completion, 26)
            27 -> return r0_2(c as Context, d as Uri, captured as ChatViewModel, completion, 27)
            28 -> {
                val lambda = r0_2(d as String, captured as String, completion, 28)
                lambda.c = value
                return lambda
            }
            else -> return r0_2(c as RemindersViewModel, d as Context, captured as SnapshotMutableState, completion, 29)
        }
    }

    /**
     * Casts the receiver to the type the kind's body later reads from c. That is ProduceStateScope
     * for kinds 2, 17 and 18, ProducerScope for 12, FlowCollector for 20, and CoroutineScope for
     * the rest. It then starts a fresh copy with Unit as the first result, so the template
     * instance itself never runs.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? = when (a_3) {
        2, 17, 18 -> (create(receiver as ProduceStateScope, completion as Continuation) as r0_2).invokeSuspend(Unit.INSTANCE)
        12 -> (create(receiver as ProducerScope, completion as Continuation) as r0_2).invokeSuspend(Unit.INSTANCE)
        20 -> (create(receiver as FlowCollector, completion as Continuation) as r0_2).invokeSuspend(Unit.INSTANCE)
        else -> (create(receiver as CoroutineScope, completion as Continuation) as r0_2).invokeSuspend(Unit.INSTANCE)
    }

    /**
     * Most branches follow the same shape. At label 0 the branch checks the incoming result, works
     * up to a suspending call after setting b, and returns COROUTINE_SUSPENDED if that call
     * suspends. A later label re-enters just after the call, using values the branch saved in c or
     * d.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var unit: Any? = Unit.INSTANCE
        val payload = e
        val label = b
        when (a_3) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val scope = c as CoroutineScope
                    // The immediate main dispatcher runs the q0_2 block on the main thread,
                    // without a redispatch when the caller is already there.
                    val dispatcher = MainDispatcherLoader.dispatcher.immediate
                    val block = q0_2(d as q_2, scope, payload as StateLambda, null)
                    b = 1
                    if (CoroutineBuilders.withContext(dispatcher, block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val scope = c as CoroutineScope
                    val block = d as ScopedBlock
                    val composeScope = payload as ComposeScope
                    b = 1
                    block.invoke(scope, composeScope, this)
                    unit = suspended
                }
                return unit
            }
            2 -> {
                val flow = payload as Flow
                val context = d as CoroutineContext
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val scope = c as ProduceStateScope
                    // With an empty context, the flow is collected directly into the
                    // ProduceStateScope through StateCollector (label 1). With any other context,
                    // collection moves inside withContext with a StateLambda (label 2). Both
                    // labels resume the same way, so the label only records which path suspended.
                    if (context == EmptyCoroutineContext.INSTANCE) {
                        val collector = StateCollector(scope, 0)
                        b = 1
                        if (flow.collect(collector, this) !== suspended) {
                            return unit
                        }
                    } else {
                        val block = StateLambda(flow, scope, null, 0)
                        b = 2
                        if (CoroutineBuilders.withContext(context, block, this) !== suspended) {
                            return unit
                        }
                    }
                    unit = suspended
                }
                return unit
            }
            3 -> {
                val repository: FirestoreRepository
                var userId: String? = null
                // On resume only the repository is needed, restored from c, because the user id
                // was used solely to build the document path.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    repository = c as FirestoreRepository
                } else {
                    ResultHelpers.throwOnFailure(result)
                    repository = d as FirestoreRepository
                    userId = payload as String?
                }
                // An error in the fetch or the parsing, other than cancellation, becomes a
                // Failure, and the branch returns null for it, the same as for a missing document.
                // CancellationException is rethrown, so cancelling the caller still stops it.
                val outcome: Any? = try {
                    val fetched: Any?
                    if (label != 0) {
                        ResultHelpers.throwOnFailure(result)
                        fetched = result
                    } else {
                        // Reads the single document at leaderboard/ followed by the user id, then
                        // waits for the Task through ResultHelpers.await.
                        val task = repository.firestore.document("leaderboard/" + userId).get()
                        c = repository
                        b = 1
                        fetched = ResultHelpers.await(task, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    val snapshot = fetched as DocumentSnapshot
                    // A snapshot that does not exist, or one without data, yields null without
                    // calling the parser.
                    val data = if (snapshot.exists()) snapshot.data else null
                    if (data != null) {
                        FirestoreRepository.parseLeaderboardEntry(snapshot.id, data)
                    } else {
                        null
                    }
                } catch (ce: CancellationException) {
                    throw ce
                } catch (t: Throwable) {
                    ResultHelpers.createFailure(t)
                }
                return if (outcome !is Failure) outcome else null
            }
            4 -> {
                val node = c as BringIntoViewNode
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    // Kind 4 body. It asks the node's ContentInViewNode to scroll a rectangle into
                    // view. It suspends until the queued request's continuation is resumed or
                    // cancelled.
                    val contentInView = node.contentInViewNode
                    val coordinates = d as LayoutCoordinates
                    val boundsSource = payload as NavLambda
                    // The lambda is invoked twice: once to decide whether any scrolling is needed,
                    // and again to get the bounds used for queueing.
                    val bounds = BoundsLambda(node, coordinates, boundsSource)
                    b = 1
                    val requestedRect = bounds.invoke() as Rect?
                    val outcome: Any?
                    if (requestedRect != null && !ContentInViewNode.isMaxVisible(contentInView, requestedRect, 0L, 0L, 3)) {
                        // The branch suspends on this continuation instead of on a callee. What
                        // getResult reports below decides whether it returns COROUTINE_SUSPENDED.
                        val continuation = CancellableContinuationImpl(1, ContinuationUtils.intercepted(this))
                        continuation.initCancellability()
                        val request = Request(bounds, continuation)
                        val queue = contentInView.requests
                        val vector = queue.vector
                        val currentBounds = bounds.invoke() as Rect?
                        if (currentBounds == null) {
                            continuation.resumeWith(unit)
                        } else {
                            continuation.invokeOnCancellation(HandlerLambda(14, queue, request))
                            // The scan runs from the last queued request down to index 0. For an
                            // empty queue, until(0, 0) gives first 0 and last -1, so the loop is
                            // skipped and the request is added at index 0.
                            val indices = CommonUtils.until(0, vector.size)
                            val first = indices.first
                            var index = indices.last
                            // Keep the queue ordered from the largest to the smallest nested request.
                            insert@ do {
                                if (first <= index) {
                                    while (true) {
                                        val existing = (vector.content[index] as Request).currentBounds.invoke() as Rect?
                                        if (existing != null) {
                                            val intersection = currentBounds.intersect(existing)
                                            // The new rectangle lies inside the existing one when
                                            // their intersection equals the new one. For example,
                                            // with existing (0,0,100,100) and new (10,10,50,50),
                                            // the intersection is the new rectangle, so the
                                            // request goes right after it and the scan stops.
                                            if (intersection == currentBounds) {
                                                vector.add(index + 1, request)
                                                break@insert
                                            }
                                            // A partial or empty overlap cancels every request
                                            // from this index to the end of the vector, using the
                                            // interruption cause, and the scan goes on toward
                                            // index 0. For example, existing (0,0,50,50) and new
                                            // (25,25,75,75) intersect in (25,25,50,50), which
                                            // matches neither. When the existing rectangle lies
                                            // inside the new one, nothing is cancelled.
                                            if (intersection != existing) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var i = vector.size - 1
                                                if (index <= i) {
                                                    while (true) {
                                                        (vector.content[i] as Request).continuation.cancel(cause)
                                                        if (i == index) {
                                                            break
                                                        }
                                                        i--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached when no queued request contains the new one, so the new
                                // request becomes the first entry.
                                vector.add(0, request)
                            } while (false)
                            // An animation is started only if none is already running, so a
                            // request added during an animation is left for the running animation.
                            if (!contentInView.isAnimationRunning) {
                                contentInView.launchAnimation(0L)
                            }
                        }
                        // getResult gives COROUTINE_SUSPENDED while the request is pending. Any
                        // already-available value is replaced with Unit, so this branch's result
                        // is Unit either way.
                        var pending = continuation.getResult()
                        if (pending !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                            pending = unit
                        }
                        outcome = pending
                    } else {
                        outcome = unit
                    }
                    if (outcome === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            5 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val tracker = c as Tracker
                    b = 1
                    tracker.run(this)
                    unit = suspended
                }
                return unit
            }
            6 -> {
                // Kind 6 body. It has three resume points: reading the first local settings (label
                // 1), fetching the user from the API (label 2) and writing the mapped settings
                // (label 3). A failure other than cancellation at any later step ends the body
                // with Unit. Cancellation is rethrown.
                var sync = d as SettingsSync
                var fetched: Any? = null
                fetchDone@ do {
                    val current: Any?
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                try {
                                    ResultHelpers.throwOnFailure(result)
                                    return unit
                                } catch (ce: CancellationException) {
                                    throw ce
                                } catch (t: Throwable) {
                                    ResultHelpers.createFailure(t)
                                    return unit
                                }
                            }
                            // At label 2 the SettingsSync comes back from c, and the fetched user
                            // skips straight to the mapping code after the loop.
                            sync = c as SettingsSync
                            try {
                                ResultHelpers.throwOnFailure(result)
                                fetched = result
                                break@fetchDone
                            } catch (ce: CancellationException) {
                                throw ce
                            } catch (t: Throwable) {
                                ResultHelpers.createFailure(t)
                                return unit
                            }
                        }
                        ResultHelpers.throwOnFailure(result)
                        current = result
                    } else {
                        ResultHelpers.throwOnFailure(result)
                        val settingsFlow = sync.store.settings
                        b = 1
                        current = Flows.first(settingsFlow, this)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                    // Only fill in settings from the server while the local ones are still the defaults.
                    if (current as UserSettings? != UserSettings()) {
                        return unit
                    }
                    val userId = payload as String?
                    try {
                        val service = ApiClient.getService()
                        // The SettingsSync is kept in c because the write after the fetch needs
                        // its store again after resuming.
                        c = sync
                        b = 2
                        fetched = service.getUser(userId, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    } catch (ce: CancellationException) {
                        throw ce
                    } catch (t: Throwable) {
                        ResultHelpers.createFailure(t)
                        return unit
                    }
                } while (false)
                try {
                    val user = fetched as UserDto
                    val remote = SettingsMapper.toSettings(
                        user.units,
                        user.theme,
                        user.language,
                        user.notifications,
                        user.dailyGoal,
                        user.reminderHour,
                        user.reminderMinute
                    )
                    // Remote settings that map to the defaults are not written, so an empty
                    // profile on the server leaves local data untouched.
                    if (remote != UserSettings()) {
                        val store = sync.store
                        // c is cleared before the last suspension, because nothing after the write
                        // reads it.
                        c = null
                        b = 3
                        val updated = DataStoreEdits.updateData(store.getDataStore(), r_2(remote, null, 4), this)
                        if ((if (updated !== suspended) unit else updated) === suspended) {
                            return suspended
                        }
                    }
                    return unit
                } catch (ce: CancellationException) {
                    throw ce
                } catch (t: Throwable) {
                    ResultHelpers.createFailure(t)
                }
                return unit
            }
            7 -> {
                val completer = payload as j_2
                // Kind 7 body. It runs the block with the receiver scope and passes the value to
                // completer.a. A non-cancellation failure goes to completer.b. A
                // CancellationException from the block or from completer.a jumps to the code after
                // the loop, which sets completer.d. If completer.b is present and its
                // b.cancel(true) returns true, the code also clears the completer's a, b and c
                // fields.
                cancelled@ do {
                    var value: Any? = null
                    if (label != 0) {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        try {
                            ResultHelpers.throwOnFailure(result)
                            value = result
                        } catch (ce: CancellationException) {
                            break@cancelled
                        } catch (t: Throwable) {
                            completer.b(t)
                            return unit
                        }
                    } else {
                        ResultHelpers.throwOnFailure(result)
                        val scope = c as CoroutineScope
                        try {
                            val block = d as SuspendLambda
                            b = 1
                            // On resume at label 1 the block's value comes in as result, so both
                            // paths reach completer.a with the same value.
                            value = (block as Function2).invoke(scope, this)
                            if (value === suspended) {
                                return suspended
                            }
                        } catch (ce: CancellationException) {
                            break@cancelled
                        } catch (t: Throwable) {
                            completer.b(t)
                            return unit
                        }
                    }
                    try {
                        completer.a(value)
                        return unit
                    } catch (ce: CancellationException) {
                        break@cancelled
                    } catch (t: Throwable) {
                        completer.b(t)
                    }
                    return unit
                } while (false)
                completer.d = true
                val future = completer.b
                if (future != null && future.b.cancel(true)) {
                    completer.a = null
                    completer.b = null
                    completer.c = null
                }
                return unit
            }
            8 -> {
                // Kind 8 body. It may first run o0_2 on the main-thread executor, then starts the
                // worker and waits for the future through WorkerWrapperSupport.awaitWithin (label
                // 2), whose value is returned as it is.
                val worker = d as ListenableWorker
                val wrapper = c as WorkerWrapper
                val workSpec = wrapper.workSpec
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultHelpers.throwOnFailure(result)
                        return result
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val context = wrapper.appContext
                    val updater = payload as ForegroundUpdater
                    val taskExecutor = wrapper.workTaskExecutor
                    b = 1
                    // Only expedited work on API levels below 31 runs o0_2 on the main-thread
                    // executor, turned into a dispatcher. For other work, unit stays Unit and the
                    // branch goes straight to startWork, even though b is already 1.
                    if (workSpec.expedited && Build.VERSION.SDK_INT < 31) {
                        val executor = taskExecutor.extra as MainThreadExecutor
                        val outcome = CoroutineBuilders.withContext(
                            CoroutineBuilders.asDispatcher(executor),
                            o0_2(worker, workSpec, updater, context, null, 23),
                            this
                        )
                        if (outcome === suspended) {
                            unit = outcome
                        }
                    }
                    if (unit === suspended) {
                        return suspended
                    }
                }
                Logger.get().debug(WorkerWrapperSupport.TAG, "Starting work for " + workSpec.workerClassName)
                // startWork is called once the earlier step has finished, and the log line comes
                // before it.
                val future = worker.startWork()
                b = 2
                val outcome = WorkerWrapperSupport.awaitWithin(future, worker, this)
                if (outcome !== suspended) {
                    return outcome
                }
                return suspended
            }
            9 -> {
                val entriesState: State = d as SnapshotMutableState
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    // The target is the second-to-last entry in the list held in d. For entries
                    // [A, B, C] it is B. The list needs at least two entries, or the index lookup
                    // throws.
                    val target = (entriesState.getValue() as List<*>)[(entriesState.getValue() as List<*>).size - 2] as BackStackEntry?
                    val transition = c as SeekableState
                    val fraction = (payload as FloatState).getFloatValue()
                    b = 1
                    // The seek fraction comes from the FloatState in e and is read once, at the
                    // moment seekTo is called.
                    if (transition.seekTo(fraction, target, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            10 -> {
                // Kind 10 body. It loads the seen announcements from the activity's prefRepo
                // (label 1) and then collects a channelFlow from the activity's repository (label
                // 2) until that collection ends.
                val activity = payload as MainActivity
                val userRef: Ref.ObjectRef<Any?>
                val captured: Ref.ObjectRef<Any?>
                val stored: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultHelpers.throwOnFailure(result)
                        return unit
                    }
                    @Suppress("UNCHECKED_CAST")
                    userRef = d as Ref.ObjectRef<Any?>
                    @Suppress("UNCHECKED_CAST")
                    captured = c as Ref.ObjectRef<Any?>
                    ResultHelpers.throwOnFailure(result)
                    stored = result
                } else {
                    ResultHelpers.throwOnFailure(result)
                    // The same ObjectRef is stored in both c and d, so it survives the suspension.
                    // After resuming it is read back under both names, userRef and captured.
                    userRef = Ref.ObjectRef()
                    val prefs = activity.prefRepo
                    c = userRef
                    d = userRef
                    b = 1
                    stored = ij.Blocks.start(this) { prefs.loadSeenAnnouncements() }
                    if (stored === suspended) {
                        return suspended
                    }
                    captured = userRef
                }
                // The loaded value goes into the shared ref before the collector is built, so
                // EmitCollector sees it from its first emission.
                userRef.element = stored
                val firstEmission = Ref.BooleanRef()
                // firstEmission starts as true and is handed to the collector, which holds the
                // only reference to it.
                firstEmission.element = true
                val repository = activity.repository
                val flow = Flows.channelFlow(LaunchBlock(repository, null, 0))
                val collector = EmitCollector(firstEmission, captured, activity, 1)
                // c and d are cleared before the long-running collection. After that, the
                // collector is the only holder of the shared ref.
                c = null
                d = null
                b = 2
                if (flow.collect(collector, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            11 -> {
                val jobRef: AtomicReference<*>
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    jobRef = c as AtomicReference<*>
                    ResultHelpers.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val scope = c as CoroutineScope
                    // Kind 11 body. The reference starts empty and is handed to the q0_2 body that
                    // runs inside coroutineScope. Meanwhile it is kept in c for the resume.
                    jobRef = AtomicReference<Any?>(null)
                    val block = d as Function2
                    val source = payload as EventSource
                    val body = q0_2(block, source, scope, jobRef, null, 7)
                    c = jobRef
                    b = 1
                    outcome = CoroutineBuilders.coroutineScope(body, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Once coroutineScope returns, any Job left in the reference is cancelled, so it
                // does not outlive this body. An empty reference is skipped, and the
                // coroutineScope result is returned.
                val job = jobRef.get() as Job?
                job?.cancel(null)
                return outcome
            }
            12 -> {
                val controller = payload as NetworkRequestConstraintController
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val producer = c as ProducerScope
                    val request: NetworkRequest? = (d as Constraints).getRequiredNetworkRequest()
                    // Without a required network request, the producer's channel is closed at once
                    // and no callback is registered, so the flow completes with no values.
                    if (request == null) {
                        val coroutine = producer as ProducerCoroutine
                        coroutine.channel.closeOrCancel(null, false)
                    } else {
                        // A LaunchBlock is started in the producer scope before registration. The
                        // callback receives that job and the producer.
                        val job = CoroutineBuilders.launch(producer, null, null, LaunchBlock(controller, producer, null, 13), 3)
                        val callback = ConstraintNetworkCallback(job, producer)
                        Logger.get().debug(NetworkConstraintLogging.TAG, "NetworkRequestConstraintController register callback")
                        controller.connectivityManager.registerNetworkCallback(request, callback)
                        // The lambda built from the controller and the callback is passed to
                        // awaitClose. The body stays suspended there for as long as the channel
                        // remains open.
                        val unregister = NavLambda(4, controller, callback)
                        b = 1
                        if (ChannelUtils.awaitClose(producer, unregister, this) === suspended) {
                            unit = suspended
                        }
                    }
                }
                return unit
            }
            13 -> {
                val spec = d as WorkSpec
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val tracker = c as WorkConstraintsTracker
                    // Kind 13 body. It keeps only the controllers whose hasConstraint accepts the
                    // WorkSpec, tracks each one's flow for the spec's constraints, combines them,
                    // and sends the distinct results to the listener in e.
                    val controllers = tracker.controllers as ArrayList<*>
                    val matching = ArrayList<Any?>()
                    val count = controllers.size
                    var index = 0
                    while (index < count) {
                        val item = controllers[index]
                        index++
                        if ((item as ConstraintController).hasConstraint(spec)) {
                            matching.add(item)
                        }
                    }
                    // matching is an ArrayList, so its size is used as the capacity and the
                    // default of 10 applies only to other iterables. For example, three matching
                    // controllers give a capacity of 3.
                    val capacity = IterableHelpers.collectionSizeOrDefault(matching, 10)
                    val flows = ArrayList<Any?>(capacity)
                    val matchCount = matching.size
                    var position = 0
                    while (position < matchCount) {
                        val item = matching[position]
                        position++
                        flows.add((item as ConstraintController).track(spec.constraints))
                    }
                    @Suppress("UNCHECKED_CAST")
                    val flowArray = (CollectionHelpers.toList(flows) as Collection<Flow>).toTypedArray()
                    // distinctUntilChanged drops equal consecutive values from the combined flow,
                    // so the listener hears only changes.
                    val combined = Flows.distinctUntilChanged(SimpleFlow(flowArray, 1))
                    val listener = payload as ConstraintsListener
                    val collector = CollectorLambda(3, listener, spec)
                    b = 1
                    if (combined.collect(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            14 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val scope = c as CoroutineScope
                    val collector = d as FlowCollector
                    // Kind 14 body. It produces a channel from the ChannelFlow in the receiver
                    // scope and emits everything from it into the collector in d. The true flag is
                    // passed through to Flows.emitAll.
                    val channel = (payload as ChannelFlow).produceImpl(scope)
                    b = 1
                    val outcome = Flows.emitAll(collector, channel, true, this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            15 -> {
                val node = d as TaskNode
                // Kind 15 body. It runs the node's onStart (label 1), then the action in e (label
                // 2), then onFinish. On success, onFinish runs as label 3 and the body returns
                // Unit. On failure, the throwable is saved and onFinish runs as label 4 before the
                // throwable is rethrown, so onFinish runs on both paths, much like a finally
                // block.
                suspendedExit@ do {
                    success@ do {
                        lateinit var failure: Throwable
                        failed@ do {
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            if (label != 4) {
                                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                            }
                                            // At label 4 the saved failure comes back from c. If
                                            // onFinish itself failed, throwOnFailure throws that
                                            // error first, and the saved one is lost.
                                            failure = c as Throwable
                                            ResultHelpers.throwOnFailure(result)
                                            throw failure
                                        }
                                        ResultHelpers.throwOnFailure(result)
                                        return unit
                                    }
                                    try {
                                        ResultHelpers.throwOnFailure(result)
                                        break@success
                                    } catch (t: Throwable) {
                                        failure = t
                                        break@failed
                                    }
                                }
                                try {
                                    ResultHelpers.throwOnFailure(result)
                                } catch (t: Throwable) {
                                    failure = t
                                    break@failed
                                }
                            } else {
                                ResultHelpers.throwOnFailure(result)
                                try {
                                    val onStart = node.onStart
                                    // A null onStart is skipped, so the action runs directly in
                                    // the same pass.
                                    if (onStart != null) {
                                        b = 1
                                        if (onStart.invoke(this) === suspended) {
                                            break@suspendedExit
                                        }
                                    }
                                } catch (t: Throwable) {
                                    failure = t
                                    break@failed
                                }
                            }
                            try {
                                val action = payload as NodeAction
                                b = 2
                                if (action.run(node, this) === suspended) {
                                    break@suspendedExit
                                }
                                break@success
                            } catch (t: Throwable) {
                                failure = t
                            }
                        } while (false)
                        val onFinish = node.onFinish
                        // With no onFinish, the failure is rethrown at once. Otherwise it is saved
                        // in c, because it must still be thrown after onFinish resumes.
                        if (onFinish != null) {
                            c = failure
                            b = 4
                            if (onFinish.invoke(this) === suspended) {
                                break@suspendedExit
                            }
                        }
                        throw failure
                    } while (false)
                    val onFinish = node.onFinish
                    // With no onFinish on the success path, the body ends immediately with Unit.
                    if (onFinish == null) {
                        return unit
                    }
                    b = 3
                    if (onFinish.invoke(this) !== suspended) {
                        return unit
                    }
                } while (false)
                return suspended
            }
            16 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    // Kind 16 body. It registers a source with the manager of the MeasurementApi
                    // in c, using the Uri in d and the InputEvent in e. Both may be null.
                    val manager = (c as MeasurementApi).manager
                    val uri = d as Uri?
                    val event = payload as InputEvent?
                    b = 1
                    if (manager.registerSource(uri, event, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            17 -> {
                val source = d as SnapshotSource
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val scope = c as ProduceStateScope
                    // Kind 17 body. It turns reads of the SnapshotSource into a flow and collects
                    // it into the produced state through EmitCollector, which also receives the
                    // SnapshotMutableState from e.
                    val flow = SnapshotFlows.snapshotFlow(ValueLambda(source, 19))
                    val state = payload as SnapshotMutableState
                    val collector = EmitCollector(state, scope, source, 4)
                    b = 1
                    if (flow.collect(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            18 -> {
                val scope: ProduceStateScope
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = c as ProduceStateScope
                    ResultHelpers.throwOnFailure(result)
                    value = result
                } else {
                    ResultHelpers.throwOnFailure(result)
                    scope = c as ProduceStateScope
                    // Kind 18 body. It computes a value from the Context and WalkSession on
                    // Dispatchers.Default, so that work stays off the caller's thread.
                    val dispatcher = Dispatchers.Default
                    val context = d as Context?
                    val session = payload as WalkSession?
                    val block = TaskSuspendLambda(context, session, null, 15)
                    // The scope is saved in c again so that it can be read back after the
                    // withContext call resumes.
                    c = scope
                    b = 1
                    value = CoroutineBuilders.withContext(dispatcher, block, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The computed value, null included, is written into the ProduceStateScope once,
                // and then the body ends.
                scope.setValue(value)
                return unit
            }
            19 -> {
                var target = payload as TransitionHandle
                val mutex: Mutex
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = d as TransitionHandle
                    mutex = c as Mutex
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val state = target as SeekableState
                    val observer = state.observer
                    // Read observation is registered only when the SeekableState has an observer.
                    // A null observer skips it.
                    observer?.observeReads(state, TransitionCallbacks.onChanged, state.changeListener)
                    mutex = state.mutex
                    // The mutex and the target are saved in c and d, because the critical section
                    // after lock needs both after resuming.
                    c = mutex
                    d = target
                    b = 1
                    if (mutex.lock(this) === suspended) {
                        return suspended
                    }
                }
                // While the mutex is held, currentState takes the target value, and any pending
                // continuation is resumed with that value and then cleared. The finally block
                // unlocks the mutex even if the resume throws.
                try {
                    val seekable = target as SeekableState
                    seekable.currentState = seekable.targetState.getValue()
                    val pending = seekable.pendingContinuation
                    pending?.resumeWith(seekable.targetState.getValue())
                    seekable.pendingContinuation = null
                } finally {
                    mutex.unlock(null)
                }
                return unit
            }
            20 -> {
                // Kind 20 body. It reads the store's state inside the store scope's context (label
                // 1), emits the current value if the state is Data (label 2), and then collects
                // the update flow into the same collector (label 3).
                val store = payload as DataStoreImpl
                lateinit var state: DataState
                lateinit var collector: FlowCollector
                emitted@ do {
                    val loaded: Any?
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                ResultHelpers.throwOnFailure(result)
                                return unit
                            }
                            state = d as Data
                            collector = c as FlowCollector
                            ResultHelpers.throwOnFailure(result)
                            break@emitted
                        }
                        collector = c as FlowCollector
                        ResultHelpers.throwOnFailure(result)
                        loaded = result
                    } else {
                        ResultHelpers.throwOnFailure(result)
                        collector = c as FlowCollector
                        c = collector
                        b = 1
                        loaded = CoroutineBuilders.withContext(store.scope.coroutineContext, DataStoreBlock(store, null, 2), this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    state = loaded as DataState
                    // Every state that is not Data ends the body here. A ReadException rethrows
                    // its stored exception, and Final ends without emitting anything.
                    // UnInitialized and ReadingState throw IllegalStateException, and any other
                    // state throws NoWhenBranchMatchedException.
                    if (state !is Data) {
                        if (state is UnInitialized) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        if (state is ReadException) {
                            throw (state as ReadException).readException
                        }
                        if (state is Final) {
                            return unit
                        }
                        if (state is ReadingState) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        throw NoWhenBranchMatchedException()
                    }
                    val data = state as Data
                    val value = data.value
                    c = collector
                    // The Data state is saved in d, because after the emit resumes it is passed to
                    // the r_2 filter that builds the update flow.
                    d = data
                    b = 2
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                } while (false)
                // The update flow combines the DataStoreBlock read with the cache's
                // MutableStateFlow. It runs through the transform, the r_2 filter seeded with the
                // emitted state, and SimpleFlow, and it ends with the DataStoreCompletion action.
                val cached = store.inMemoryCache.cachedFlow as MutableStateFlow
                val readBlock = DataStoreBlock(store, null, 0)
                val combined = CombinedFlow(readBlock, cached)
                val transform = RuntimeLambda(2, 9, null)
                val updates = CombinedFlow(combined, transform, 4)
                val filter = r_2(state, null, 16)
                val filtered = TransformFlow(updates, filter, 0)
                val mapped = SimpleFlow(filtered, 2)
                val completion = DataStoreCompletion(store, null)
                val finalFlow = CompletionFlow(mapped, completion)
                c = null
                d = null
                b = 3
                // A ThrowingCollector makes the body rethrow its stored error instead of starting
                // the collection.
                if (collector is ThrowingCollector) {
                    throw (collector as ThrowingCollector).error
                }
                val outcome = finalFlow.collect(collector, this)
                if ((if (outcome !== suspended) unit else outcome) !== suspended) {
                    return unit
                }
                return suspended
            }
            21 -> return b(result)
            22 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    // Kind 22 body. It turns reads of the State in d into a flow and collects it
                    // into a CollectorLambda that is given the AnimationTarget and the receiver
                    // scope.
                    val scope = c as CoroutineScope
                    val state = d as State
                    val flow = SnapshotFlows.snapshotFlow(StateReader(state, 1))
                    val target = payload as AnimationTarget
                    val collector = CollectorLambda(4, target, scope)
                    b = 1
                    if (flow.collect(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            23 -> return f(result)
            24 -> return h(result)
            25 -> return i(result)
            26 -> return j(result)
            27 -> return k(result)
            28 -> return n(result)
            else -> {
                // Final-kind body, which also handles any kind value not listed above. It loads
                // every reminder through the view model, makes sure an enabled walking reminder
                // exists when the settings ask for one, and publishes the list into the
                // SnapshotMutableState in e.
                val viewModel = c as RemindersViewModel
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultHelpers.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultHelpers.throwOnFailure(result)
                    b = 1
                    loaded = viewModel.reminders.getAll(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                var list = loaded as List<*>?
                val settings = viewModel.settings.state.value as WalkSettings
                // With walking reminders turned off, the loaded list is published unchanged and no
                // reminder is scheduled.
                if (settings.walkReminderEnabled) {
                    val iterable = list as Iterable<*>
                    // An enabled walking reminder already exists: publish the list as it is.
                    if (iterable.any { config -> (config as ReminderConfig).type == "walking" && config.enabled }) {
                        (payload as SnapshotMutableState).setValue(list)
                        return unit
                    }
                    // The new reminder takes its hour and minute from the settings and is created
                    // enabled.
                    val config = ReminderConfig("walking", true, settings.walkReminderHour, settings.walkReminderMinute)
                    // Every existing walking entry is dropped, enabled or not, and the new one is
                    // appended. For example, [walking (disabled), other] becomes [other, walking
                    // (enabled)].
                    val others = ArrayList<Any?>()
                    for (item in iterable) {
                        if ((item as ReminderConfig).type != "walking") {
                            others.add(item)
                        }
                    }
                    list = CollectionHelpers.plus(others, config)
                    // The new list is saved in a launched task, the reminder is scheduled with the
                    // Context in d, and a refresh is launched. Both launches start without
                    // waiting, and the local list is published right away.
                    ViewModelTasks.launch(viewModel, UpdateBlock(viewModel, list, null, 19))
                    CommonUtils.scheduleReminder(d as Context?, config.type, config.hour, config.minute, config.message)
                    ViewModelTasks.launch(viewModel, RefreshBlock(viewModel, null, 4))
                }
                (payload as SnapshotMutableState).setValue(list)
                return unit
            }
        }
    }
}
