/*
 * Bundles many small UI and runtime callbacks into one function object. The caller fills three
 * untyped slots and picks a kind number, and invoke casts each slot to the type that kind expects
 * before running its body. Most bodies read or write holder values, call a view model, or launch a
 * task through Launcher or a coroutine scope. A few return a value: a selection result, translated
 * bounds, an entry list, true, or a pending request. A slot whose type does not match the chosen
 * kind fails with a cast exception when invoked.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import checks.Checks
import com.google.android.gms.internal.base.zav
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.solleza.strengthbuilder.model.MealTemplate
import com.solleza.strengthbuilder.model.PopularRoute
import com.solleza.strengthbuilder.model.WalkSession
import continuations.ScanContinuation
import cursors.EntryProvider
import cursors.TableReader
import entries.Entry
import entries.EntryResult
import flags.Flags
import giftsend.SendGiftTask
import gifts.GiftViewModel
import handlers.ScanHandler
import haptics.Haptics
import haptics.ViewHaptics
import install.FeatureRequest
import install.InstallClient
import installcalls.AvailabilityCall
import installresult.AvailabilityResponse
import jobs.ChatGiftTask
import jobs.RouteTask
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import layout.LayoutPlacement
import listeners.SuccessListener
import motion.MotionSpec
import motion.PopupTask
import nodes.NodeHolder
import pool.Lease
import progress.StreakViewModel
import records.Records
import requests.PendingRequest
import requests.RequestFactory
import routes.PointsConsumer
import rules.EmailRules
import rules.ProfileStats
import scanerrors.ScanException
import scanner.ScannerApis
import scanner.ScannerClient
import scanoptions.ScanOptions
import scopes.Launcher
import screens.AccountViewModel
import app.user.ChatViewModel
import screens.FoodItem
import screens.HomeUiState
import screens.HomeViewModel
import screens.ModeTask
import screens.RenameTask
import screens.RoutesViewModel
import screens.WalkUiState
import app.user.WalkViewModel
import scroll.InViewNode
import scroll.InViewRequest
import scroll.ScrollConfig
import scroll.ScrollResult
import scroll.ViewportSizes
import selection.SelectionSnapshot
import services.ServicesAvailability
import sheets.BottomSheetModel
import sheets.DatePickerModel
import sheets.PopupModel
import sheets.SheetPosition
import sheets.SheetTask
import shop.ShopController
import social.GiftItem
import app.social.GiftType
import state.ComposerCore
import state.DerivedHolder
import state.IntHolder
import state.MutableHolder
import state.ParentContext
import streaks.StreakShareTask
import tables.Anchor
import tables.Table
import tables.TableWriter
import ui.BoundsSource
import ui.Navigator
import units.SizeValues
import viewport.RevealNode
import java.time.Instant
import java.time.ZoneOffset
import java.util.Arrays

/**
 * Runs one of several action bodies, chosen by [kind].
 */
