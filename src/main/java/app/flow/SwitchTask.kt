/*
 * Bundles many small UI and view-model callbacks into one Function0 class. Each instance holds a
 * selector and two untyped captured values, and invoke casts them according to the selector's
 * branch and runs exactly one action. Most branches start work in view models, navigation,
 * coroutines or listeners and return Unit. A few build and return a value: a content binding, a
 * slot trace, a magnifier center, a dimension or a listener handle. The instance keeps no other
 * state, so each call rereads the captured values and acts on whatever they hold at that moment.
 */
package app.flow

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import app.actions.ViewModelActions
import java.util.concurrent.atomic.AtomicInteger as AtomicCounter
import app.channel.EventChannel
import app.collection.PackedSet
import app.content.ContentAdapter
import profile.ProfileRepository as ProfileCustomizationViewModel
import profile.FieldUpdate as ProfileFieldUpdateTask
import profile.StyleUpdate as ProfileUpdateTask
import androidx.compose.ui.text.input.TextFieldValue as EditorValue
import app.geometry.Position
import app.gesture.InputHandler
import app.gesture.InputSource
import app.inspect.CompositionTracker
import app.inspect.SlotLocation
import app.inspect.SlotTrace
import app.measure.UnitConverter
import app.menu.MenuController
import app.menu.MenuEntry
import app.audio.ProfileTrack
import j9.f0_2 as Navigator
import app.notify.AppHelpers
import app.platform.ActivityOptionsHelper
import app.pointer.ListenerHandle
import app.profile.CardStyle
import app.profile.RouteTarget as NameEffect
import app.profile.ProfileTitle
import app.profile.UpdateRequest as TextGradient
import app.compose.ui.LauncherCallback as ResultLauncher
import app.rewards.RewardItem
import com.google.firebase.auth.FirebaseAuth.AuthStateListener as AuthListener
import app.routes.ChatRepository as AuthRepository
import repository.RouteWatcher as SessionMonitor
import app.runtime.ComputedValue
import app.runtime.MutableValue
import app.runtime.ObserverHolder
import app.runtime.Recorder
import app.runtime.ReleaseAction
import app.profile3.ScreenKind as Destination
import app.profile3.NavigateLambda
import app.selection.SelectionController
import app.social.ShopItem
import app.slots.SlotIndexing
import app.stats.FilterState
import app.stream.DataSource
import app.style.Measurement
import app.textfield.DragHandle
import app.trace.SlotPaths
import app.ui2.ActionCoroutine
import app.unit.Dimension
import app.unit.PixelSize
import app.user.AdminViewModel
import app.user.ModerationTask
import app.user.ModerationUiState
import app.user.ModerationViewModel
import app.user.ToggleTask
import app.user.applySettings
import app.user.selectedUserId
import app.user.selectedUserName
import com.solleza.strengthbuilder.model.AdminRole
import com.solleza.strengthbuilder.model.FeedbackItem
import com.solleza.strengthbuilder.model.UserReport
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * The selector decides how first and second are cast, so a value of the wrong type for its
 * selector fails with a ClassCastException only when invoke runs, not at construction.
 */
