/*
 * Packs many small deferred actions into one Function0 type. The integer id picks which body runs,
 * and that body casts the captured value to the type it expects. Callers must pair each id with a
 * matching captured value, because a mismatch fails with ClassCastException when the thunk is
 * invoked. The bodies build adapters and input services, dispatch callbacks, serialize a message,
 * flag layout children for recomposition and compute window sizes. Any id outside 0 to 28 runs the
 * popup check.
 */
package app.drawable

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.health.platform.client.proto.f0_2
import androidx.health.platform.client.proto.i
import androidx.health.platform.client.proto.q0_2
import app.coroutines.CoroutineScopeHolder
import app.dispatch3.DensityLookup
import app.dispatch3.ViewRef
import app.flow2.CompositionContext
import androidx.compose.runtime.State
import app.glance.GlanceStateHolder
import app.glance.GlanceStoreProperties
import app.glance.GlanceStoreProvider
import app.task.FrameTimer
import async.CoroutineUtils
import constraints.ConstraintController
import conversions.SizeConversions
import errors.ErrorReporter
import geometry.Bounds
import hosts.ManagedValuesHolder
import hosts.NodeHost
import hosts.ViewHostHolder
import hosts.WindowSizeInfo
import input.ViewWrapper
import layout.LayoutNode
import managed.ManagedValuesStore
import nav.NavEntryRecord
import nav.SocialFeed
import nav.SocialLink
import nav.SocialRepository
import phases.ExitPhase
import popup.PopupController
import positioning.OnPositionedDispatcher
import protos.ProtoHolder
import providers.ActivityProvider
import providers.FrameSource
import slots.SlotEntry
import slots.SlotTable
import states.FloatState
import status.SeriesEntry
import subcompose.ComposeBuilderHolder
import subcompose.LayoutChild
import ticks.FrameTickTask
import transitions.PostExitCheck
import units.PackedSizes
import app.ui.widgets.WidgetUtils
import window.WindowSizeProvider
import windowcompat.Api30MetricsCalculator
import windowcompat.Api34MetricsCalculator
import windowcompat.LegacyMetricsCalculator
import java.io.IOException
import kotlin.jvm.internal.Ref

