/*
 * Builds the admin dashboard as a scrolling column of permission-gated sections, or hands the
 * whole screen to QuestsBrowserScreen when extras is present. Stat rows, the user list with search
 * and paging, the notification form and history, challenges, reports, feedback and the admin log
 * all read one snapshot of the AdminUiState and pass callbacks that call into AdminViewModel. Each
 * callback is kept in the composer's remembered slots and rebuilt only when its captured inputs
 * change. The column node opened near the start stays open across every section and is closed only
 * by the final end call, so sections must keep their start and end calls balanced.
 */
package app.ui2

import app.flow.DispatchLambda
import app.flow.SwitchTask
import app.flow2.Composables
import app.flow2.Composer
import app.flow2.ComposerDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.forms.NotificationFormContent
import app.lambda.ActionLambda as InputLambda
import app.ui2.AdminScreensKt.RoleEditor as QuestsBrowserScreen
import app.ui2.AdminScreensKt.ReportRow as ReportCard
import app.ui2.AdminScreensKt.ActionButton as LoadMoreButton
import app.ui2.FeedbackComposables.FeedbackCard
import app.ui2.AdminScreensKt.SummarySection as UserRow
import lambdas.ComposableLambdas
import app.layout.Arrangements
import app.layout.BoxLayout
import app.layout.ButtonScope
import app.layout.ColumnLayout
import app.layout.ContentPadding
import app.layout.LayoutKt
import app.layout.RowLayout
import app.layout.SizeKt
import app.maps.util.MapIcons
import app.maps.util.AppIcons
import app.maps.util.MapsSupport
import app.node.ComposeNodeSetters
import app.notify.AppHelpers
import app.rows.NotificationRowContent
import app.scroll.ScrollSupport
import app.shape.CornerShapes
import app.store.ProgressIndicator
import app.store.Surface
import app.support.SupportIcons
import app.text.TextFormat
import theme.ThemeColors
import app.ui.AlignmentCompanion
import app.ui.ComposeUtils
import app.ui.ModifierCompanion
import app.updates.NodeUpdates
import app.user.AdminUiState
import app.user.AdminViewModel

/**
 * Screen body as a function object that takes the content padding; the unchecked casts turn
 * remembered slot values, stored untyped, back into their callback types.
 */