@Suppress("UNCHECKED_CAST")
class SwitchTask(val selector: Int, val first: Any?, val second: Any?) : Function0<Any> {
    /**
     * Fixes the selector to 23, so the scope and the suspend block reach the coroutine-launching
     * branch.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) :
        this(
            selector = 23,
            first = scope,
            second = block
        )

    /**
     * Returns Unit for action branches; only selectors 0, 22, 24, 12 and 4 return a built object.
     */
    override fun invoke(): Any {
        return when (selector) {
            // UNDISPATCHED makes the wrapped block run at once on the calling thread until its
            // first suspension, unlike selector 19, which uses the default start.
            23 -> {
                (first as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = BackgroundTask(
                        second as suspend () -> Unit
                    ) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }

            // Passes the admin role's uid to an ActionCoroutine with the trailing argument 17, and
            // hands it to runAction on the same view model.
            25 -> {
                val viewModel = first as AdminViewModel
                val uid = (second as AdminRole).uid
                ViewModelActions.runAction(
                    viewModel,
                    ActionCoroutine(
                        viewModel,
                        uid,
                        null,
                        17
                    )
                )
                Unit
            }

            // Runs the moderation task for a report id with the trailing argument 3; the else
            // branch builds the same task type for feedback items with 1.
            28 -> {
                val viewModel = first as ModerationViewModel
                val reportId = (second as UserReport).id
                ViewModelActions.runAction(
                    viewModel,
                    ModerationTask(
                        viewModel,
                        reportId,
                        null,
                        3
                    )
                )
                Unit
            }

            // Navigates to the destination's route and applies the navigation options built by
            // NavigateLambda for this navigator.
            18 -> {
                val navigator = first as Navigator
                navigator.navigate(
                    (second as Destination).route,
                    NavigateLambda(navigator, 0) as androidx.navigation.NavOptionsBuilder.() -> Unit
                )
                Unit
            }

            // Sends the effect's name under the nameEffect key together with a style update task
            // built with 1; selectors 9 and 7 follow the same pattern with 0 and 2.
            6 -> {
                val viewModel = first as ProfileCustomizationViewModel
                val effect = second as NameEffect
                val task = ProfileUpdateTask(viewModel, effect, null, 1)
                val name = effect.name
                viewModel.update(mapOf("nameEffect" to name), task)
                Unit
            }

            // Opens the action carried by a text classification through a PendingIntent.
            14 -> {
                val context = first as Context
                val classification = second as TextClassification
                val text = classification.text
                // The request code is the text's hash code, or 0 when the classification has no
                // text, so classifications with equal text share a request code.
                val _pendingIntent =
                    PendingIntent.getActivity(
                        context,
                        text?.hashCode() ?: 0,
                        classification.intent,
                        201326592
                    )

                // From API 34 the intent is sent with options from ActivityOptionsHelper, and a
                // CanceledException is only logged.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        _pendingIntent.send(
                            ActivityOptionsHelper.configure(
                                ActivityOptions.makeBasic()
                            ).toBundle()
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: " +
                                    _pendingIntent + " error: " + e
                        )
                    }
                } else {
                    // Below API 34 no options are passed and no exception is caught here, so a
                    // CanceledException propagates to the caller.
                    _pendingIntent.send()
                }
                Unit
            }

            26 -> {
                val viewModel = first as ModerationViewModel
                // Sends the opposite of the current enabled flag, so invoking twice restores the
                // original state.
                val enabled = !(second as ModerationUiState).enabled
                val userId = viewModel.selectedUserId()
                // With no selected user the toggle is skipped and the branch just returns Unit.
                if (userId != null) {
                    val userName = viewModel.selectedUserName()
                    ViewModelActions.runAction(
                        viewModel,
                        ToggleTask(
                            viewModel,
                            userId,
                            enabled,
                            userName,
                            null
                        )
                    )
                }
                Unit
            }

            // Sends the title id under titleId with a field update task built with 2.
            8 -> {
                val viewModel = first as ProfileCustomizationViewModel
                val titleId = (second as ProfileTitle).id
                val task = ProfileFieldUpdateTask(viewModel, titleId, null, 2)
                viewModel.update(mapOf("titleId" to titleId), task)
                Unit
            }

            // Detaches the captured listener from the repository's auth instance so it stops
            // receiving auth state changes.
            3 -> {
                (first as AuthRepository)
                    .auth
                    .removeAuthStateListener(second as AuthListener)
                Unit
            }

