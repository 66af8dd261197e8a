/*
 * Packs many small callbacks into one Function1: kind picks a branch of invoke, and payload holds
 * the captured object that the branch casts to the type it needs. Each branch also casts p1, so a
 * caller must pair a kind with the argument and payload types that branch expects, or a
 * ClassCastException is thrown. The branches include handlers that cancel or close a held object
 * when given a Throwable, drawing steps, focus updates, navigation restore, inset rulers,
 * predicates and string formatters. The secondary constructor builds kind 6 with the navigator as
 * payload.
 */
package app.dispatch

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import app.navhost.NavBackStackEntryState
import app.animation.RangeValue
import app.animation.TransitionHolder
import app.canvas.CanvasSupport
import app.channels.ListSink
import app.channels.SuspendAction
import app.collection.Sink
import app.colorspace.ColorModel
import app.colorspace.ColorSpaceCatalog
import app.compose.ui.ColorFactory
import app.compose.ui.ColorValues
import app.compose.ui.FloatSink
import app.coroutines.CancellableJob
import app.coroutines.CoroutineLaunch
import app.data.Function0Alias
import app.dragdrop.TransferSource
import app.dragdrop.TransferTarget
import app.drawing.LayerDrawScope
import app.effects.ActionHolder
import app.entries.BackStackEntries
import app.events.ChangeEvent
import app.focus.FocusChangeNode
import app.focus.FocusStateValue
import app.futures.ListenerHandle
import app.input.ChannelHolder
import app.interop.ViewNode
import app.layers.DrawLayer
import app.layout.InsetsRulerSupport
import app.layout.InsetsTypeImpl
import app.layout.InsetsValues
import app.layout.Key
import app.layout.RectRulers
import app.model.CanvasContext
import app.modifier.EventValue
import app.navhost.NavControllerFactory
import app.navigation.BackStackEntry
import app.navigation.EntryNavigator
import app.navigation.NavigationOptions
import app.node.ActiveSession
import app.node.Canvas2
import app.node.GraphHolder
import app.node.NodeHolder
import app.platform.Host
import app.platform.LayerDrawNode
import app.platform.ListenerRegistry
import app.platform.SnapshotFlag
import app.platform.TextDescriptions
import app.platform.ViewEntry
import app.runtime.MutableValueHolder
import app.runtime.ValueHolder
import app.sessions.Listener
import app.task.TaskHolder
import app.tasks.TaskLambda
import app.transform.DrawTransform
import app.unit.ChangeValue
import app.vectors.EventSink

/**
 * kind and payload are fixed at construction, so one instance runs the same branch every time it
 * is invoked.
 */
