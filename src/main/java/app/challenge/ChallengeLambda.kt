/*
 * Draws the Compose content for several screens from one class: an achievements grid, a quotes
 * screen, an admin message form, a challenge creation form, an explore screen with map and
 * leaderboard, and a setup permission button. Each constructor fills the same four untyped slots
 * and two state slots, then fixes kind. invoke switches on kind and casts the slots back to the
 * types that branch expects. A wrong slot type surfaces as a ClassCastException at composition
 * time, not at construction. Click handlers are wrapped in remember so that recompositions reuse
 * them until their keys change.
 */
package app.challenge

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.achievements.AchievementsUiState
import app.achievements.AchievementsViewModel
import app.achievements.model.AchievementCategory
import app.actions.ViewModelAction
import app.actions.ViewModelCallback
import app.admin.AdminComposables
import app.admin.ChooseUserAction
import app.admin.ExploreComposables
import app.admin.ExploreTab
import app.user.ExploreUiState
import app.admin.GlassTextField
import app.admin.RequestPermissionsAction
import app.admin.SelectedUserRow
import app.admin.SendButtonContent
import app.admin.SubmitChallengeAction
import app.admin.UserMatchRow
import app.admin.measurementUnit
import app.feedback.FeedbackPlayer
import app.sections.AchievementProgress
import app.sections.ExploreMapSection
import app.sections.LeaderboardSection
import theme.AppColors
import app.theme.AppFonts
import app.users.AdminAction
import app.user.AdminUiState
import app.user.AdminViewModel
import app.viewmodel.ExploreViewModel
import app.viewmodel.SetupUiState
import app.wisdom.WisdomUiState
import app.wisdom.WisdomViewModel
import app.wisdom.data.QuoteCatalog
import app.wisdom.model.Quote
import app.wisdom.ui.QuoteClickAction
import app.wisdom.ui.QuoteComposables
import app.wisdom.ui.QuoteDialogConfirm
import app.wisdom.ui.QuoteDialogDismiss
import app.wisdom.ui.QuoteDialogText
import app.wisdom.ui.QuoteListContent
import app.wisdom.ui.QuoteOfTheDayCard
import app.wisdom.ui.SuggestionsSection
import java.time.LocalDate
import java.util.Locale

/** Composable content blocks of several screens; [kind] selects the one that is drawn. */
@Suppress("UNCHECKED_CAST")
class ChallengeLambda {
    /**
     * Selects the branch in invoke: 0 to 4 have their own branches, and 5 or any other value falls
     * through to the permission button.
     */
    private val kind: Int
    /**
     * first to fourth are untyped slots whose meaning depends on kind, so the same slot holds, for
     * example, a Context for kind 5 and a quote tab list for kind 1.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val state: State<*>
    /**
     * Holds the branch's main piece of editable UI state, such as the selected tab, goal text or
     * explore mode; it is cast to MutableIntState where the branch needs an int index.
     */
    private val captured: MutableState<*>

    /**
     * Builds the permission button branch: the launcher and permission set are kept together so
     * the click handler can start the request, and step is the counter that handler receives.
     */
    constructor(
        context: Context,
        viewModel: ExploreViewModel,
        permissions: Set<*>,
        launcher: ManagedActivityResultLauncher<*, *>,
        state: State<*>,
        step: MutableIntState,
    ) {
        // Kind 5 has no case of its own in invoke and is handled by the else branch.
        kind = 5
        first = context
        second = viewModel
        third = permissions
        fourth = launcher
        this.state = state
        captured = step
    }

    /**
     * The only constructor that lets the caller choose kind, and so the only way to build kinds 0,
     * 2 and 3. Both states must be MutableState even where the branch only reads them, such as the
     * achievements state in kind 0.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        captured: MutableState<*>,
        state: MutableState<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.captured = captured
        this.state = state
    }

    /**
     * Builds the quotes screen: tabs go to first, the view model to second, the shown quote to
     * state and the selected tab index to captured.
     */
    constructor(
        viewModel: WisdomViewModel,
        onEvent: Function1<*, *>,
        uiState: MutableState<*>,
        selectedTab: MutableIntState,
        tabs: List<*>,
        shownQuote: MutableState<*>,
    ) {
        // The arguments are stored in a different slot order from the parameter list, and invoke's
        // kind 1 branch reads them back in that same slot order.
        kind = 1
        second = viewModel
        third = onEvent
        fourth = uiState
        captured = selectedTab
        first = tabs
        state = shownQuote
    }