class ActionRunner(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Builds the kind 1 runner; the parent argument does not reach the primary constructor, so
     * invoke sees only composer, reader and table.
     */
    constructor(composer: ComposerCore, reader: TableReader, table: Table, parent: ParentContext) :
        this(composer, reader, table, 1)

    /**
     * Builds the kind 25 runner, whose invoke wraps the factory's client, the block and extra into
     * a PendingRequest.
     */
    constructor(factory: RequestFactory, block: Function2<*, *, *>, extra: Any?) : this(factory, block, extra, 25)

    /**
     * Dispatches on kind; any value outside 0 to 25 falls to the popup-closing body in the else
     * branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val layoutState = first as DerivedHolder<SelectionLayout>
            val manager = second as SelectionManager
            val delegate = third as SelectionDelegate
            // The derived layout is read once and the same value goes into both the snapshot and
            // the result.
            val layout = layoutState.value
            val range = manager.state.range.value
            val snapshot = SelectionSnapshot(range, layout)
            SelectionResult(manager, layout, delegate, snapshot)
        }
        1 -> {
            val composer = first as ComposerCore
            val reader = second as TableReader
            val table = third as Table
            val readerState = composer.readerState
            val previousReader = readerState.reader
            // Always throws; the swapped fields are restored on the way out.
            try {
                readerState.reader = reader
                val previousTable = composer.table
                val previousIndices = composer.indices
                val previousPending = composer.pending
                // Indices and pending stay cleared while the given table is installed, and the
                // inner finally puts back the saved copies.
                composer.indices = null
                composer.pending = null
                try {
                    composer.table = table
                    val previousEnabled = readerState.enabled
                    try {
                        // The finally blocks unwind in reverse order: enabled is restored first,
                        // then table, indices and pending, then the reader.
                        readerState.enabled = false
                        throw NullPointerException()
                    } finally {
                        readerState.enabled = previousEnabled
                    }
                } finally {
                    composer.table = previousTable
                    composer.indices = previousIndices
                    composer.pending = previousPending
                }
            } finally {
                readerState.reader = previousReader
            }
        }
        2 -> {
            val node = first as RevealNode
            // A null from boundsFor makes the whole body return null without looking at the
            // viewport.
            val childBounds = node.boundsFor(second as LayoutPlacement, third as BoundsSource)
            if (childBounds != null) {
                val inView = node.inViewNode
                // The offset below depends on the in-view node's viewport size, so an UNSET size
                // raises illegalState before any translation.
                if (SizeValues.same(inView.viewportSize, ViewportSizes.UNSET)) {
                    Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // xor flips the sign bits of both packed coordinates, negating the offset
                childBounds.translate(
                    inView.relativeOffset(childBounds, inView.layoutCoordinates(), 0L) xor
                        (Long.MIN_VALUE or 0x80000000L)
                )
            } else {
                null
            }
        }
        3 -> {
            val anchor = first as Anchor?
            val writer = second as TableWriter
            val provider = third as EntryProvider
            if (anchor != null) {
                // advanceBy takes a relative step, so the anchor's index minus the current
                // position lands the writer on the anchor; e.g. position 4 and anchor index 10
                // advance by 6.
                writer.advanceBy(writer.indexOf(anchor) - writer.position)
            }

            // Records are collected from the writer's position; the index of the last collected
            // entry becomes the join point with the provider.
            val collected = Records.collect(writer, null, writer.position, null)
            var lastIndex: Int? = null
            val last = collected.lastOrNull() as Entry?
            if (last != null) {
                lastIndex = last.index
            }

            // entriesAfter receives null when nothing was collected, and its list is then used
            // unchanged.
            var provided = provider.entriesAfter(lastIndex)
            if (lastIndex != null && provided.isNotEmpty()) {
                val head = provided.first() as Entry
                val rest = provided.drop(1)
                // The first provided entry is replaced by a copy built from its key and target
                // plus lastIndex; the rest keep their order.
                provided = listOf(Entry(head.key, head.target, lastIndex)) + rest
            }

            // Collected entries come first in the combined list, followed by the provided ones.
            EntryResult(collected + provided, provider.hasMore())
        }
        4 -> {
            val lease = first as Lease
            val holder = second as NodeHolder
            val expectedRef = third as Ref.IntRef
            // The lease is released before the counter is touched.
            lease.release()
            val counter = holder.counter
            val expected = expectedRef.element
            var current: Int
            // Decrements the count only while bits 27..30 still hold the expected value
            do {
                current = counter.get()
            } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == expected) current - 1 else current))
            Unit
        }
        5 -> {
            val shop = first as ShopController
            val item = second as GiftItem
            val selected = third as MutableHolder<Any?>
            // The selected holder is reset to null right after the shop takes the item.
            shop.select(item)
            selected.value = null
            Unit
        }
        6 -> {
            val haptics = first as Haptics
            val viewModel = second as GiftViewModel
            val giftType = third as GiftType
            (haptics as ViewHaptics).perform(0)
            val uiState = viewModel.state
            // Haptic feedback fires before the sign-in check, so the tap is felt even when the
            // send is refused.
            val userId = GiftViewModel.currentUserId()
            if (userId == null) {
                uiState.update { it.copy(message = "Sign in to send gifts") }
            } else {
                val recipientId = uiState.value.recipientId
                // Sending to oneself, or while a send is in flight, is ignored. isSending is set
                // before launching, so a repeat tap before the task runs is also blocked.
                if (userId != recipientId && !uiState.value.isSending) {
                    uiState.update { it.copy(isSending = true) }
                    Launcher.launchIn(viewModel, SendGiftTask(userId, viewModel, recipientId, giftType, null))
                }
            }
            Unit
        }
        7 -> {
            val viewModel = first as WalkViewModel
            val navigator = second as Navigator
            val walkState = third as MutableHolder<WalkUiState>
            // A walk being recorded is left as is, so Resume Walk opens it. Otherwise a saved walk's
            // waiting summary is closed before the planned route is cleared. Navigation happens in
            // both cases.
            if (!walkState.value.isRunning) {
                if (walkState.value.sessionSaved) {
                    viewModel.finishWalk()
                }
                viewModel.setPlannedRoute(emptyList())
            }
            navigator.navigate("walk_session")
            Unit
        }
        8 -> {
            val picker = first as DatePickerModel
            val onDate = second as (String) -> Unit
            val showPicker = third as MutableHolder<Boolean>
            val millis = picker.selectedDateMillis
            if (millis != null) {
                // The picker's millis are read in UTC and formatted as an ISO local date; e.g. 0
                // becomes 1970-01-01.
                val date = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate().toString()
                onDate(date)
            }
            // The picker closes even when no date was chosen.
            showPicker.value = false
            Unit
        }
        9 -> {
            val data = first as Map<*, *>?
            val viewModel = second as AccountViewModel
            val fallback = third as () -> Unit
            // Any non-null map, even an empty one, triggers a reload; only null runs the fallback.
            if (data != null) {
                viewModel.reload()
            } else {
                fallback()
            }
            Unit
        }
        10 -> {
            val choice = first as String
            val onDismiss = second as () -> Unit
            val onSelect = third as (String) -> Unit
            // Only the exact string dismiss closes the menu; every other string, including an
            // empty one, goes to onSelect.
            if (choice == "dismiss") {
                onDismiss()
            } else {
                onSelect(choice)
            }
            Unit
        }
        11 -> {
            val viewModel = first as AccountViewModel
            val nameState = second as MutableHolder<String>
            val showDialog = third as MutableHolder<Boolean>
            val newName = nameState.value
            val userId = viewModel.currentUserId()
            // Without a user id, nothing is validated or launched, but the dialog still closes
            // below.
            if (userId != null) {
                // isBlank rejects both empty and whitespace-only names with an error message
                // instead of a rename.
                if (newName.isBlank()) {
                    viewModel.showError("Enter a username")
                } else {
                    Launcher.launchIn(viewModel, RenameTask(viewModel, userId, newName, null, 1))
                }
            }
            showDialog.value = false
            Unit
        }
        12 -> {
            val viewModel = first as RoutesViewModel
            val route = second as PopularRoute
            val onPoints = third as PointsConsumer
            val id = route.id
            // onPoints is called right after launchIn returns, with the route's points taken from
            // the route object, not from the task.
            Launcher.launchIn(viewModel, RouteTask(id, null, 3))
            onPoints.invoke(route.points)
            Unit
        }
        13 -> {
            val pending = first as MutableHolder<LatLng?>
            val selected = second as MutableHolder<LatLng?>
            val counter = third as IntHolder
            val point = pending.value
            // The counter grows only when a pending point exists. Pending is not cleared, so a
            // second call reapplies the same point and increments again.
            if (point != null) {
                selected.value = point
                counter.count = counter.count + 1
            }
            Unit
        }
        14 -> {
            val viewModel = first as ChatViewModel
            val giftType = second as GiftType
            val showDialog = third as MutableHolder<Boolean>
            val conversation = viewModel.uiState.value.conversation
            // With no open conversation, no gift task starts, but the dialog still closes.
            if (conversation != null) {
                val email = viewModel.repository.auth.currentUser?.email
                // A signed-out user passes a null email to EmailRules.matches, and its result goes
                // to the task as a flag.
                val matches = EmailRules.matches(email)
                Launcher.launchIn(viewModel, ChatGiftTask(viewModel, conversation, giftType, matches, null))
            }
            showDialog.value = false
            Unit
        }
        15 -> {
            val onSelect = first as (String) -> Unit
            val text = second as String
            val showMenu = third as MutableHolder<Boolean>
            onSelect(text)
            // The menu is hidden only after the selection callback has run.
            Flags.set(showMenu, false)
            Unit
        }
        16 -> {
            val context = first as Context
            val viewModel = second as HomeViewModel
            val showScanner = third as MutableHolder<Boolean>
            val client = ScannerClient(context, ScanOptions())
            val appContext = client.context
            val task: Task<Any>
            // Installs below the version threshold fail at once with code 207. The failure is
            // logged with both the elapsed-realtime and wall-clock times, and the install client
            // is never built.
            if (ServicesAvailability.apkVersion(appContext) < 221500000) {
                client.logFailure(SystemClock.elapsedRealtime(), System.currentTimeMillis(), 207)
                task = Tasks.forException(
                    ScanException(
                        "Code scanner module is not supported on current Google Play Services version, please upgrade.",
                        207,
                    )
                )
            } else {
                val settings = com.google.android.gms.common.api.m_2.c
                val api = InstallClient.API
                val options = com.google.android.gms.common.api.e_2.n
                val installClient = InstallClient(appContext, null, api, options, settings)
                val apis = arrayOf(ScannerApis.MODULE)
                com.google.android.gms.common.internal.j0_2.j(apis[0], "Requested API must not be null.")
                val request = FeatureRequest.of(Arrays.asList(*apis), false)
                // An empty API list succeeds immediately without a read call; here the list always
                // holds the scanner module, so the read path is taken.
                val availability: Task<AvailabilityResponse> = if (request.apis.isEmpty()) {
                    Tasks.forResult(AvailabilityResponse(0, true))
                } else {
                    val builder = com.google.android.gms.common.api.internal.b0_2.a()
                    builder.d = arrayOf(zav.zaa)
                    builder.b = 27301
                    builder.a = false
                    builder.c = AvailabilityCall(installClient, request)
                    installClient.doRead(builder.a())
                }
                // The continuation runs only when availability succeeds; a failure propagates
                // through the chained task instead.
                task = availability.onSuccessTask(ScanContinuation(client, 6))
            }
            // The listener is attached to whichever task was chosen, so a failed task, including
            // the version failure, never reaches the handler.
            task.addOnSuccessListener(SuccessListener(ScanHandler(viewModel, showScanner, 1), 8))
            Unit
        }
        17 -> {
            val viewModel = first as HomeViewModel
            val food = second as FoodItem
            val meal = third as MutableHolder<String>
            val name = food.name
            val calories = food.calories
            val protein = food.protein
            val carbs = food.carbs
            val fat = food.fat
            // All five nutrition values come from the food item, and meal.value picks the meal the
            // entry is logged under.
            viewModel.addEntry(name, calories, protein, carbs, fat, meal.value)
            Unit
        }
        18 -> {
            val viewModel = first as HomeViewModel
            val template = second as MealTemplate
            val meal = third as MutableHolder<String>
            val mealName = meal.value
            // Templates supply only name, calories and protein here, so carbs and fat are passed
            // as 0.
            viewModel.addEntry(template.name, template.calories, template.protein, 0, 0, mealName)
            Unit
        }
        19 -> {
            val context = first as Context
            val userId = second as String
            val profile = third as MutableHolder<HomeUiState>
            // The label falls back from display name to username to the words my profile; e.g. a
            // blank display name and username walker give the label walker.
            var name = profile.value.displayName
            if (name.isBlank()) {
                name = profile.value.username
            }
            val link = "https://trailmark.example/u/" + userId
            val label = if (name.isBlank()) "my profile" else name
            val intent = Intent("android.intent.action.SEND")
            intent.type = "text/plain"
            intent.putExtra("android.intent.extra.TEXT", "Check out " + label + " on Trailmark: " + link)
            intent.putExtra("android.intent.extra.SUBJECT", "Trailmark profile")
            // runCatching swallows any exception from startActivity, such as no activity to handle
            // the chooser, so the share silently does nothing.
            runCatching {
                context.startActivity(Intent.createChooser(intent, "Share profile"))
            }
            Unit
        }
        20 -> {
            val viewModel = first as HomeViewModel
            val mode = second as String
            // The privacy flag is read from the profile at tap time and passed to the task with
            // the chosen mode.
            val isPrivate = (third as MutableHolder<HomeUiState>).value.isPrivate
            Launcher.launchIn(viewModel, ModeTask(viewModel, mode, isPrivate, null))
            Unit
        }
        21 -> {
            val haptics = first as Haptics
            val viewModel = second as StreakViewModel
            val profile = third as MutableHolder<HomeUiState>
            (haptics as ViewHaptics).perform(0)
            // Streak days come from the current profile snapshot; with no signed-in user nothing
            // is launched, though haptics have already fired.
            val streakDays = ProfileStats.from(profile.value).streakDays
            val spec = MotionSpec(27)
            val uid = FirebaseAuth.getInstance().currentUser?.uid
            if (uid != null) {
                Launcher.launchIn(viewModel, StreakShareTask(viewModel, spec, uid, streakDays, null))
            }
            Unit
        }
        22 -> {
            val viewModel = first as WalkViewModel
            val onSaved = second as (WalkSession) -> Unit
            val session = third as WalkSession
            // The walk is finished before onSaved receives the session.
            viewModel.finishWalk()
            onSaved(session)
            Unit
        }
        23 -> {
            val node = first as InViewNode
            val result = second as ScrollResult
            val config = third as ScrollConfig
            val queue = node.requests
            // Resume every pending request from the end whose bounds are already visible
            while (true) {
                val items = queue.items
                var size = items.size
                if (size == 0) {
                    break
                }
                if (size == 0) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                size--
                val bounds = (items.content[size] as InViewRequest).bounds.invoke()
                // Only the newest request is checked. Null bounds count as visible, and the first
                // request whose bounds are out of view stops the loop, leaving it and every older
                // request pending.
                val visible = if (bounds == null) {
                    true
                } else {
                    node.isInView(bounds)
                }
                if (!visible) {
                    break
                }
                // The queue is read again and its last item removed, so the request just checked
                // is the one resumed.
                val current = queue.items
                (current.removeAt(current.size - 1) as InViewRequest).continuation.resume(Unit)
            }
            // The pending focus flag is cleared once the focused bounds are in view; null focused
            // bounds leave it set.
            if (node.pendingFocus) {
                val focused = node.focusedBounds.invoke()
                if (focused != null && node.isInView(focused)) {
                    node.pendingFocus = false
                }
            }
            // The offset is recomputed on every call, after visible requests have been resumed.
            result.offset = node.scrollAmount(config, 0L)
            Unit
        }
        24 -> {
            val sheet = first as BottomSheetModel
            val scope = second as CoroutineScope
            val target = third as BottomSheetModel
            // The task launches only when the anchored state accepts the Expanded change; the body
            // returns true either way.
            if (sheet.anchoredState.confirmValueChange(SheetPosition.Expanded)) {
                scope.launch(block = SheetTask(target, null, 6))
            }
            true
        }
        25 -> {
            val factory = first as RequestFactory
            val block = second as Function2<Any?, Any?, Any?>
            val client = factory.client
            PendingRequest(client, block, third)
        }
        else -> {
            val popup = first as PopupModel
            val scope = second as CoroutineScope
            val visible = third as MutableHolder<Boolean>
            // When the popup is not showing, nothing happens, including to the visible flag.
            if (popup.isShowing()) {
                scope.launch(block = PopupTask(popup, null, 4))
                visible.value = false
            }
            Unit
        }
    }
}
