/*
 * Draws the challenges route as one of two screens, chosen by the view model's selected challenge.
 * With none selected, it shows a lazy list of all challenges whose rows pick one. With one
 * selected, it shows a header with a back icon, an action row, an optional toast, the challenge's
 * board and, on request, a score dialog. The handlers are remembered per view model, so
 * recomposition reuses the same instances. The system back and the header icon run the same close
 * action. The dialog's visibility is a local remembered flag that only this screen sets.
 */
package app.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.geo.launchInLifecycle
import app.i18n.LocalStrings
import app.input.DispatchFunction
import app.profile3.BadgeButtons
import app.ui.widgets.WidgetUtils
import app.ui2.ChallengeJoinActions
import app.ui2.ChallengeListScope
import app.ui2.IconSwitchLambda
import app.user.ChallengeViewModel
import app.user.submitScore
import app.challenge.ComposeActionLambda
import com.solleza.strengthbuilder.model.Challenge
import j9.f0_2
import j9.k_2
import q.m_2

/**
 * The challenges route: the first commit's challenge cards (ComposeItemLambda kind 3; a tap picks one through
 * DispatchFunction kind 7), then the picked one (ChallengeListScope: its card and board) with Participate
 * (ChallengeJoinActions 0), the steps since joining recounted (kind 1) and, for challenges scored otherwise, a score
 * submitted; the back icon (IconSwitchLambda 2, "Back to challenges") closes it (ChallengeJoinActions 2), and so does
 * the system's back.
 */