class ActionLambda(
    val payload: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds the back-stack mapping branch, kind 6, with the navigator as payload.
     */
    constructor(navigator: EntryNavigator, navOptions: NavigationOptions?) : this(navigator, 6)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any kind not matched below falls to the else branch, which removes a listener.
        return when (kind) {
            // Kind 0 writes the role held by the RoleSectionLambda payload into the semantics
            // receiver.
            0 -> { val ev = p1 as SemanticsReceiver; val vh = payload as RoleSectionLambda; SemanticsSetters.setRole(ev, vh.role); Unit }
            // Reads one value from the payload supplier, casts it to Float, appends it, and
            // returns true after every append.
            1 -> { val sink = p1 as MutableList<Float>; val source = payload as Function0Alias; sink.add(source.invoke() as Float); true }
            // The Throwable's content is not used; its arrival alone cancels the held handle with
            // false.
            2 -> { p1 as Throwable; (payload as ListenerHandle).cancel(false); Unit }
            3 -> { val s = p1 as LayerDrawScope; val src = payload as DrawLayer
            val path = src.clipPath
            // The path clip is applied only when clip, pathClipEnabled and a non-null clipPath all
            // hold; otherwise the content is drawn without a clip.
            if (src.clip && src.pathClipEnabled && path != null) {
                val context = s.drawContext()
                // The size is captured before save so that the finally block can pass it back to
                // CanvasSupport.restore.
                val previousSize = context.size()
                context.canvas().save()
                try {
                    ((context.transform as DrawTransform).context as CanvasContext).canvas().clipPath(path)
                    src.drawContent(s)
                } finally {
                    CanvasSupport.restore(context, previousSize)
                }
            } else {
                src.drawContent(s)
            }; Unit }

            4 -> { p1 as Throwable; (payload as ListSink).close(null); Unit }
            // The node is updated before onChanged runs, so the callback sees the new focus state;
            // a null callback is skipped.
            5 -> { val ss = p1 as FocusStateValue; val wrap = payload as FocusChangeNode; wrap.update(ss); wrap.onChanged?.invoke(ss); Unit }
            // The result is null when the entry has no destination or when navigate returns null
            // for it.
            6 -> { val backStackEntry = p1 as BackStackEntry; val navigator = payload as EntryNavigator; var result: BackStackEntry? = null
            val dest = backStackEntry.destination
            if (dest != null) {
                backStackEntry.arguments()
                val target = navigator.navigate(dest)
                if (target != null) {
                    // When navigate returns the same destination, the original entry is reused;
                    // otherwise a new entry is built for the target, with the arguments passed
                    // through target.withDefaultArgs and the controller's context, host lifecycle
                    // state and view model.
                    if (target == dest) {
                        result = backStackEntry
                    } else {
                        val state = navigator.state()
                        val resolved = target.withDefaultArgs(backStackEntry.arguments())
                        val controller = state.controller
                        result = BackStackEntries.create(controller.context, target, resolved, controller.hostLifecycleState(), controller.viewModel)
                    }
                }
            }; result }

            // Creates a controller for the context and restores state only when a saved Bundle is
            // given; with null it returns the fresh controller.
            7 -> { val inState = p1 as Bundle?; val controller = payload as Context; NavControllerFactory.create(controller).let { ctrl ->
            val backStackStates = ctrl.backStackStates
            inState?.let { saved ->
                saved.classLoader = ctrl.context.classLoader
                ctrl.navigatorStateToRestore = saved.getBundle("android-support-nav:controller:navigatorState")
                ctrl.backStackToRestore = saved.getParcelableArray("android-support-nav:controller:backStack")
                // Existing back-stack states are cleared so the restore replaces them instead of
                // adding to them.
                backStackStates.clear()
                val ids = saved.getIntArray("android-support-nav:controller:backStackDestIds")
                val bsIds = saved.getStringArrayList("android-support-nav:controller:backStackIds")
                // ids and bsIds are parallel lists, so ids[i] maps to bsIds[i]; for example, ids
                // [3, 7] with ["a", "b"] put 3 to "a" and 7 to "b". bsIds needs at least as many
                // entries as ids, and nothing is mapped unless both are present.
                if (ids != null && bsIds != null) {
                    var idx = 0
                    for (intId in ids) {
                        ctrl.backStackMap.put(intId, bsIds[idx])
                        idx++
                    }
                }
                val stateKeys = saved.getStringArrayList("android-support-nav:controller:backStackStates")
                // Each listed key has its own parcelable array, stored under the backStackStates
                // key with ":" and the key appended. Keys whose array is missing are skipped, and
                // array order is kept in the deque.
                stateKeys?.forEach { key ->
                    val entries = saved.getParcelableArray("android-support-nav:controller:backStackStates:$key")
                    entries?.let { arr ->
                        val deque = ArrayDeque<NavBackStackEntryState>(arr.size)
                        for (parcelable in arr) {
                            deque.addLast(parcelable as NavBackStackEntryState)
                        }
                        backStackStates.put(key, deque)
                    }
                }
                ctrl.deepLinkHandled = saved.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            ctrl } }

            // state is set to 5 and pending is cleared inside the same lock, so threads that use
            // holder.lock never see one change without the other.
            8 -> { p1 as Throwable; val holder = payload as TaskHolder; synchronized(holder.lock) { holder.state = 5; holder.pending = null }; Unit }
            9 -> { p1 as Throwable; (payload as CancellableJob).cancel(null); Unit }
            // The waiting continuation is cancelled with the same Throwable and then dropped from
            // the holder.
            10 -> { p1 as Throwable; val holder = payload as ChannelHolder; holder.continuation?.cancel(p1); holder.continuation = null; Unit }
            // Kinds 11 to 13 format one element. The identity check prints "(this)" only for the
            // payload object itself, which avoids calling toString on it recursively.
            11 -> { if (p1 === payload) "(this)" else p1.toString() }
            12 -> { if (p1 === payload) "(this)" else p1.toString() }
            13 -> { if (p1 === payload) "(this)" else p1.toString() }
            // Kind 14 tests equality with the payload; kind 16 is true when the value differs from
            // the transition's current state value.
            14 -> (p1 == payload)
            // Each channel is clamped before the color is built: v1 and v2 to [0, 1], and v3 and
            // v4 to [-0.5, 0.5]. For example, v3 = 0.7 becomes 0.5 and v1 = -0.2 becomes 0. The
            // color is created in the catalog's vectorSpace and then converted to the payload
            // model.
            15 -> { val rv = p1 as RangeValue; val sec = payload as ColorModel; val h = if (rv.v2 < 0.0f) { 0.0f } else { if (rv.v2 > 1.0f) { 1.0f } else { rv.v2 } }; val sA = if (rv.v3 < -0.5f) { -0.5f } else { if (rv.v3 > 0.5f) { 0.5f } else { rv.v3 } }; val l = if (rv.v4 < -0.5f) { -0.5f } else { if (rv.v4 > 0.5f) { 0.5f } else { rv.v4 } }; val al = if (rv.v1 < 0.0f) { 0.0f } else { if (rv.v1 > 1.0f) { 1.0f } else { rv.v1 } }; val re = ColorValues.convert(ColorFactory.create(h, sA, l, al, ColorSpaceCatalog.vectorSpace), sec); ColorValues(re) }
            16 -> (p1 != (payload as TransitionHolder).currentState.value)
            // Any Number the holder contains is converted to Float, so Int or Double values are
            // accepted as well.
            17 -> { val snk = p1 as FloatSink; val src = payload as ValueHolder; snk.accept((src.value as Number).toFloat()); Unit }
            // A node whose placeOrder is Int.MAX_VALUE adds no lines. Otherwise, dirty alignment
            // lines are recomputed by laying out children first, so the copied positions are
            // current.
            18 -> { val src = p1 as NodeHolder; val adopter = payload as GraphHolder; if (src.placeOrder() == Int.MAX_VALUE) {} else {
            if (src.alignmentLines().dirty) { src.layoutChildren() }
            for (entry in src.alignmentLines().lineMap.entries) { GraphHolder.addLine(adopter, entry.key as Key, (entry.value as Number).toInt(), src.innerCoordinator()) }
            // Walks the wrappedBy chain up from the source's inner coordinator to the owner's
            // inner coordinator, copying each coordinator's lines at their positions. The chain
            // must reach the owner, because a null wrappedBy throws.
            var node = src.innerCoordinator().wrappedBy!!
            while (node != (adopter.owner as NodeHolder).innerCoordinator()) {
                for (k in adopter.linesOf(node).keys) { GraphHolder.addLine(adopter, k as Key, adopter.positionOf(node, k), node) }
                node = node.wrappedBy!!
            } }; Unit }

            // Kind 19 appends the event and returns true; kind 20 applies the change to the
            // session.
            19 -> { val evv = p1 as EventValue; val sink = payload as EventSink; sink.add(evv); true }
            20 -> { val vv = p1 as ChangeValue; val holder = payload as ActiveSession; holder.applyChange(vv); Unit }
            // The coroutine is launched only while the node is attached, so a detached node's
            // scope is never used.
            21 -> { val evv = p1 as ChangeEvent; val vn = payload as ViewNode; if (vn.isAttached) { val scope = vn.coroutineScope(); CoroutineLaunch.launch(scope, null, null, TaskLambda(vn, evv, null, 28), 3) }; Unit }
            // Hands the source's current event to the target and returns whatever accept returns.
            22 -> { val msr = p1 as TransferTarget; val owner = payload as TransferSource; msr.accept(owner.event) }
            // Rulers are provided only when at least one inset type is active.
            23 -> { val canvas = p1 as Canvas2; val scopeHolder = payload as Host; if (scopeHolder.view.insetsListener.activeTypes.count() > 0) {
            val ci = InsetsRulerSupport.rulerTable
            val sizeLong = canvas.coordinates().size()
            val valuesByType = scopeHolder.view.insetsListener.valuesByType
            // The packed size holds width in the high 32 bits and height in the low 32. For
            // example, (1080 shl 32) or 2400 gives w = 1080 and h = 2400.
            val w = (sizeLong shr 32).toInt()
            val h = sizeLong.toInt()
            for (type in InsetsRulerSupport.types) {
                // Every type in InsetsRulerSupport.types must have an entry in valuesByType,
                // because the !! throws otherwise.
                val r = valuesByType.get(type)!! as InsetsValues
                val insets = type as InsetsTypeImpl
                InsetsRulerSupport.provideRulers(canvas, insets.rulers, r.insets, w, h)
                // While an inset is animating, its source and target rulers are provided in
                // addition to the current and maximum ones.
                if (r.animating.value as Boolean) {
                    InsetsRulerSupport.provideRulers(canvas, r.sourceRulers, r.sourceInsets, w, h)
                    InsetsRulerSupport.provideRulers(canvas, r.targetRulers, r.targetInsets, w, h)
                }
                InsetsRulerSupport.provideRulers(canvas, insets.maximumRulers, r.maximumInsets, w, h)
            }
            val s = scopeHolder.view.insetsListener.rectStates
            if (s.isNotEmpty()) {
                    val m = scopeHolder.view.insetsListener.rectRulers
                    val l = s.content
                    val n = s.size
                    var i = 0
                    // rectStates and rectRulers are read by the same index, so their entries must
                    // line up; each rectangle's four edges go to the matching rulers.
                    while (i < n) {
                        val st = l[i] as MutableValueHolder
                        val sf = m.get(i) as RectRulers
                        val alphaNow = st.value as Rect
                        canvas.provide(sf.left(), alphaNow.left)
                        canvas.provide(sf.top(), alphaNow.top)
                        canvas.provide(sf.right(), alphaNow.right)
                        canvas.provide(sf.bottom(), alphaNow.bottom)
                        i++
                    }
                } }; Unit }

            // True when the sink holds the item's id.
            24 -> { val item = p1 as Item; val src = payload as Sink; src.contains(item.id) }
            25 -> { val a0 = p1 as Item; val a1 = payload as Resources; TextDescriptions.describe(a0, a1) }
            26 -> { val t = payload as ViewEntry; ActionHolder(t, 11) }
            // compareAndSet lets only one caller send the token while the flag is false; other
            // callers see true and skip the send. Unit is returned either way.
            27 -> { val token = Unit; if (SnapshotFlag.pending.compareAndSet(false, true)) (payload as SuspendAction).trySend(token); token }
            // A null drawBlock draws nothing; otherwise it receives the canvas and the context's
            // layer.
            28 -> { val d = p1 as LayerDrawScope; val src = payload as LayerDrawNode; val scope = d.drawContext().canvas(); src.drawBlock?.invoke(scope, d.drawContext().layer as DrawLayer); Unit }
            else -> { val listener = p1 as Listener; listener.pending?.let { h -> listener.release(h); listener.pending = null }; val bcu = payload as ListenerRegistry
            // Remove the listener from the registry and notify once no listener is left.
            val listeners = bcu.listeners
            val content = listeners.content
            val size = listeners.size
            var index = 0
            // The scan compares with == and stops at the first equal entry, leaving index at -1
            // when nothing matches, so any later duplicates stay registered.
            while (true) {
                if (index >= size) {
                    index = -1
                    break
                }
                if (content[index] == listener) {
                    break
                }
                index++
            }
            if (index >= 0) { listeners.removeAt(index) }
            // onEmpty runs whenever the list is empty afterwards, including when the listener was
            // not found in a list that was already empty.
            if (listeners.size == 0) { bcu.onEmpty.invoke() }; Unit }
        }
    }
}