            // Evaluates the function and stores its result in the shared reference, so code
            // holding the same ObjectRef sees the new value.
            11 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as Function0<*>).invoke()
                Unit
            }

            // Reads the current item from the computed value and wraps it with an adapter over the
            // controller's configured data source.
            0 -> {
                val controller = second as ContentController
                val value =
                    (first as ComputedValue<*>).value
                        as ContentItem
                ContentBinding(
                    controller,
                    value,
                    ContentAdapter(
                        controller.config.source.value as DataSource,
                        value
                    )
                )
            }

            // Hands the chosen menu entry to the controller's onSelect callback.
            13 -> {
                (first as MenuController).onSelect.invoke(second as MenuEntry)
                Unit
            }

            16 -> {
                (first as Function1<RewardItem, Any?>)
                    .invoke(second as RewardItem)
                Unit
            }

            // Offers the captured value to the event channel.
            21 -> {
                (first as EventChannel).offer(second)
                Unit
            }

            15 -> {
                (first as Function1<ShopItem, Any?>)
                    .invoke(second as ShopItem)
                Unit
            }

            // Locates the captured object inside the composition's slot store and returns a trace
            // of the path leading to it.
            22 -> {
                val owner = (first as CompositionTracker).owner
                val store = owner.slotStore
                val cursor = store.openCursor()
                var location: SlotLocation? = null
                var group = 0
                // The try/finally closes the cursor even when a read throws, and stops at the
                // first match, so later occurrences are never reported.
                try {
                    // Find the first group whose node or one of whose slots holds the target
                    search@ while (group < store.groupCount) {
                        // A group's node is checked before its slots; a match there records a
                        // location with a null slot index.
                        if (cursor.isNode(group)) {
                            val node = cursor.node(group)
                            if (node === second || (node as? ObserverHolder)?.target() === second) {
                                location = SlotLocation(group, null)
                                break
                            }
                        }
                        // Reads index next*5+4 of the groups array as the next group's slot start.
                        // For the last group the cursor's total slot count is used instead, so,
                        // for example, a slot start of 12 with 20 slots gives 8 slots.
                        val groups = cursor.groups
                        val slotStart = SlotIndexing.slotStart(groups, group)
                        val next = group + 1
                        // A group's slots end where the next group's slots begin
                        val slotCount =
                            (if (next < cursor.groupCount) groups[next * 5 + 4] else cursor.slotCount) - slotStart
                        // An ObserverHolder counts as a match when its target is the object
                        // itself, so wrapped references are found too.
                        var slot = 0
                        while (slot < slotCount) {
                            val value = cursor.slot(group, slot)
                            if (value === second || (value as? ObserverHolder)?.target() === second) {
                                location = SlotLocation(group, slot)
                                break@search
                            }
                            slot++
                        }
                        group = next
                    }
                } finally {
                    cursor.close()
                }
                // A second cursor is opened because the first is already closed; when nothing
                // matched, the path is empty and no observers are added.
                val path =
                    if (location != null) {
                        val pathCursor = store.openCursor()
                        val entries = try {
                            SlotPaths.collect(pathCursor, location.group, location.slot)
                        } finally {
                            pathCursor.close()
                        }
                        // The owner's observers are appended after the slot path entries.
                        entries + (owner.observers() as Iterable<Any?>)
                    } else {
                        emptyList()
                    }
                SlotTrace(path, owner.context)
            }

            // Works out where the text magnifier should be centered while a selection handle is
            // dragged.
            24 -> {
                val manager = first as SelectionController
                // The magnifier width is read from the high 32 bits of the packed size; a packed
                // value of 0 means no size limit is applied below.
                val magnifierSize =
                    ((second as MutableValue<*>).value as PixelSize).packed
                val dragPosition = manager.dragPosition()
                // Every missing piece (no drag, empty text, no handle, no field state, layout or
                // visible text) falls through to the unspecified position.
                val center: Long = run {
                    if (dragPosition != null) {
                        val position = dragPosition.packed
                        val currentText = manager.text()
                        if (currentText != null && currentText.text.length != 0) {
                            val handle = manager.draggingHandle.value as DragHandle?
                            if (handle != null) {
                                // The selection packs its start into the high and its end into the low 32 bits
                                val rawOffset = when (handle) {
                                    DragHandle.Cursor, DragHandle.SelectionStart ->
                                        manager.value().selection shr 32
                                    DragHandle.SelectionEnd ->
                                        manager.value().selection and 0xffffffffL
                                }
                                // The selection offset is in original text coordinates and is
                                // mapped through offsetMapping, then clamped to the visible text
                                // length.
                                val offset = rawOffset.toInt()
                                val fieldState = manager.fieldState
                                if (fieldState != null) {
                                    val layoutHolder = fieldState.layoutHolder()
                                    if (layoutHolder != null) {
                                        val currentState = manager.fieldState
                                        if (currentState != null) {
                                            val visibleText = currentState.textDelegate.text
                                            if (visibleText != null) {
                                                val transformedOffset =
                                                    manager.offsetMapping.toTransformed(offset)
                                                        .coerceIn(0, visibleText.text.length)
                                                // Only the x coordinate of the drag point,
                                                // translated into layout coordinates, is used; it is
                                                // stored as float bits in the high half.
                                                val dragX = Float.fromBits(
                                                    (layoutHolder.translate(position) shr 32).toInt()
                                                )
                                                val textLayout = layoutHolder.layout
                                                val lines = textLayout.lines
                                                val line = lines.lineForOffset(transformedOffset)
                                                val lineLeft = textLayout.lineLeft(line)
                                                val lineRight = textLayout.lineRight(line)
                                                // min and max guard against right-to-left lines,
                                                // where lineLeft can exceed lineRight.
                                                val clampedX = dragX.coerceIn(
                                                    min(lineLeft, lineRight),
                                                    max(lineLeft, lineRight)
                                                )
                                                // The magnifier follows the clamped x only while the
                                                // drag stays within half the magnifier width of the
                                                // line. With a line from 10 to 200 and width 60,
                                                // dragX 230 gives a distance of 30, which is not
                                                // more than 30, so the center is (200, middle of the
                                                // line). dragX 240 gives 40 and yields the
                                                // unspecified position.
                                                if (magnifierSize == 0L ||
                                                    !(abs(dragX - clampedX) > (magnifierSize shr 32).toInt() / 2)
                                                ) {
                                                    // The vertical center is halfway between the line's
                                                    // top and bottom, packed as float bits into the low
                                                    // 32 bits.
                                                    val lineTop = lines.lineTop(line)
                                                    val centerY = (lines.lineBottom(line) - lineTop) / 2 + lineTop
                                                    return@run (clampedX.toRawBits().toLong() shl 32) or
                                                        (centerY.toRawBits().toLong() and 0xffffffffL)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Unspecified position
                    9205357640488583168L
                }
                Position(center)
            }

            // Sends the card style's name under cardStyle with a style update task built with 0.
            9 -> {
                val viewModel = first as ProfileCustomizationViewModel
                val style = second as CardStyle
                val task = ProfileUpdateTask(viewModel, style, null, 0)
                val name = style.name
                viewModel.update(mapOf("cardStyle" to name), task)
                Unit
            }

            // Acts as a toggle: with no bitmap it launches the picker for any image type,
            // otherwise it clears the current image.
            20 -> {
                val launcher = first as ResultLauncher
                val image = second as MutableValue<Any?>
                if ((image.value as Bitmap?) == null) {
                    launcher.launch("image/*")
                } else {
                    image.value = null
                }
                Unit
            }

            // Records every element stored in the packed set, scanning its metadata one long
            // (eight control bytes) at a time.
            2 -> {
                val set = first as PackedSet
                val recorder = second as Recorder
                val elements = set.elements
                val metadata = set.metadata
                // Metadata of size 1 or less gives a negative lastIndex, so an empty set records
                // nothing.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var control = metadata[groupIndex]
                        val fullMask = -9187201950435737472L
                        // Skip groups of eight whose slots are all empty or deleted
                        if (control.inv() shl 7 and control and fullMask != fullMask) {
                            // Before the last group the difference is negative, its inverse is
                            // non-negative and the shift gives 0, so count is 8. At groupIndex ==
                            // lastIndex the inverse is -1 and the shift gives 1, so only 7 slots
                            // are read.
                            val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                            var slot = 0
                            while (slot < count) {
                                // A control byte below 0x80 marks an occupied slot
                                if ((control and 0xffL) < 128L) {
                                    // Element index is groupIndex*8 + slot, for example group 2,
                                    // slot 3 reads element 19.
                                    recorder.record(elements[(groupIndex shl 3) + slot])
                                }
                                control = control shr 8
                                slot++
                            }
                            // A short count only happens on the last group, so the loop ends
                            // there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break
                        }
                        groupIndex++
                    }
                }
                Unit
            }

            // Reads the filter state three times and passes its category, range and sort as the
            // callback's three arguments.
            17 -> {
                (first as Function3<Any?, Any?, Any?, Any?>)
                    .invoke(
                        ((second as MutableValue<*>)
                            .value as FilterState).category,
                        ((second as MutableValue<*>)
                            .value as FilterState).range,
                        ((second as MutableValue<*>)
                            .value as FilterState).sort
                    )
                Unit
            }

            // The release action runs only when the ref counter reads zero at the moment of the
            // call; otherwise nothing happens.
            1 -> {
                val counter = (first as RefCounter).counter as AtomicCounter
                if (counter.get() == 0) {
                    (second as ReleaseAction).invoke()
                }
                Unit
            }

            // Applies the settings map to the moderation view model.
            27 -> {
                (first as ModerationViewModel)
                    .applySettings(second as Map<String, Any?>)
                Unit
            }

            // Converts the measurement produced by the function and packs the result into a
            // Dimension.
            12 -> {
                Dimension(
                    AppHelpers.pack(
                        (first as UnitConverter).convert(
                            (second as Function0<*>).invoke()
                                as Measurement
                        )
                    )
                )
            }

            // Builds a listener handle for the input source with an empty key map and the given
            // handler.
            4 -> {
                ListenerHandle(
                    first as InputSource,
                    emptyMap<Any?, Any?>(),
                    second as InputHandler
                )
            }

            // Stores a new editor value only when its selection or composition differs from the
            // stored one.
            5 -> {
                val newValue = first as EditorValue
                val editorState = second as MutableValue<Any?>
                // A change in text alone, with equal selection and composition, leaves the stored
                // state untouched.
                if (newValue.selection != (editorState.value as EditorValue).selection
                    || newValue.composition != (editorState.value as EditorValue).composition
                ) {
                    editorState.value = newValue
                }
                Unit
            }

            // Sends the track id under musicTrackId with a field update task built with 1.
            10 -> {
                val viewModel = first as ProfileCustomizationViewModel
                val trackId = (second as ProfileTrack).trackId
                val task = ProfileFieldUpdateTask(viewModel, trackId, null, 1)
                // A null track id is sent as an empty string, so the key always carries a non-null
                // value.
                val value = trackId ?: ""
                viewModel.update(mapOf("musicTrackId" to value), task)
                Unit
            }

            // Starts a background task on the session monitor with the trailing argument 12, using
            // the scope's default start mode.
            19 -> {
                (first as CoroutineScope).launch(
                    block = BackgroundTask(
                        second as SessionMonitor,
                        null,
                        12
                    ) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }

            // Sends the gradient's name under textGradient with a style update task built with 2.
            7 -> {
                val viewModel = first as ProfileCustomizationViewModel
                val gradient = second as TextGradient
                val task = ProfileUpdateTask(viewModel, gradient, null, 2)
                val name = gradient.name
                viewModel.update(mapOf("textGradient" to name), task)
                Unit
            }

            else -> {
                // Any selector not matched above falls here and treats second as a feedback item.
                val viewModel = first as ModerationViewModel
                val feedbackId = (second as FeedbackItem).id
                ViewModelActions.runAction(
                    viewModel,
                    ModerationTask(
                        viewModel,
                        feedbackId,
                        null,
                        1
                    )
                )
                Unit
            }
        }
    }
}
