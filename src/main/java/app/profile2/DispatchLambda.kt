/*
 * Bundles many Compose call sites into one two-argument function object. Each constructor fills
 * captured0 to captured3 and fixes kind, and invoke casts those slots back to the types for that
 * kind. For most kinds the first argument is the Composer, and the branch emits a box node or
 * calls one composable. Kind 7 instead receives a new name and bio and saves the profile. Slot
 * order does not always follow constructor parameter order, so each branch must read exactly the
 * slots its constructor wrote.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.profile2

import androidx.lifecycle.r0_2 as SaveBioBlock
import app.box.BoxLayout
import app.callback.StateCallback
import app.data.Routine
import app.data.SessionStore
import androidx.compose.runtime.MutableState
import java.text.Format as Formatter
import app.forms.FormsKt
import m1.g_2 as ComposableLambda
import app.geo.LifecycleLaunch as ViewModelLaunch
import app.layout.Alignment
import app.layout.ComposedModifiers
import app.layout.Modifier
import app.measure.PositionModifiers
import app.node.NodeOps
import app.pointer.PositionCallback
import app.flow2.Composer
import app.flow2.ComposerDefaults
import app.flow2.Updater
import app.search.SearchBarKt
import app.shared.AppHelpers
import app.spans.SpannedTextKt
import app.stats.StatCardKt
import androidx.compose.material3.TopAppBarColors as BarColors
import androidx.compose.ui.text.SpanStyle as TextColors
import app.titlebar.TitleBarKt
import app.ui2.ConfirmDialogKt
import app.ui2.EditorScreensKt
import app.ui2.SetUsernameBlock
import app.gifts.ProfileViewModel
import app.user.WalkViewModel
import app.walks.WalkScreensKt
import com.solleza.strengthbuilder.model.WalkSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds up to four captured values; [kind] selects which body [invoke] runs.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class DispatchLambda(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    marker: Int,
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Kind 4 stores the modifier in captured0, ahead of label, value and unit, which is the order
     * branch 4 reads back.
     */
    constructor(label: String, value: String, unit: String, modifier: Modifier, marker: Int) :
        this(modifier, label, value, unit, marker, 4)

    /**
     * No branch matches kind 10, so invoke serves it from the else branch.
     */
    constructor(
        items: List<*>,
        spans: List<*>,
        primaryStyle: TextColors,
        secondaryStyle: TextColors,
        formatter: Formatter?,
        marker: Int
    ) : this(items, spans, primaryStyle, secondaryStyle, marker, 10)

    /**
     * Kind 0 keeps the four values in parameter order for the positioned box in branch 0.
     */
    constructor(modifier: Modifier, boundsState: MutableState<*>, content: ComposableLambda, overlay: OverlaySlot) :
        this(modifier, boundsState, content, overlay, 0, 0)

    /**
     * Kind 7 swaps slots: bioState lands in captured1 and scope in captured2. Branch 7 reads them
     * from those swapped positions.
     */
    constructor(
        viewModel: ProfileViewModel,
        scope: CoroutineScope,
        bioState: MutableState<*>,
        editingState: MutableState<*>
    ) : this(viewModel, bioState, scope, editingState, 0, 7)

    /**
     * For composable kinds, first is the Composer and second is the changed bitmask. Only branch 0
     * reads that mask; the other composable branches pass a fixed flag value instead.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = captured0 as Modifier
                val boundsState = captured1 as MutableState<*>
                val content = captured2 as ComposableLambda
                val overlay = captured3 as OverlaySlot
                val composer = first as Composer
                val changed = second as Int
                // The low bits of changed feed shouldExecute. For example, changed 3 gives
                // arguments 1 and true, while changed 2 gives 0 and false.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // On the first pass the slot holds the empty sentinel, so the callback is
                    // built once and stored. Later passes get the same object back through the
                    // identity check.
                    var onPositioned = composer.rememberedValue()
                    val empty = ComposerDefaults.empty
                    if (onPositioned === empty) {
                        onPositioned = PositionCallback(boundsState, 3)
                        composer.updateRememberedValue(onPositioned)
                    }
                    // The remembered callback is attached to the caller's modifier, so the box
                    // node carries it.
                    val positionedModifier = PositionModifiers.onPositioned(modifier, onPositioned as Function1<*, *>)
                    // Box layout node: the content followed by the overlay
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.topStart, true)
                    // The key hash, local map and materialized modifier are gathered before the
                    // node is opened, then written into it below.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, positionedModifier)
                    val createNode = NodeOps.create
                    // Opens the node that composer.end(true) closes after the overlay. Both calls
                    // must stay paired.
                    composer.startReusableNode()
                    // While inserting, a fresh node is created from NodeOps.create; otherwise the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
                    Updater.set(composer, localMap, NodeOps.setLocalMap)
                    Updater.set(composer, keyHash, NodeOps.setKeyHash)
                    Updater.init(composer, NodeOps.initNode)
                    Updater.set(composer, materialized, NodeOps.setModifier)
                    // The content composes first, as a child inside the open node, with changed 0.
                    content.invoke(composer, 0)
                    // This second remembered slot is read after the content, in the same order on
                    // every pass. That keeps each callback paired with its own slot.
                    var onOverlay = composer.rememberedValue()
                    if (onOverlay === empty) {
                        onOverlay = StateCallback(boundsState, 8)
                        composer.updateRememberedValue(onOverlay)
                    }
                    // The overlay composes after the content and receives the remembered callback
                    // tied to boundsState.
                    overlay.render(onOverlay as Function0<*>, composer, 6)
                    composer.end(true)
                } else {
                    // When shouldExecute declines, the whole group is skipped and nothing is
                    // re-emitted.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val title = captured0 as String
                val onBack = captured1 as Function0<*>
                val actions = captured2 as Function3<*, *, *, *>
                val colors = captured3 as BarColors
                val composer = first as Composer
                // The incoming second argument is ignored, and a fixed flag value of 1 is passed
                // instead.
                TitleBarKt.TitleBar(title, onBack, actions, colors, composer, Updater.updateChangedFlags(1))
            }

            2 -> {
                val title = captured0 as String
                val message = captured1 as String
                val onConfirm = captured2 as Function0<*>
                val onDismiss = captured3 as Function0<*>
                val composer = first as Composer
                // Like kind 1, this branch uses a fixed flag value, here 55, rather than the
                // caller's mask.
                ConfirmDialogKt.ConfirmDialog(title, message, onConfirm, onDismiss, composer, Updater.updateChangedFlags(55))
            }

            3 -> {
                val walkViewModel = captured0 as WalkViewModel
                val selected = captured1 as Set<*>
                val session = captured2 as WalkSession
                val onSelect = captured3 as Function1<*, *>
                val composer = first as Composer
                WalkScreensKt.WalkSummary(walkViewModel, selected, session, onSelect, composer, Updater.updateChangedFlags(9))
            }

            4 -> {
                val label = captured1 as String
                val value = captured2 as String
                val unit = captured3 as String
                val modifier = captured0 as Modifier
                val composer = first as Composer
                StatCardKt.StatCard(label, value, unit, modifier, composer, Updater.updateChangedFlags(1))
            }

            5 -> {
                val text = captured0 as String
                val onClear = captured1 as Function0<*>
                val onChange = captured2 as Function1<*, *>
                val onDone = captured3 as Function0<*>
                val composer = first as Composer
                // Kinds 5, 6 and 8 all pass the same fixed value, 3073.
                SearchBarKt.SearchBar(text, onClear, onChange, onDone, composer, Updater.updateChangedFlags(3073))
            }

            6 -> {
                val routine = captured0 as Routine
                val name = captured1 as String
                val onSave = captured2 as Function4<*, *, *, *, *>
                val onBack = captured3 as Function0<*>
                val composer = first as Composer
                EditorScreensKt.EditorScreen(routine, name, onSave, onBack, composer, Updater.updateChangedFlags(3073))
            }

            7 -> {
                val viewModel = captured0 as ProfileViewModel
                val scope = captured2 as CoroutineScope
                val bioState = captured1 as MutableState<String>
                val editingState = captured3 as MutableState<Boolean>
                // In this branch, first and second are the edited name and bio, not a composer and
                // flags.
                val newName = first as String
                val newBio = second as String
                // The username is checked only when the profile repository reports a signed-in
                // user with a uid.
                val currentUser = viewModel.authRepository.auth.currentUser
                val uid = currentUser?.uid
                if (uid != null) {
                    // Trimming happens before the checks, which run in order: empty, longer than
                    // 20, then any character outside letters, digits and '_'. For example, "
                    // bob_1 " passes as "bob_1", while "bob-1" gets the third message.
                    val username = newName.trim()
                    if (username.isEmpty()) {
                        viewModel.postMessage("Enter a username")
                    } else if (username.length > 20) {
                        viewModel.postMessage("Max 20 characters")
                    } else if (username.any { !Character.isLetterOrDigit(it) && it != '_' }) {
                        viewModel.postMessage("Use letters, numbers or _ only")
                    } else {
                        // The username is written only after all three checks pass, in a block
                        // launched through the view model.
                        ViewModelLaunch.runInScope(viewModel, SetUsernameBlock(viewModel, username, uid, null, 12))
                    }
                } else {
                    // With no uid, only a message is posted and nothing is launched for the name.
                    viewModel.postMessage("Sign in to set a username")
                }
                val sessionHolder = SessionStore.holder
                // The bio save does its own user lookup and does not depend on the username
                // checks. It is launched even when the name was rejected.
                val bioUser = AppHelpers.authRepository().auth.currentUser
                val bioUid = bioUser?.uid
                if (bioUid != null) {
                    // The save runs in the captured scope, not the view model's scope.
                    scope.launch(block = SaveBioBlock(bioUid, newBio, null, 28) as suspend CoroutineScope.() -> Unit)
                }
                // Both states are set unconditionally. The bio shows the new text and editing
                // closes even when signed out or the save is still running.
                bioState.value = newBio
                editingState.value = false
            }

            8 -> {
                val name = captured0 as String
                val bio = captured1 as String
                val onSave = captured2 as Function2<*, *, *>
                val onDismiss = captured3 as Function0<*>
                val composer = first as Composer
                FormsKt.EditProfileDialog(name, bio, onSave, onDismiss, composer, Updater.updateChangedFlags(3073))
            }

            9 -> {
                val label = captured0 as String
                val options = captured1 as List<*>
                val selected = captured2 as String
                val onSelect = captured3 as Function1<*, *>
                val composer = first as Composer
                FormsKt.DropdownField(label, options, selected, onSelect, composer, Updater.updateChangedFlags(3127))
            }

            else -> {
                val items = captured0 as List<*>
                val spans = captured1 as List<*>
                val primaryStyle = captured2 as TextColors
                val secondaryStyle = captured3 as TextColors
                val composer = first as Composer
                SpannedTextKt.SpannedText(items, spans, primaryStyle, secondaryStyle, composer, Updater.updateChangedFlags(196609))
            }
        }
        // Every kind ends here, so callers always receive Unit.
        return Unit
    }
}