/** Runs one of several zero-argument actions, selected by [id], on the [captured] value. */
class LambdaThunk<R>(val captured: Any?, val id: Int) : Function0<R> {
    /**
     * Wraps a plain lambda under id 2, whose body just invokes it.
     */
    constructor(function: () -> R) : this(function, 2)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): R {
        return when (id) {
            0 -> DrawableCallbackAdapter(captured as DrawablePainter) as R
            // Clears the pending marker before dispatching, so a new dispatch can be scheduled
            // while this one runs. The trace section is ended even if a callback throws.
            1 -> (captured as OnPositionedDispatcher).let { dispatcher ->
                dispatcher.pendingDispatch = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.dispatchOnPositionedCallbacks()
                } finally {
                    Trace.endSection()
                }
                Unit
            } as R
            2 -> (captured as Function0<*>).invoke() as R
            // Reading the lazy value forces its initialization, and the result is discarded.
            3 -> (captured as GlanceStateHolder).let { holder ->
                holder.lazyState.value
                Unit
            } as R
            // Creates the shared store at most once under the class lock, so concurrent callers
            // all receive the same instance. Later calls return the cached store.
            4 -> (captured as GlanceStoreProvider).let { provider ->
                synchronized(GlanceStoreProvider.lock) {
                    var store = GlanceStoreProvider.store
                    if (store == null) {
                        val context = provider.context
                        store = GlanceStoreProvider.storeDelegate.getValue(context, GlanceStoreProperties.properties[0])
                        GlanceStoreProvider.store = store
                    }
                    store
                }
            } as R
            5 -> (captured as ListenerHandle).let { handle ->
                handle.invalidations.value = Unit
                Unit
            } as R
            6 -> ((captured as ViewRef).view as View).context.getSystemService("input_method") as InputMethodManager as R
            // The false argument tells BaseInputConnection that the view is not a full editor.
            7 -> BaseInputConnection((captured as ViewWrapper).view, false) as R
            // Builds a message that always carries the entry's code and carries its text only when
            // that text is non-null.
            8 -> (captured as SeriesEntry).let { entry ->
                val builder = f0_2.u()
                builder.c()
                f0_2.p(builder.b as f0_2, entry.code)
                val message = entry.message
                if (message != null) {
                    builder.c()
                    f0_2.q(builder.b as f0_2, message)
                }
                builder.a() as f0_2
            } as R
            9 -> (captured as SocialRepository).let { SocialFeed() } as R
            10 -> SocialLink(captured as String) as R
            11 -> WidgetUtils.forContext(captured as Context) as R
            // Keeps only the records whose destination navigator is named composable. The state's
            // value must be a List.
            12 -> ((captured as State<*>).value as List<*>).filter {
                (it as NavEntryRecord).destination.navigatorName == "composable"
            } as R
            13 -> (captured as FrameSource).current as R
            14 -> (captured as ActivityProvider).getCameraDevice() as R
            // Under the timer lock, computes the nanoseconds since the last frame and the frame
            // interval. For example, 60 frames per second gives 1000000000 / 60 = 16666666 ns.
            // framesPerSecond must be nonzero for this division. The tick task then runs in the
            // timer's scope.
            15 -> (captured as FrameTimer).let { timer ->
                val nanoTime = System.nanoTime()
                val elapsed = Ref.LongRef()
                val frameInterval = Ref.LongRef()
                synchronized(timer.lock) {
                    elapsed.element = nanoTime - timer.lastFrameNanos
                    frameInterval.element = 1000000000L / timer.framesPerSecond
                }
                CoroutineUtils.launch(timer.scope, null, null, FrameTickTask(elapsed, frameInterval, timer, nanoTime, null), 3)
                Unit
            } as R
            // Serializes the message into an array sized by its computed size, then fails unless
            // size minus the writer's j field is zero. An IOException is rethrown as an unchecked
            // RuntimeException.
            16 -> (captured as ProtoHolder).message().let { message ->
                try {
                    val size = (message as q0_2).b(null)
                    val bytes = ByteArray(size)
                    val output = i(bytes, size)
                    message.c(output)
                    if (size - output.j != 0) {
                        throw IllegalStateException("Did not write as much data as expected.")
                    }
                    bytes
                } catch (e: IOException) {
                    throw RuntimeException(
                        "Serializing " + message.javaClass.name +
                            " to a byte array threw an IOException (should never happen).",
                        e
                    )
                }
            } as R
            // Allocates an all-null array with one slot per holder. No controllers are created
            // here.
            17 -> arrayOfNulls<ConstraintController>((captured as Array<CoroutineScopeHolder>).size) as R
            18 -> ((captured as FloatState).value as Number).toFloat() as R
            // True only when both the transition's current state and the target state are the same
            // PostExit instance.
            19 -> (captured as PostExitCheck).let { exit ->
                val current = exit.transition.currentState()
                val postExit = ExitPhase.PostExit
                current === postExit && exit.targetState.value === postExit
            } as R
            // Disposes the child's handle only while the child is not yet released. A null
            // disposable is skipped.
            20 -> (captured as LayoutChild).let { child ->
                if (!(child.released.value as Boolean)) {
                    child.disposable?.dispose()
                }
                Unit
            } as R
            // Runs only when the current index differs from the root's child count. It flags
            // children for recomposition, then requests a remeasure unless one is already pending.
            // The remeasure is a lookahead one when the root has a lookahead root and a normal one
            // otherwise.
            21 -> (captured as ComposeBuilderHolder).let { holder ->
                val state = holder.layoutState()
                val root = state.root
                val childCount = ((root.children() as SlotTable).entries as SlotEntry).size
                if (state.currentIndex != childCount) {
                    val slots = state.slots
                    val values = slots.values
                    val metadata = slots.metadata
                    val lastGroup = metadata.size - 2
                    // Mark every occupied entry of the slot map for recomposition.
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // Every group before lastGroup yields 8 slots. At lastGroup the
                                // difference is 0, (0).inv() ushr 31 is 1, and so only 7 slots are
                                // scanned.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (index in 0 until count) {
                                    // The slot index is group times 8 plus index, and each pass
                                    // shifts the word to expose the next byte.
                                    if ((0xffL and word) < 128L) {
                                        (values[(group shl 3) + index] as LayoutChild).forceRecompose = true
                                    }
                                    word = word shr 8
                                }
                                // A group shorter than 8 can only be the last one, so the scan
                                // ends there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    if (root.lookaheadRoot != null) {
                        if (!root.layoutDelegate.lookaheadRemeasurePending) {
                            LayoutNode.requestLookaheadRemeasure(root, false, 7)
                        }
                    } else if (!root.isRemeasurePending()) {
                        LayoutNode.requestRemeasure(root, false, 7)
                    }
                }
                Unit
            } as R
            22 -> (captured as CompositionContext).kneeDensity as R
            // Marks the measure delegate dirty, and the lookahead delegate too when one exists.
            23 -> (captured as LayoutNode).layoutDelegate.let { delegate ->
                delegate.measureDelegate.dirty = true
                delegate.lookaheadDelegate?.dirty = true
                Unit
            } as R
            24 -> (captured as Bounds) as R
            25 -> (captured as NodeHost).let { host ->
                CoroutineUtils.cancel(host.scope, null)
                Unit
            } as R
            26 -> Unit as R
            // Produces the window size both as packed pixels and as a dp size.
            27 -> (captured as ViewHostHolder).let { holder ->
                val view = holder.view
                if (PackedSizes.isEqual(0L, 0L)) {
                    val viewContext = view.context
                    // Walk the wrapper chain up to the owning activity, input method service or application.
                    var owner: Context? = null
                    var current: Context? = viewContext
                    while (current is ContextWrapper) {
                        if (current is Activity || current is InputMethodService || current is Application) {
                            owner = current
                            break
                        }
                        // Stops when the wrapper chain ends without a match, which leaves owner
                        // null.
                        if (current.baseContext == null) {
                            break
                        }
                        current = current.baseContext
                    }
                    if (owner != null) {
                        val config = WindowSizeProvider.config
                        val wrapper = owner as ContextWrapper
                        // Chooses a metrics calculator by SDK level: 34 and above, 30 to 33, and
                        // otherwise the legacy one.
                        val sdk = Build.VERSION.SDK_INT
                        val metrics = (
                            if (sdk >= 34) Api34MetricsCalculator.instance
                            else if (sdk >= 30) Api30MetricsCalculator.instance
                            else LegacyMetricsCalculator.instance
                            ).computeMetrics(wrapper, config.params)
                        val width = metrics.bounds().width()
                        // Packs the width into the high 32 bits and the height into the low 32.
                        // For example, 1080 by 2400 gives (1080 shl 32) or 2400.
                        val packed = (0xffffffffL and metrics.bounds().height().toLong()) or (width.toLong() shl 32)
                        val dpSize = DensityLookup.of(owner).toDpSize(SizeConversions.toSize(packed))
                        WindowSizeInfo(packed, dpSize)
                    } else {
                        // Without an owner, the size comes from the configuration's screen size in
                        // dp, converted to pixels with the context's density.
                        val configuration = viewContext.resources.configuration
                        val density = DensityLookup.of(viewContext)
                        val dpSize = WidgetUtils.dpSize(configuration.screenWidthDp, configuration.screenHeightDp)
                        val pixels = density.toSize(dpSize)
                        // The pixel size holds float bits, with the width high and the height low.
                        // Each half is truncated to an int and repacked in the same layout as
                        // above.
                        val width = Float.fromBits((pixels shr 32).toInt()).toInt()
                        val packed = (0xffffffffL and Float.fromBits((pixels and 0xffffffffL).toInt()).toInt().toLong()) or
                            (width.toLong() shl 32)
                        WindowSizeInfo(packed, dpSize)
                    }
                } else {
                    val dpSize = DensityLookup.of(view.context).toDpSize(SizeConversions.toSize(0L))
                    WindowSizeInfo(0L, dpSize)
                }
            } as R
            // Enters a store that is not retained, reporting through ErrorReporter.fail if it was
            // already entered. The entered flag is set only after onEnter returns.
            28 -> (captured as ManagedValuesHolder).let { holder ->
                val valuesCache = holder.valuesHolder.store as ManagedValuesStore
                if (!valuesCache.retained) {
                    if (valuesCache.entered) {
                        ErrorReporter.fail(
                            "ManagedValuesStore tried to enter composition twice. " +
                                "Did you attempt to install the same store multiple times or into two " +
                                "compositions?"
                        )
                    }

                    valuesCache.onEnter()
                    valuesCache.entered = true
                }
                Unit
            } as R
            else -> (captured as PopupController).let { popup ->
                val parent = PopupController.findParent(popup)
                (if (parent != null && parent.isAttached()) parent else null) != null &&
                    popup.popupContentSize != null
            } as R
        }
    }
}