class ChallengesDestination(val navController: f0_2) : @Composable (m_2, k_2) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: m_2, entry: k_2) {
        // viewModel() returns the instance scoped to the current owner, so the state survives
        // recomposition.
        val viewModel: ChallengeViewModel = viewModel()
        val state by viewModel.stateFlow.collectAsState()
        val strings = LocalStrings.current
        // Binds the view model's selectChallenge(Challenge) as the pick handler. It is remembered
        // per view model, so the cards keep one instance.
        val pick = remember(viewModel) {
            DispatchFunction(1, viewModel, ChallengeViewModel::class.java, "selectChallenge", "selectChallenge(Lcom/solleza/strengthbuilder/model/Challenge;)V", 0, 7)
        }
        val selected = state.selected
        Column(Modifier.fillMaxSize()) {
            Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
            if (selected == null) {
                Text(strings.allChallenges(), Modifier.padding(horizontal = 18.dp, vertical = 8.dp), style = MaterialTheme.typography.headlineMedium)
                // The card lambda is rebuilt only when the challenge list or the strings change.
                val cards = remember(state.challenges, strings) { m1.g_2(ComposeItemLambda(state.challenges, pick, strings, 3), true, 1516120781) }
                LazyColumn(Modifier.weight(1f).padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // An empty list shows a single hint row, and the indexed rows below then add
                    // nothing, because the count is 0.
                    if (state.challenges.isEmpty()) item { Text(strings.noChallengesYet(), Modifier.padding(8.dp)) }
                    b0.j_2.of(this).q(state.challenges.size, null, ItemAccessor(3, state.challenges), cards)
                }
            } else {
                val close = remember(viewModel) { ChallengeJoinActions(viewModel, 2) }
                // BackHandler is composed only while a challenge is selected, so the system back
                // is intercepted only then.
                BackHandler { close.invoke() }
                val join = remember(viewModel) { ChallengeJoinActions(viewModel, 0) }
                val sync = remember(viewModel) { ChallengeJoinActions(viewModel, 1) }
                // The flag lives inside this branch, so it resets to false whenever the selection
                // clears and the branch leaves composition.
                val scoring = remember { mutableStateOf(false) }
                Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { close.invoke() }) { IconSwitchLambda(strings, 2).invoke(c1.m0_2.of(androidx.compose.runtime.currentComposer), 0) }
                    Text(selected.name, style = MaterialTheme.typography.titleLarge)
                }
                // Step challenges are scored from the step count. Any other scoreType needs a
                // submitted score.
                val steps = selected.scoreType == "steps"
                Row(Modifier.padding(horizontal = 18.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Branch order matters. Not joined and still open shows Participate. A joined
                    // step challenge always shows the recount, even after it has ended. A joined
                    // challenge of any other type gets a score button only while open. Otherwise
                    // the row is empty.
                    if (!state.iJoined && !state.ended) {
                        Button(onClick = { join.invoke() }) { BadgeButtons(strings, 5).invoke(this, androidx.compose.runtime.currentComposer, 0) }
                    } else if (state.iJoined && steps) {
                        // The button is disabled while a recount runs, so a tap cannot start a
                        // second one.
                        OutlinedButton(onClick = { sync.invoke() }, enabled = !state.syncing) {
                            // myScore is truncated to an Int for the label, so 1234.9 shows as
                            // 1234.
                            Text(if (state.syncing) strings.syncing() else strings.updateMySteps(state.myScore.toInt()))
                        }
                    } else if (state.iJoined && !state.ended) {
                        Button(onClick = { scoring.value = true }) { BadgeButtons(strings, 6).invoke(this, androidx.compose.runtime.currentComposer, 0) }
                    }
                }
                state.toast?.let { Text(it, Modifier.padding(horizontal = 18.dp, vertical = 4.dp), color = MaterialTheme.colorScheme.primary) }
                // The card shows the best score of a joined challenge scored otherwise than by steps.
                val best = state.iJoined && !steps
                // Example: a joined non-step challenge with myScore 5.2 gets the formatted
                // measurement. With 0.0, or for a step challenge, the footnote is null and the
                // card gets an em dash.
                val footnote = if (best && state.myScore > 0.0) WidgetUtils.formatMeasurement(state.myScore, selected.scoreType) else null
                // ChallengeListScope keeps the board entries in its challenges list (its rows read them as entries); its rows
                // mark the signed-in user's entry (the state's myUid is set by nothing).
                val content = ChallengeListScope(state.isLoadingBoard, state.leaderboard as List<Challenge>, selected, best, state.iJoined, strings,
                    state.myScore, footnote ?: "\u2014", viewModel.repository.auth.currentUser?.uid ?: "")
                // The list's scope is wrapped in ItemScopes before the board content runs, so its
                // item and items calls go through that class's overrides.
                LazyColumn(Modifier.weight(1f).padding(horizontal = 12.dp)) { content(ItemScopes(this)) }
                // The score dialog (ComposeActionLambda 13: WidgetUtils.ChallengeDialog); a submitted score closes it.
                if (scoring.value) {
                    // Closing without submitting only clears the flag.
                    val close = xi.a_2 { scoring.value = false }
                    val submit = xi.c_2 { score ->
                        val user = viewModel.repository.auth.currentUser
                        // The score is cast to Double and submitted in a coroutine started by
                        // launchInLifecycle. With nobody signed in, nothing is submitted, but the
                        // dialog still closes.
                        if (user != null) launchInLifecycle(viewModel) { viewModel.submitScore(selected, user, score as Double) }
                        // The flag clears at once, before the launched submission finishes.
                        scoring.value = false
                    }
                    ComposeActionLambda(selected, close, submit, 13).invoke(c1.m0_2.of(androidx.compose.runtime.currentComposer), 0)
                }
            }
        }
    }
}

/** A lazy list's scope whose rows get the lost-name item scope (b0.d_2) the first commit's row lambdas take. */
private class ItemScopes(private val real: LazyListScope) : LazyListScope by real {
    /**
     * Only item and items are overridden. Every other LazyListScope member is delegated straight
     * to real. Here, count, key, contentType and content are all passed through.
     */
    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) =
        b0.j_2.of(real).q(count, key, contentType, itemContent)

    /**
     * Only the content is passed on. This item's key and contentType are not forwarded.
     */
    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) = b0.j_2.p(b0.j_2.of(real), content)
}