    /**
     * Builds the explore screen: the view model goes to first, the callbacks to second to fourth,
     * the map or leaderboard choice to captured and the UI state to state.
     */
    constructor(
        onRefresh: () -> Unit,
        viewModel: ExploreViewModel,
        onCellClick: Function1<*, *>,
        onOpen: () -> Unit,
        selectedMode: MutableState<*>,
        uiState: MutableState<*>,
    ) {
        kind = 4
        fourth = onRefresh
        first = viewModel
        second = onCellClick
        third = onOpen
        captured = selectedMode
        state = uiState
    }

    /**
     * Kind 3 form. second, third and fourth are the name, description and measurement text states,
     * captured is the goal text and state is the optional duration in days.
     */
    @Composable
    private fun buildChallengeForm() {
        // Every field writes straight back into its MutableState, so the form keeps no copy of its
        // own and the submit action sees what was typed.
        val challengeName = second as MutableState<String>
        val challengeDescription = third as MutableState<String>
        val challengeMeasurement = fourth as MutableState<String>
        GlassTextField(challengeName.value, { challengeName.value = it }, "Challenge name")
        Spacer(Modifier.height(10.dp))
        GlassTextField(challengeDescription.value, { challengeDescription.value = it }, "Description")
        Spacer(Modifier.height(12.dp))
        Text(
            "Measured by",
            color = AppColors.textSecondary,
            fontSize = 11.sp,
            fontFamily = AppFonts.display,
        )
        Spacer(Modifier.height(6.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When the measurement state holds none of these four strings, for example an empty
            // initial value, no option is highlighted.
            for (option in listOf("steps", "reps", "time", "weight")) {
                val selected = challengeMeasurement.value == option
                // weight(1f) gives the four options equal widths whatever their label lengths.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .background(if (selected) AppColors.accent.copy(alpha = 0.18f) else AppColors.chipBackground)
                        .clickable(onClick = app.ui2.SetStringAction(option, c1.h1_2.of(challengeMeasurement), 0) as () -> Unit)
                        .padding(vertical = 10.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        option,
                        color = if (selected) AppColors.accent else AppColors.textSecondary,
                        fontSize = 12.sp,
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                        fontFamily = AppFonts.display,
                    )
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        // The goal stays a string here, and any parsing is left to the submit action.
        val goal = captured as MutableState<String>
        // The hint includes the unit for the current measurement, so picking another option above
        // recomposes this label as well.
        GlassTextField(
            goal.value,
            { goal.value = it },
            "Goal target (${measurementUnit(challengeMeasurement.value)}) — optional",
            numeric = true,
        )
        Spacer(Modifier.height(12.dp))
        Text(
            "Ends after",
            color = AppColors.textSecondary,
            fontSize = 11.sp,
            fontFamily = AppFonts.display,
        )
        Spacer(Modifier.height(6.dp))
        // A null duration means the challenge has no end date, and it is a valid choice rather
        // than an unset value.
        val duration = state as MutableState<Int?>
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each pair maps a stored day count to its label. Tapping "14 days" sets duration to
            // 14, and tapping "No end" sets it to null.
            val duration_options = listOf(7 to "7 days", 14 to "14 days", 30 to "30 days", null to "No end")
            for ((days, label) in duration_options) {
                // Comparing the Int? directly lets the null option be highlighted when no duration
                // is set.
                val selected = duration.value == days
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .background(if (selected) AppColors.accent.copy(alpha = 0.18f) else AppColors.chipBackground)
                        .clickable { duration.value = days }
                        .padding(vertical = 10.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        label,
                        color = if (selected) AppColors.accent else AppColors.textSecondary,
                        fontSize = 11.sp,
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                        fontFamily = AppFonts.display,
                    )
                }
            }
        }
        Spacer(Modifier.height(14.dp))
        // The create callback's arity is not fixed here, and it is handed on untouched to
        // SubmitChallengeAction.
        val onCreate = first as Function<*>
        // The action is rebuilt only when onCreate changes. It receives the state holders rather
        // than their current values, so later edits are still visible to it without a rebuild.
        val onSubmit = remember(onCreate) {
            SubmitChallengeAction(onCreate, challengeName, challengeDescription, challengeMeasurement, goal, duration, 0)
        }
        // The button label comes from a shared composable, and submission is left entirely to
        // onSubmit.
        OutlinedButton(
            onClick = onSubmit,
            modifier = Modifier.fillMaxWidth(),
            content = AdminComposables.createButtonContent,
        )
    }

    /**
     * receiver is taken as PaddingValues only in kinds 0, 1 and 4; the others ignore it. Kinds 2
     * and 3 emit several sibling nodes with no container of their own, so the caller's layout
     * scope decides how they stack.
     */
    @Composable
    operator fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 slot mapping: categories, feedback player, view model and open callback,
                // with captured as the selected tab index and state as the achievements UI state.
                val categories = first as List<AchievementCategory>
                val feedback = second as FeedbackPlayer
                val viewModel = third as AchievementsViewModel
                val onOpen = fourth as () -> Unit
                val selectedTab = captured as MutableIntState
                // The scaffold padding is applied before filling, so the tabs start below any bars
                // the caller reserves.
                Column(Modifier.padding(receiver as PaddingValues).fillMaxSize()) {
                    ScrollableTabRow(
                        selectedTabIndex = selectedTab.intValue,
                        edgePadding = 12.dp,
                        tabs = { TabItems(categories, selectedTab) },
                    )
                    // The selected index must be a valid position in categories, or this lookup
                    // throws.
                    val category = categories[selectedTab.intValue]
                    // Reading state.value during composition subscribes this branch, so new
                    // achievements redraw the grid filtered to the current category.
                    val achievements = (state.value as AchievementsUiState).achievements.filter { it.category == category }
                    // For example, 3 unlocked out of 8 in the category gives AchievementProgress
                    // the values 3 and 8 along with the overall summary.
                    val unlockedCount = achievements.count { it.unlocked }
                    AchievementProgress(unlockedCount, achievements.size, (state.value as AchievementsUiState).summary)
                    // Keys are compared with equals, so a freshly filtered list with equal
                    // elements reuses the grid content instead of rebuilding it.
                    val gridContent = remember(achievements, feedback, viewModel, category, onOpen) {
                        AchievementGridContent(achievements, feedback, viewModel, category, onOpen, 0)
                    }
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        content = gridContent,
                    )
                }
            }
            1 -> {
                // Kind 1 slot mapping, which mirrors the order set by the quotes constructor.
                val viewModel = second as WisdomViewModel
                val onEvent = third as Function1<*, *>
                val uiState = fourth as MutableState<WisdomUiState>
                val selectedTab = captured as MutableIntState
                val tabs = first as List<*>
                val shownQuote = state as MutableState<Quote?>
                Box(Modifier.padding(receiver as PaddingValues).fillMaxSize()) {
                    Column(Modifier.fillMaxSize()) {
                        // The quote of the day follows the day of the year
                        val dailyQuote = remember {
                            val quotes = QuoteCatalog.quotes
                            // The index wraps with the catalog size: on day 45 with 30 quotes it
                            // picks index 15. The catalog must not be empty. Because remember has
                            // no keys, the choice holds for as long as this content stays
                            // composed, even past midnight.
                            quotes[LocalDate.now().dayOfYear % quotes.size]
                        }
                        // Saved state is checked by quote id against the current UI state, so
                        // saving from the card updates it on the next state change.
                        val isSaved = uiState.value.savedIds.contains(dailyQuote.id)
                        val isLoading = uiState.value.isLoading
                        // Keyed on onEvent only; dailyQuote never changes after the first
                        // composition, so it needs no key.
                        val onDailyQuoteClick = remember(onEvent) { QuoteClickAction(15, onEvent, dailyQuote) }
                        QuoteOfTheDayCard(dailyQuote, isSaved, isLoading, onDailyQuoteClick)
                        TabRow(
                            selectedTabIndex = selectedTab.intValue,
                            tabs = { TabItems(tabs, selectedTab) },
                        )
                        // Tab 0 shows recent quotes, tab 1 popular ones, and any other index shows
                        // the saved list.
                        val quotes = when (selectedTab.intValue) {
                            0 -> uiState.value.recent
                            1 -> uiState.value.popular
                            else -> uiState.value.saved
                        }
                        // Keying on quotes means switching tabs or receiving a new list rebuilds
                        // the lazy list content.
                        val listContent = remember(quotes, uiState, onEvent) { QuoteListContent(quotes, onEvent, uiState) }
                        LazyColumn(
                            modifier = Modifier.fillMaxSize().padding(12.dp),
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            content = listContent,
                        )
                    }
                    // Placed after the Column inside the Box, so the suggestions draw on top of
                    // the quote list, and only while there are any.
                    if (uiState.value.suggestions.isNotEmpty()) {
                        val suggestions = uiState.value.suggestions
                        val onAccept = remember(viewModel) { ViewModelCallback(viewModel, 23) }
                        val onDismiss = remember(viewModel) { ViewModelAction(viewModel, 14) }
                        SuggestionsSection(suggestions, onAccept, onDismiss)
                    }
                    // The value is copied into a local so it can be smart-cast to non-null, which
                    // a MutableState property read does not allow.
                    val quote = shownQuote.value
                    if (quote != null) {
                        // Setting shownQuote to null is the only thing that closes the dialog; the
                        // confirm and dismiss buttons get the same state to do so.
                        AlertDialog(
                            onDismissRequest = { shownQuote.value = null },
                            confirmButton = { QuoteDialogConfirm(viewModel, quote, shownQuote) },
                            dismissButton = { QuoteDialogDismiss(shownQuote) },
                            title = QuoteComposables.dialogTitle,
                            text = { QuoteDialogText(quote, uiState) },
                        )
                    }
                }
            }
            2 -> {
                // Kind 2 slot mapping: view model, selected user pair, search query and admin
                // state, with captured as the title and state as the message.
                val viewModel = first as AdminViewModel
                val message = state as MutableState<String>
                val adminState = fourth as State<AdminUiState>
                val query = third as MutableState<String>
                val selectedUser = second as MutableState<Pair<*, *>?>
                val title = captured as MutableState<String>
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The two chips form one choice: a null selected user means the message goes
                    // to everyone, and non-null means a single user.
                    FilterChip(
                        selected = selectedUser.value == null,
                        onClick = { selectedUser.value = null },
                        label = AdminComposables.everyoneLabel,
                        leadingIcon = AdminComposables.everyoneIcon,
                        colors = FilterChipDefaults.filterChipColors(
                            selectedContainerColor = AppColors.accent.copy(alpha = 0.18f),
                            selectedLabelColor = AppColors.accent,
                            selectedLeadingIconColor = AppColors.accent,
                        ),
                    )
                    // Created once without keys, so it keeps the first selectedUser and query
                    // holders for the life of this content.
                    val onSingleUser = remember { ChooseUserAction(selectedUser, query, 0) }
                    FilterChip(
                        selected = selectedUser.value != null,
                        onClick = onSingleUser,
                        label = AdminComposables.singleUserLabel,
                        leadingIcon = AdminComposables.singleUserIcon,
                        colors = FilterChipDefaults.filterChipColors(
                            selectedContainerColor = AppColors.accent.copy(alpha = 0.18f),
                            selectedLabelColor = AppColors.accent,
                            selectedLeadingIconColor = AppColors.accent,
                        ),
                    )
                }
                Spacer(Modifier.height(10.dp))
                val picked = selectedUser.value
                // With no user picked, the search field and results are shown; once one is picked,
                // the search is replaced by the selected row.
                if (picked == null) {
                    GlassTextField(query.value, { query.value = it }, "Search a user by name, email or UID\u2026")
                    // Trimming and lowercasing with Locale.ROOT keeps the match independent of the
                    // device language. For example, " Ann " becomes "ann".
                    val needle = query.value.trim().lowercase(Locale.ROOT)
                    if (needle.isNotBlank()) {
                        // A user matches when any of the four string fields contains the needle,
                        // so "ann" matches a username of "planner". Only the first six matches are
                        // kept.
                        val matches = adminState.value.users.filter { user ->
                            listOf("name", "email", "_uid", "username").any { key ->
                                (user[key] as? String)?.lowercase(Locale.ROOT)?.contains(needle) == true
                            }
                        }.take(6)
                        if (matches.isEmpty()) {
                            Text(
                                "No users match \u201c${query.value}\u201d.",
                                modifier = Modifier.padding(top = 6.dp),
                                color = AppColors.textSecondary,
                                fontSize = 13.sp,
                            )
                        } else {
                            Spacer(Modifier.height(6.dp))
                            for (user in matches) {
                                // Users without a string _uid are skipped here after the six-item
                                // cap, so fewer than six rows can appear.
                                val uid = user["_uid"] as? String ?: continue
                                // Shown name falls back from name to username, email and finally the UID prefix
                                val label = (user["name"] as? String)?.takeIf { it.isNotBlank() }
                                    ?: (user["username"] as? String)?.takeIf { it.isNotBlank() }
                                    ?: user["email"] as? String
                                    ?: uid.take(8)
                                // remember inside the loop is tied to the row's position, and the
                                // uid and label keys rebuild a row's action when a different user
                                // moves into that slot.
                                val onPick = remember(uid, label) { AdminAction(uid, label, selectedUser, query, 5) }
                                Surface(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 3.dp)
                                        .clickable(onClick = onPick),
                                    shape = RoundedCornerShape(12.dp),
                                    color = AppColors.cardBackground,
                                ) {
                                    UserMatchRow(label, user)
                                }
                            }
                        }
                    }
                } else {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        color = AppColors.accent.copy(alpha = 0.12f),
                    ) {
                        // The selected row receives the selection state so it can clear it, which
                        // brings the search back.
                        SelectedUserRow(picked, selectedUser)
                    }
                }
                Spacer(Modifier.height(14.dp))
                GlassTextField(title.value, { title.value = it }, "Title")
                Spacer(Modifier.height(10.dp))
                GlassTextField(message.value, { message.value = it }, "Message\u2026", false, 3)
                Spacer(Modifier.height(14.dp))
                // Built once per view model. It reads title, message and recipient through their
                // holders, so it always sends the current values.
                val onSend = remember(viewModel) { AdminAction(viewModel, title, message, selectedUser) }
                // Disabled while the admin state reports a send in progress, so taps during a send
                // are ignored.
                Button(
                    onClick = onSend,
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    enabled = !adminState.value.isSending,
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppColors.accent,
                        contentColor = Color(0xFF10210A),
                    ),
                ) {
                    // The label is given the admin state and recipient so it can reflect both the
                    // sending state and the target.
                    SendButtonContent(adminState, selectedUser)
                }
            }
            // Kind 3 ignores the receiver and delegates to the form builder.
            3 -> buildChallengeForm()
            4 -> {
                // Kind 4 slot mapping, which mirrors the explore constructor: refresh callback,
                // view model, cell click and open callbacks, then the mode and UI state.
                val onRefresh = fourth as () -> Unit
                val viewModel = first as ExploreViewModel
                val onCellClick = second as Function1<*, *>
                val onOpen = third as () -> Unit
                val selectedMode = captured as MutableState<ExploreTab>
                val uiState = state as State<ExploreUiState>
                Column(Modifier.fillMaxSize().padding(receiver as PaddingValues)) {
                    Button(
                        onClick = onRefresh,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .height(52.dp),
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AppColors.accent.copy(alpha = 0.14f),
                            contentColor = AppColors.accent,
                        ),
                        content = ExploreComposables.refreshContent,
                    )
                    // horizontalScroll lets the mode chips scroll sideways instead of being
                    // squeezed when there are more than fit.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .horizontalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // One chip per ExploreTab entry, so adding an entry adds a chip without
                        // any change here.
                        for (mode in ExploreTab.entries) {
                            FilterChip(
                                selected = selectedMode.value == mode,
                                onClick = { selectedMode.value = mode },
                                label = { ModeChipLabel(mode) },
                                colors = FilterChipDefaults.filterChipColors(
                                    selectedContainerColor = AppColors.accent.copy(alpha = 0.18f),
                                    selectedLabelColor = AppColors.accent,
                                ),
                            )
                        }
                    }
                    // The map gets the discovered cells and landmarks from the current UI state,
                    // and the leaderboard gets its list and the open callback.
                    when (selectedMode.value) {
                        ExploreTab.MAP -> ExploreMapSection(
                            viewModel,
                            uiState.value.progress.discoveredCells,
                            uiState.value.landmarks,
                            onCellClick,
                        )
                        ExploreTab.LEADERBOARD -> LeaderboardSection(viewModel, uiState.value.leaderboard, onOpen)
                    }
                }
            }
            else -> {
                // Covers kind 5 and any unrecognised kind; state must hold a SetupUiState or this
                // cast fails.
                val isBusy = (state.value as SetupUiState).isBusy
                val context = first as Context
                val viewModel = second as ExploreViewModel
                val permissions = third as Set<*>
                val launcher = fourth as ManagedActivityResultLauncher<*, *>
                val step = captured as MutableIntState
                // The permission action is rebuilt only when one of the four keys changes; step is
                // passed as a holder and is not a key.
                val onRequest = remember(context, viewModel, permissions, launcher) {
                    RequestPermissionsAction(viewModel, permissions, launcher, context, step, 0)
                }
                // Disabled while setup reports it is busy, which keeps a second permission request
                // from starting before the first finishes.
                Button(
                    onClick = onRequest,
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    enabled = !isBusy,
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppColors.accent,
                        contentColor = AppColors.onAccent,
                    ),
                ) {
                    // The button content reads the setup state itself, so its label can follow the
                    // busy flag.
                    SetupButtonContent(state)
                }
            }
        }
    }
}
