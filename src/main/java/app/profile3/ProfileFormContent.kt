/*
 * Builds two composable lambdas that callers hand to layout slots instead of calling them
 * directly. MainScaffoldContent returns scaffold content hosting the navigation graph from the
 * TODAY route; it reads the bottom bar height from State while composing, so a change to that
 * height pads the content again. ProfileFormContent returns column content where every field shows
 * one MutableState and writes each edit straight back into it. Dropdowns keep fixed key strings in
 * state and pass each key through AppStrings only for display.
 */
package app.profile3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.form.FormDropdown
import app.form.FormTextField
import app.i18n.AppStrings
import app.selector.ChipSelector
import app.user.AppViewModel
import app.user.ChatViewModel
import app.user.StatsViewModel

/** Scaffold content: the navigation host, padded by the scaffold and the bottom bar height. */
fun MainScaffoldContent(
    navController: NavHostController,
    nestedScrollConnection: NestedScrollConnection,
    primaryState: MutableState<app.user.WalkSessionUiState>,
    viewModel: AppViewModel,
    chatViewModel: ChatViewModel,
    statsViewModel: StatsViewModel,
    secondaryState: MutableState<app.user.MealState>,
    onFinish: () -> Unit,
    bottomBarHeight: State<Dp>
): @Composable (PaddingValues) -> Unit = { padding ->
    NavHost(
        navController = navController,
        startDestination = ScreenKind.TODAY.route,
        modifier = Modifier
            .padding(padding)
            .padding(bottom = bottomBarHeight.value)
            .nestedScroll(nestedScrollConnection),
        builder = mainNavGraph(
            viewModel,
            primaryState,
            chatViewModel,
            navController,
            statsViewModel,
            secondaryState,
            onFinish
        )
    )
}

/** Profile form fields shown inside a glass card. */
fun ProfileFormContent(
    state: AppStrings,
    titleState: MutableState<String>,
    subtitleState: MutableState<String>,
    inputs: MutableState<String>,
    labelState: MutableState<String>,
    goalState: MutableState<String>,
    targetState: MutableState<String>,
    genderState: MutableState<String>,
    activityState: MutableState<String>
): @Composable ColumnScope.() -> Unit = {
    FormTextField(titleState.value, { titleState.value = it }, state.titleLabel, numeric = false)
    Spacer(Modifier.height(10.dp))
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        // Equal weights split the row width evenly between the two fields, less the 10dp gap.
        // Unlike the title field, these two calls omit numeric and use FormTextField's default.
        FormTextField(subtitleState.value, { subtitleState.value = it }, state.subtitleLabel, Modifier.weight(1f))
        // The inputs value is written back unchanged; no parsing or range check happens here.
        FormTextField(inputs.value, { inputs.value = it }, state.inputsLabel, Modifier.weight(1f))
    }
    Spacer(Modifier.height(10.dp))
    ChipSelector(labelState.value, { labelState.value = it }, null)
    // A target is only asked for when the goal is not to maintain
    if (goalState.value != "maintain") {
        // This form only reads goalState and never writes it, so the field appears or hides when
        // the goal changes elsewhere. The test is an exact, case-sensitive string match, so
        // "Maintain" would still show it.
        Spacer(Modifier.height(10.dp))
        // While hidden, targetState keeps its last value because only the field leaves
        // composition.
        FormTextField(targetState.value, { targetState.value = it }, state.targetLabel)
    }
    Spacer(Modifier.height(14.dp))
    FormDropdown(
        state.genderLabel,
        listOf("male", "female"),
        genderState.value,
        { state.genderName(it) },
        { genderState.value = it }
    )
    Spacer(Modifier.height(10.dp))
    FormDropdown(
        state.activityLabel,
        listOf("sedentary", "light", "moderate", "active", "very"),
        activityState.value,
        { state.activityName(it) },
        { activityState.value = it }
    )
}