@Suppress("UNCHECKED_CAST")
internal class AdminScreen(
    val extras: Map<*, *>?,
    val actions: AdminViewModel,
    val permissions: AdminAccess,
    val state: State<AdminUiState>,
    val isSuperAdmin: Boolean,
    val draftState: MutableState<*>,
    val sendState: MutableState<*>,
    val targetState: MutableState<*>,
    val selectionState: MutableState<*>,
) : (ContentPadding, Composer, Int) -> Unit {
    /**
     * Renders either the alternate screen or the dashboard column; padding is applied to the
     * outermost modifier on both paths.
     */
    override fun invoke(padding: ContentPadding, composer: Composer, changed: Int) {
        val center = AlignmentCompanion.center
        // Skips recomposition when the padding is unchanged.
        var dirty = changed
        // Padding's change state is computed only when the caller left those bits unset: the
        // result is 4 if the composer reports the padding changed, otherwise 2.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(padding)) 4 else 2)
        }
        // Early exit needs the 16 bit set, the 1 bit clear and the 2 bit set. For example
        // changed=16 with unchanged padding gives dirty=18, and 18 and 19 is 18, so the body is
        // skipped if the composer is skipping. With changed=0, dirty becomes 2 or 4 and the body
        // always runs.
        if ((dirty and 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        // This group wraps only the extras check and is ended on both paths before anything else
        // is emitted.
        composer.startReplaceGroup(-1876888894)
        val modifier = ModifierCompanion.instance

        // Any non-null extras map, even an empty one, replaces the entire dashboard with
        // QuestsBrowserScreen.
        if (extras != null) {
            QuestsBrowserScreen(state.value, actions, permissions, LayoutKt.padding(modifier, padding), composer, 0)
            composer.end(false)
            return
        }
        composer.end(false)

        // Scrolling is applied after fillMaxSize and padding, so the padded full-size area scrolls
        // as one unit and no section below scrolls on its own.
        val scrolled = ScrollSupport.verticalScroll(
            LayoutKt.padding(SizeKt.fillMaxSize(modifier, 1.0f), padding),
            ScrollSupport.rememberScrollState(composer),
            true,
        )
        // The 18 value is reused as horizontal padding and as the vertical gap between column
        // children, so changing it moves both.
        val sideSpacing = 18.0f
        val sidePadded = LayoutKt.paddingSymmetric(scrolled, sideSpacing, 0.0f, 2)
        // The 28 value also sizes the spinner shown while users load.
        val bottomSpacing = 28.0f
        val columnModifier = LayoutKt.paddingSides(sidePadded, 0.0f, 0.0f, 0.0f, bottomSpacing, 7)
        val columnPolicy = ColumnLayout.measurePolicy(
            Arrangements.spacedBy(sideSpacing),
            AlignmentCompanion.columnHorizontal,
            composer,
            6,
        )
        // Key hash, local map and materialized modifier are captured before the node starts, then
        // written into it by the setters below.
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = ComposeUtils.materialize(composer, columnModifier)
        val nodeFactory = ComposeNodeSetters.constructor
        // Creates a fresh layout node when inserting and reuses the existing one otherwise; this
        // column node remains open until the last end call of invoke.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
        Composables.set(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeNodeSetters.setLocalMap
        Composables.set(composer, columnLocals, setLocalMap)
        val setKeyHash = ComposeNodeSetters.setKeyHash
        Composables.set(composer, columnKeyHash, setKeyHash)
        val reconcileNode = ComposeNodeSetters.reconcile
        Composables.reconcile(composer, reconcileNode)
        val setModifier = ComposeNodeSetters.setModifier
        Composables.set(composer, columnMaterialized, setModifier)
        val smallSpacing = 4.0f
        // Small top gap before the header; the same 4 value separates the search field from the
        // list and the list from the load-more control.
        LayoutKt.spacer(composer, SizeKt.height(modifier, smallSpacing))
        AdminHeader(permissions, composer, 0)

        val rowSpacing = 12.0f
        val rowAlignment = AlignmentCompanion.rowVertical
        // First stat row: users, weekly active and challenge count, spaced 12 apart.
        val firstRowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(rowSpacing), rowAlignment, composer, 6)
        val firstRowKeyHash = composer.compoundKeyHash.hashCode()
        val firstRowLocals = composer.currentLocalMap()
        val firstRowModifier = ComposeUtils.materialize(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Composables.set(composer, firstRowPolicy, setMeasurePolicy)
        Composables.set(composer, firstRowLocals, setLocalMap)
        NodeUpdates.setKeyHash(firstRowKeyHash, composer, setKeyHash, composer, reconcileNode)
        Composables.set(composer, firstRowModifier, setModifier)
        AppHelpers.StatCard(MapsSupport.createGroupIcon(), state.value.totalUsers.toString(), "", "Users", ThemeColors.primary, ButtonScope.instance(), composer, 3456)
        AppHelpers.StatCard(app.shared.AppHelpers.activeIcon(), state.value.activeThisWeek.toString(), "", "Active 7d", ThemeColors.positive, ButtonScope.instance(), composer, 3456)
        AppHelpers.StatCard(AppIcons.challengeIcon(), state.value.challenges.size.toString(), "", "Challenges", ThemeColors.secondary, ButtonScope.instance(), composer, 3456)
        // Closes the first row node; the true argument marks the end of a node rather than a plain
        // group.
        composer.end(true)

        val secondRowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(rowSpacing), rowAlignment, composer, 6)
        val secondRowKeyHash = composer.compoundKeyHash.hashCode()
        val secondRowLocals = composer.currentLocalMap()
        val secondRowModifier = ComposeUtils.materialize(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Composables.set(composer, secondRowPolicy, setMeasurePolicy)
        Composables.set(composer, secondRowLocals, setLocalMap)
        NodeUpdates.setKeyHash(secondRowKeyHash, composer, setKeyHash, composer, reconcileNode)
        Composables.set(composer, secondRowModifier, setModifier)
        val reportsIcon = MapIcons.reportsIcon()
        // Counts only reports whose status is exactly "pending"; the reports section header
        // repeats the same count over the full list.
        val pendingReports = state.value.reports.count { it.status == "pending" }
        AppHelpers.StatCard(reportsIcon, pendingReports.toString(), "", "Reports", ThemeColors.warning, ButtonScope.instance(), composer, 3456)
        val feedbackIcon = SupportIcons.feedbackIcon()
        // Open feedback is counted over every item, although the feedback section later shows at
        // most 30.
        val openFeedback = state.value.feedbackItems.count { it.status == "open" }
        AppHelpers.StatCard(feedbackIcon, openFeedback.toString(), "", "Feedback", ThemeColors.secondary, ButtonScope.instance(), composer, 3456)
        val sentIcon = AppHelpers.sentIcon()
        val sentCount = state.value.notifications.size.toString()
        // Kept in a local because the initial-load spinner reuses the same color.
        val primaryColor = ThemeColors.primary
        AppHelpers.StatCard(sentIcon, sentCount, "", "Sent", primaryColor, ButtonScope.instance(), composer, 3456)
        composer.end(true)

        // The group is opened outside the permission check so its contents are replaced together
        // when access changes.
        composer.startReplaceGroup(358252123)
        val fullAccess = permissions.hasFullAccess()
        val empty = ComposerDefaults.empty
        // Users section appears with full access or the view_analytics permission.
        if (fullAccess || permissions.hasPermission("view_analytics")) {
            val queryBlank = state.value.userQuery.isBlank()
            AppHelpers.SectionTitle(
                if (!queryBlank) TextFormat.joinNumber(state.value.users.size, "Users (", " matches)")
                else "Users (${state.value.users.size} of ${state.value.totalUsers})",
                null,
                null,
                composer,
                0,
                6,
            )
            val query = state.value.userQuery
            composer.startReplaceGroup(358262900)
            // The query callback is rebuilt only when the view model instance changes or the slot
            // is still the empty sentinel; otherwise the remembered one is reused, so the text
            // field keeps a stable callback.
            val searchChanged = composer.changedInstance(actions)
            var onQueryChange = composer.rememberedValue()
            if (searchChanged || onQueryChange === empty) {
                onQueryChange = InputLambda(actions, 6)
                composer.updateRememberedValue(onQueryChange)
            }
            composer.end(false)
            AdminScreensKt.TextInput(query, onQueryChange as (String) -> Unit, "Search users by name, email, username or UID\u2026", false, 0, false, composer, 384, 56)
            LayoutKt.spacer(composer, SizeKt.height(modifier, smallSpacing))
            // While either an initial load or a search runs, a centered spinner replaces both the
            // list and the empty message.
            if (!state.value.isLoading && !state.value.searching) {
                // The empty text depends on the query: with one it quotes the query back, without
                // one it says no users exist yet.
                if (state.value.users.isEmpty()) {
                    composer.startReplaceGroup(-1778242625)
                    EmptyMessage(
                        if (!queryBlank) TextFormat.join("No users match \u201c", state.value.userQuery, "\u201d.")
                        else "No users yet. They appear here after signing in.",
                        composer,
                        0,
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1777990967)
                    composer.startReplaceGroup(358287798)
                    // One row per loaded user, each with its own group holding a click callback
                    // captured for that user.
                    for (user in state.value.users) {
                        composer.startReplaceGroup(-1435431794)
                        // Rebuilding on either the view model or the user changing means a row
                        // never keeps a click callback for a stale user.
                        val userChanged = composer.changedInstance(actions) or composer.changedInstance(user)
                        var onUserClick = composer.rememberedValue()
                        if (userChanged || onUserClick === empty) {
                            onUserClick = SwitchTask(27, actions, user)
                            composer.updateRememberedValue(onUserClick)
                        }
                        composer.end(false)
                        UserRow(user, onUserClick as () -> Unit, composer, 0)
                    }
                    composer.end(false)
                    // Paging is offered only when more users exist and no search is active, so
                    // search results are never extended.
                    if (state.value.hasMoreUsers && queryBlank) {
                        LayoutKt.spacer(composer, SizeKt.height(modifier, smallSpacing))
                        // While a page is loading, a 22-size spinner in a padded full-width box
                        // takes the button's place.
                        if (state.value.loadingMoreUsers) {
                            composer.startReplaceGroup(-1777657810)
                            val boxModifier = LayoutKt.paddingAll(SizeKt.fillMaxWidth(modifier, 1.0f), rowSpacing)
                            val boxPolicy = BoxLayout.measurePolicy(center, false)
                            val boxKeyHash = composer.compoundKeyHash.hashCode()
                            val boxLocals = composer.currentLocalMap()
                            val boxMaterialized = ComposeUtils.materialize(composer, boxModifier)
                            val boxFactory = ComposeNodeSetters.constructor
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(boxFactory)
                            } else {
                                composer.useNode()
                            }
                            Composables.set(composer, boxPolicy, ComposeNodeSetters.setMeasurePolicy)
                            Composables.set(composer, boxLocals, ComposeNodeSetters.setLocalMap)
                            Composables.set(composer, boxKeyHash, ComposeNodeSetters.setKeyHash)
                            Composables.reconcile(composer, ComposeNodeSetters.reconcile)
                            Composables.set(composer, boxMaterialized, ComposeNodeSetters.setModifier)
                            val spinnerColor = ThemeColors.primary
                            ProgressIndicator.circular(SizeKt.size(modifier, 22.0f), spinnerColor, 0.0f, 0L, 0, 0.0f, composer, 6, 60)
                            composer.end(true)
                            // First end closes the box node, the second closes the replace group
                            // around it.
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-1777380050)
                            val loadMoreColor = ThemeColors.positive
                            composer.startReplaceGroup(358309331)
                            val loadMoreChanged = composer.changedInstance(actions)
                            var onLoadMore = composer.rememberedValue()
                            if (loadMoreChanged || onLoadMore === empty) {
                                // Remembered like the other callbacks, so repeated taps between
                                // recompositions go to the same instance.
                                onLoadMore = ViewModelActions(actions, 4)
                                composer.updateRememberedValue(onLoadMore)
                            }
                            composer.end(false)
                            LoadMoreButton("Load more", loadMoreColor, onLoadMore as () -> Unit, composer, 6)
                            composer.end(false)
                        }
                    }
                    composer.end(false)
                }
            } else {
                // Initial-load spinner: a 16-padded full-width box centering a 28-size indicator.
                composer.startReplaceGroup(-1778519858)
                val boxModifier = LayoutKt.paddingAll(SizeKt.fillMaxWidth(modifier, 1.0f), 16.0f)
                val boxPolicy = BoxLayout.measurePolicy(center, false)
                val boxKeyHash = composer.compoundKeyHash.hashCode()
                val boxLocals = composer.currentLocalMap()
                val boxMaterialized = ComposeUtils.materialize(composer, boxModifier)
                val boxFactory = ComposeNodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(boxFactory)
                } else {
                    composer.useNode()
                }
                Composables.set(composer, boxPolicy, ComposeNodeSetters.setMeasurePolicy)
                Composables.set(composer, boxLocals, ComposeNodeSetters.setLocalMap)
                Composables.set(composer, boxKeyHash, ComposeNodeSetters.setKeyHash)
                Composables.reconcile(composer, ComposeNodeSetters.reconcile)
                Composables.set(composer, boxMaterialized, ComposeNodeSetters.setModifier)
                ProgressIndicator.circular(SizeKt.size(modifier, bottomSpacing), primaryColor, 0.0f, 0L, 0, 0.0f, composer, 6, 60)
                composer.end(true)
                composer.end(false)
            }
        }
        // Closes the users section group whether or not the section rendered.
        composer.end(false)

        composer.startReplaceGroup(358325250)
        // Notification compose and history need manage_users; full access alone does not show
        // them.
        if (permissions.hasPermission("manage_users")) {
            AppHelpers.SectionTitle("Send Notification", null, null, composer, 6, 6)
            // Form content is a remembered lambda capturing the draft, send, target and selection
            // states, so the form reads and writes those states directly.
            AppHelpers.Card(
                null,
                ComposableLambdas.rememberLambda(
                    -1586724744,
                    NotificationFormContent(actions, draftState, sendState, state, targetState, selectionState, 2),
                    composer,
                ),
                composer,
                48,
            )
            AppHelpers.SectionTitle("Recent Notifications", null, null, composer, 6, 6)
            // History is shown newest-first only if the view model orders it that way; this loop
            // keeps list order.
            if (state.value.notifications.isEmpty()) {
                composer.startReplaceGroup(-1769835394)
                EmptyMessage("No notifications sent yet.", composer, 6)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1769695677)
                for (notification in state.value.notifications) {
                    // Entries lacking a string "_id" are skipped entirely, since the id is handed
                    // to the row's actions.
                    val notificationId = notification["_id"] as? String
                    if (notificationId != null) {
                        // Missing title falls back to "Announcement"; missing body and target
                        // become empty strings.
                        val title = notification["title"] as? String ?: "Announcement"
                        val body = notification["body"] as? String ?: ""
                        val targetUid = notification["targetUid"] as? String ?: ""
                        // Resolves the recipient's display name, falling back to a shortened UID.
                        val recipient = if (!targetUid.isBlank()) {
                            // Matches on the user's "_uid" only among loaded users, so a recipient
                            // outside the loaded page falls through to the shortened UID. Blank
                            // name and username are skipped, but an email is used even when blank.
                            // For example a 20-character UID with no loaded match shows its first
                            // 8 characters.
                            val target = state.value.users.firstOrNull { (it["_uid"] as? String) == targetUid }
                            (target?.get("name") as? String)?.takeIf { !it.isBlank() }
                                ?: (target?.get("username") as? String)?.takeIf { !it.isBlank() }
                                ?: (target?.get("email") as? String)
                                ?: targetUid.take(8)
                        } else {
                            "Everyone"
                        }
                        // Each notification sits in a full-width surface with 16-rounded corners
                        // on the card background color.
                        val cardColor = ThemeColors.cardBackground(composer)
                        val shape = CornerShapes.rounded(16)
                        Surface.render(
                            SizeKt.fillMaxWidth(modifier, 1.0f),
                            shape,
                            cardColor,
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            ComposableLambdas.rememberLambda(
                                -793180860,
                                NotificationRowContent(actions, notificationId, title, body, targetUid, recipient, 1),
                                composer,
                            ),
                            composer,
                            12582918,
                            120,
                        )
                    }
                }
                composer.end(false)
            }
        }
        // Closes the notification section group.
        composer.end(false)

        composer.startReplaceGroup(358627607)
        // Challenges section needs either permission; the create form below needs
        // create_challenges specifically.
        if (permissions.hasPermission("create_challenges") || permissions.hasPermission("edit_challenges")) {
            val canEdit = permissions.hasPermission("edit_challenges") || permissions.hasPermission("create_challenges")
            AppHelpers.SectionTitle("Challenges", null, null, composer, 6, 6)
            composer.startReplaceGroup(358632594)
            if (permissions.hasPermission("create_challenges")) {
                composer.startReplaceGroup(358634608)
                val createChanged = composer.changedInstance(actions)
                var createAction = composer.rememberedValue()
                if (createChanged || createAction === empty) {
                    // A bound reference to the view model's createChallenge, taking three strings,
                    // an optional Double and an optional Int, remembered until the view model
                    // instance changes.
                    val reference = ChallengeCreateAdapter(5, 0, AdminViewModel::class.java, actions, "createChallenge",
                        "createChallenge(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Double;Ljava/lang/Integer;)V")
                    composer.updateRememberedValue(reference)
                    createAction = reference
                }
                composer.end(false)
                // The form receives only this callback and gets no state from this screen.
                CreateChallengeForm(createAction as (String, String, String, Double?, Int?) -> Unit, composer, 0)
            }
            composer.end(false)
            if (state.value.challenges.isEmpty()) {
                composer.startReplaceGroup(-1767158978)
                EmptyMessage("No challenges yet.", composer, 6)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1767023663)
                // Every challenge gets a surface whose content lambda captures the view model, the
                // challenge and canEdit.
                for (challenge in state.value.challenges) {
                    val cardColor = ThemeColors.cardBackground(composer)
                    val shape = CornerShapes.rounded(16)
                    Surface.render(
                        SizeKt.fillMaxWidth(modifier, 1.0f),
                        shape,
                        cardColor,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        ComposableLambdas.rememberLambda(
                            -1071977307,
                            RowContentLambda(0, actions, challenge, canEdit),
                            composer,
                        ),
                        composer,
                        12582918,
                        120,
                    )
                }
                composer.end(false)
            }
        }
        composer.end(false)

        composer.startReplaceGroup(358706669)
        // Reports and feedback both require view_reports.
        if (permissions.hasPermission("view_reports")) {
            val pending = state.value.reports.count { it.status == "pending" }
            // Header counts pending reports across the full list, not only the rows shown.
            AppHelpers.SectionTitle(TextFormat.joinNumber(pending, "Reports (", " pending)"), null, null, composer, 0, 6)
            if (state.value.reports.isEmpty()) {
                composer.startReplaceGroup(-1764792965)
                EmptyMessage("No reports filed yet.", composer, 6)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1764701515)
                // At most 30 reports are rendered; later ones are not reachable from this screen.
                for (report in state.value.reports.take(30)) {
                    // Full access is passed into each card, which can change what the card offers.
                    val reportFullAccess = permissions.hasFullAccess()
                    composer.startReplaceGroup(-1434996773)
                    // Open and status callbacks each live in their own group and are rebuilt when
                    // the view model or that report changes.
                    val openChanged = composer.changedInstance(actions) or composer.changed(report)
                    var onOpen = composer.rememberedValue()
                    if (openChanged || onOpen === empty) {
                        onOpen = SwitchTask(28, actions, report)
                        composer.updateRememberedValue(onOpen)
                    }
                    composer.end(false)
                    composer.startReplaceGroup(-1434994338)
                    val statusChanged = composer.changedInstance(actions) or composer.changed(report)
                    var onStatus = composer.rememberedValue()
                    if (statusChanged || onStatus === empty) {
                        // Status callback takes the new status string chosen on the card.
                        onStatus = DispatchLambda(29, actions, report)
                        composer.updateRememberedValue(onStatus)
                    }
                    composer.end(false)
                    ReportCard(report, reportFullAccess, onOpen as () -> Unit, onStatus as (String) -> Unit, composer, 0)
                }
                composer.end(false)
            }
        }
        composer.end(false)

        composer.startReplaceGroup(358734767)
        if (permissions.hasPermission("view_reports")) {
            // Counts items whose status is exactly "open" for the header.
            val open = state.value.feedbackItems.count { it.status == "open" }
            AppHelpers.SectionTitle(TextFormat.joinNumber(open, "Feedback (", " open)"), null, null, composer, 0, 6)
            if (state.value.feedbackItems.isEmpty()) {
                composer.startReplaceGroup(-1763912906)
                EmptyMessage("No feedback submitted yet.", composer, 6)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1763818945)
                // Shows at most 30 feedback items, each with a status callback and an open
                // callback built for that item.
                for (item in state.value.feedbackItems.take(30)) {
                    composer.startReplaceGroup(-1434970190)
                    val statusChanged = composer.changedInstance(actions) or composer.changed(item)
                    var onStatus = composer.rememberedValue()
                    if (statusChanged || onStatus === empty) {
                        onStatus = SwitchedLambda(0, actions, item)
                        composer.updateRememberedValue(onStatus)
                    }
                    composer.end(false)
                    composer.startReplaceGroup(-1434967170)
                    val openChanged = composer.changedInstance(actions) or composer.changed(item)
                    var onOpen = composer.rememberedValue()
                    if (openChanged || onOpen === empty) {
                        onOpen = SwitchTask(29, actions, item)
                        composer.updateRememberedValue(onOpen)
                    }
                    composer.end(false)
                    FeedbackCard(item, onStatus as (String) -> Unit, onOpen as () -> Unit, composer, 0)
                }
                composer.end(false)
            }
        }
        composer.end(false)

        composer.startReplaceGroup(358760571)
        // Admin log is visible to super admins or holders of view_analytics.
        if (isSuperAdmin || permissions.hasPermission("view_analytics")) {
            AppHelpers.SectionTitle("Recent Admin Activity", null, null, composer, 6, 6)
            if (state.value.adminLogs.isEmpty()) {
                composer.startReplaceGroup(-1763184716)
                EmptyMessage("No admin actions logged yet.", composer, 6)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1763097823)
                // Only the first 40 log entries render.
                for (entry in state.value.adminLogs.take(40)) {
                    AdminLogRow(entry, composer, 0)
                }
                composer.end(false)
            }
        }
        composer.end(false)
        // Closes the column node opened at the start, the last open node of the dashboard path.
        composer.end(true)
    }
}
