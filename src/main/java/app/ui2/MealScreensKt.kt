/*
 * Builds the meal-logging screens in Compose. The daily dashboard sums the view model's food
 * entries into calories and macros, shows them, and opens one of three dialogs whose confirmed
 * input goes back to the view model. Each dialog keeps its own field text in remembered state. The
 * manual and quick-add dialogs pass raw strings to their callbacks, while the portion dialog
 * passes scaled numbers. The dashboard closes a dialog by clearing the flag or selected food that
 * opened it, and all text entry goes through OutlinedInputField, styled by fieldColors.
 */
@file:JvmName("MealScreensKt")

package app.ui2

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import charts.ProgressRing
import com.solleza.strengthbuilder.model.calorieTarget
import dashboard.RingSegment
import food.FoodItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import strings.LocalStrings
import theme.AppColors
import theme.AppFonts.Main as AppFontFamily
import app.user.AppViewModel

/**
 * Holds the same four keys that the dashboard's time-of-day default chooses from, ordered
 * breakfast to snack.
 */
@JvmField val mealTypes = listOf("breakfast", "lunch", "dinner", "snack")

// ── Add manually ──────────────────────────────────────────────────────────────
@Composable
fun AddManualDialog(
    mealLabel: String,
    onAdd: (String, String, String, String, String) -> Unit,
    onDismiss: () -> Unit
) {
    // Field texts live in remembered state, so they survive recomposition while the dialog is open
    // and start empty each time the dialog re-enters composition.
    val strings = LocalStrings.current
    val name = remember { mutableStateOf("") }
    val calories = remember { mutableStateOf("") }
    val protein = remember { mutableStateOf("") }
    val carbs = remember { mutableStateOf("") }
    val fat = remember { mutableStateOf("") }
    // Confirm hands all five texts unparsed to onAdd, in the order name, calories, protein, carbs,
    // fat, so parsing and handling of empty fields are up to the callback. Dismiss and taps
    // outside the dialog both run onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onAdd(name.value, calories.value, protein.value, carbs.value, fat.value) }) {
                Text(strings.add)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(strings.cancel) }
        },
        title = { Text("${strings.addManually} · $mealLabel") },
        text = {
            Column {
                // Only the name takes free text; the four amounts below get the number keyboard
                // and the digit filter.
                OutlinedInputField(name.value, { name.value = it }, strings.name, numeric = false)
                OutlinedInputField(calories.value, { calories.value = it }, strings.calories)
                OutlinedInputField(protein.value, { protein.value = it }, strings.protein)
                OutlinedInputField(carbs.value, { carbs.value = it }, strings.carbs)
                OutlinedInputField(fat.value, { fat.value = it }, strings.fat)
            }
        },
        containerColor = AppColors.surface
    )
}

// ── Shared UI helpers ─────────────────────────────────────────────────────────
@Composable
@JvmName("MacroProgressRow")
fun MacroProgressRow(
    label: String, current: Int, target: Int, color: Color, modifier: Modifier
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Checking target > 0 avoids a division by zero. For example, 120 of 150 gives 0.8, and a
        // target of 0 gives an empty ring. Progress is not capped here, so 180 of 150 passes 1.2
        // to ProgressRing.
        val progress = if (target > 0) current.toFloat() / target else 0f
        ProgressRing(
            segments = listOf(RingSegment(progress, color, "")),
            size = 78,
            strokeWidth = 9
        ) {
            // The ring's centre shows the raw pair, for example "120/150", not a percentage.
            Text("$current/$target")
        }
        Spacer(Modifier.width(8.dp))
        Text(
            text = label.uppercase(),
            color = AppColors.textSecondary,
            fontSize = 9.sp,
            fontFamily = AppFontFamily
        )
    }
}

@Composable
fun OutlinedInputField(
    v: String, oc: (String) -> Unit, label: String, modifier: Modifier = Modifier, numeric: Boolean = true
) {
    // The numeric flag only changes the keyboard here; the filtering is done by onChange.
    val options = KeyboardOptions(keyboardType = if (numeric) KeyboardType.Number else KeyboardType.Text)
    val colors = fieldColors()
    // Numeric fields only pass on input made of digits and a decimal point.
    val onChange = remember(numeric) {
        { input: String -> if (!numeric || input.all { it.isDigit() || it == '.' }) oc(input) }
    }
    // A rejected edit never reaches oc, so the field keeps showing its previous value. For
    // example, "12.5" passes, while "-3" or "1,5" is dropped. Empty text passes, so a field can be
    // cleared. More than one point is not refused, so "1.2.3" also passes.
    OutlinedTextField(
        value = v,
        onValueChange = onChange,
        modifier = modifier,
        label = { Text(label) },
        keyboardOptions = options,
        singleLine = true,
        colors = colors
    )
}

// ── Daily nutrition dashboard (main screen) ───────────────────────────────────
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DailyNutritionScreen(vm: AppViewModel) {
    // Collects the view model's state only while the lifecycle is at least started; every read of
    // uiState.value below recomposes on change.
    val uiState = vm.uiState.collectAsStateWithLifecycle()
    val strings = LocalStrings.current
    val context = LocalContext.current
    // rememberSaveable keeps the query across configuration changes, unlike the plain remember
    // flags below.
    val searchQuery = androidx.compose.runtime.saveable.rememberSaveable { mutableStateOf("") }
    val showQuickAdd = remember { mutableStateOf(false) }
    val showAddManual = remember { mutableStateOf(false) }
    val selectedFood = remember { mutableStateOf<FoodItem?>(null) }
    // The preselected meal follows the time of day.
    val defaultMealType = remember {
        // The hour is read once, at first composition, so the default does not move if the screen
        // stays open past a boundary.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        when {
            // Covers 5:00–10:59 for breakfast, 11:00–15:59 for lunch and 16:00–21:59 for dinner;
            // 22:00 through 4:59 fall to snack.
            hour in 5..10 -> "breakfast"
            hour in 11..15 -> "lunch"
            hour in 16..21 -> "dinner"
            else -> "snack"
        }
    }
    // defaultMealType only seeds this value; once the user picks a meal, that choice is what gets
    // saved and restored.
    val mealType = androidx.compose.runtime.saveable.rememberSaveable { mutableStateOf(defaultMealType) }

    val profile = uiState.value.profile
    val baseKcal = profile.calorieTarget()
    val entries = uiState.value.foodEntries
    // Totals cover every entry in uiState.foodEntries, with no filtering by meal or date here.
    val cal = entries.sumOf { it.calories }
    val pro = entries.sumOf { it.protein }
    val carb = entries.sumOf { it.carbs }
    val fat = entries.sumOf { it.fat }
    // This can go negative. For example, a target of 2000 with 2300 eaten gives -300, which is
    // passed on unchanged as remainingKcal while the animated value is clamped to 0.
    val adjusted = baseKcal - cal
    // A fixed Locale.US keeps the date string in ASCII digits whatever the device language.
    val dateFormat = remember { SimpleDateFormat("yyyy-MM-dd", Locale.US) }
    // Today is computed once per composition entry, so it does not roll over at midnight while the
    // screen stays open.
    val today = remember { dateFormat.format(Date()) }
    // A blank selected date falls back to today's string.
    val selectedDate = uiState.value.selectedDate.ifBlank { today }
    // The shown day's entries follow the server while it is shown (WaterLogCoroutine kind 0).
    LaunchedEffect(vm, selectedDate) { app.user.WaterLogCoroutine(vm, selectedDate, null, 0).invoke(this) }
    // Each change in remaining calories animates the shown number over 700 ms, never below 0.
    val animatedKcalLeft = animateIntAsState(
        targetValue = if (adjusted < 0) 0 else adjusted,
        animationSpec = tween(700),
        label = "kcalLeft"
    )

    // The pull gesture calls vm.refresh(), and the indicator shows as long as uiState reports
    // isRefreshing.
    PullToRefreshBox(
        isRefreshing = uiState.value.isRefreshing,
        onRefresh = { vm.refresh() },
        modifier = Modifier.fillMaxSize()
    ) {
        DailyNutritionContent(
            strings = strings,
            selectedDate = selectedDate,
            today = today,
            vm = vm,
            entries = entries,
            uiState = uiState,
            dateFormat = dateFormat,
            consumedKcal = cal,
            targetKcal = baseKcal,
            remainingKcal = adjusted,
            animatedKcalLeft = animatedKcalLeft,
            protein = pro,
            profile = profile,
            carbs = carb,
            fat = fat,
            mealType = mealType,
            searchQuery = searchQuery,
            selectedFood = selectedFood,
            context = context,
            showAddManual = showAddManual,
            showQuickAdd = showQuickAdd
        )
    }

    // The dialogs come after the content, and each confirm closes its dialog only after handing
    // the data to the view model.
    if (showQuickAdd.value) {
        QuickAddDialog(
            onConfirm = { name, calories, protein ->
                vm.addQuickFood(name, calories, protein)
                showQuickAdd.value = false
            },
            onDismiss = { showQuickAdd.value = false }
        )
    }
    if (showAddManual.value) {
        // The title shows the localized label of the meal chosen at the time, while the saved
        // entry uses the raw mealType key.
        AddManualDialog(
            strings.mealTypeLabel(mealType.value),
            onAdd = { name, kcal, proteinG, carbsG, fatG ->
                vm.addManualEntry(mealType.value, name, kcal, proteinG, carbsG, fatG)
                showAddManual.value = false
            },
            onDismiss = { showAddManual.value = false }
        )
    }
    // Copying to a local lets the null check smart-cast, and the lambdas below capture this exact
    // food.
    val food = selectedFood.value
    if (food != null) {
        PortionDialog(
            food,
            strings.mealTypeLabel(mealType.value),
            onConfirm = { kcal, proteinG, carbsG, fatG ->
                vm.addFood(food, mealType.value, kcal, proteinG, carbsG, fatG)
                selectedFood.value = null
            },
            onDismiss = { selectedFood.value = null }
        )
    }
}

@Composable
fun QuickAddDialog(onConfirm: (String, String, String) -> Unit, onDismiss: () -> Unit) {
    val strings = LocalStrings.current
    val name = remember { mutableStateOf("") }
    val calories = remember { mutableStateOf("") }
    val protein = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onConfirm(name.value, calories.value, protein.value) }) {
                Text(strings.add)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(strings.cancel) }
        },
        title = { Text(strings.quickAdd) },
        text = {
            Column {
                OutlinedInputField(name.value, { name.value = it }, strings.name, numeric = false)
                OutlinedInputField(calories.value, { calories.value = it }, strings.calories)
                OutlinedInputField(protein.value, { protein.value = it }, strings.protein)
            }
        },
        containerColor = AppColors.surface
    )
}

@Composable
fun PortionDialog(
    food: FoodItem,
    mealLabel: String,
    onConfirm: (Int, Float, Float, Float) -> Unit,
    onDismiss: () -> Unit
) {
    val kcalPer100g = food.caloriesPer100g
    val strings = LocalStrings.current
    // The grams field starts at "100", so the dialog opens on one 100 g portion.
    val grams = remember { mutableStateOf("100") }
    // Empty or unparsable text counts as 0 g.
    val amount = grams.value.toFloatOrNull() ?: 0f
    // Nutrition values are stored per 100 g.
    val factor = amount / 100f
    // For example, 250 kcal per 100 g at 150 g gives a factor of 1.5 and 375 kcal; protein, carbs
    // and fat are scaled by the same factor but left unrounded.
    val kcal = (kcalPer100g * factor).roundToInt()
    // Adding is disabled for 0 g, for unreadable amounts, and for any food whose calories per 100
    // g are not positive.
    val canConfirm = amount > 0f && kcalPer100g > 0
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = { onConfirm(kcal, food.protein * factor, food.carbs * factor, food.fat * factor) },
                enabled = canConfirm
            ) {
                // The button label updates live with the rounded calories for the typed weight.
                Text("${strings.add} ($kcal kcal)")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(strings.cancel) }
        },
        title = { Text(food.name) },
        text = {
            Column {
                Text(mealLabel)
                OutlinedInputField(grams.value, { grams.value = it }, strings.grams)
            }
        },
        containerColor = AppColors.surface
    )
}

/**
 * One shared colour set from AppColors, used by every OutlinedInputField.
 */
@Composable
fun fieldColors(): TextFieldColors =
    OutlinedTextFieldDefaults.colors(
        focusedTextColor = AppColors.textPrimary,
        unfocusedTextColor = AppColors.textPrimary,
        focusedContainerColor = AppColors.surface,
        unfocusedContainerColor = AppColors.surface,
        cursorColor = AppColors.accent,
        focusedBorderColor = AppColors.accent,
        unfocusedBorderColor = AppColors.border,
        focusedLabelColor = AppColors.accent,
        unfocusedLabelColor = AppColors.textSecondary
    )

/** The food picker's frame for a decompiled caller: a top bar whose back arrow runs [onBack], [content] below it; restarts through DispatchContent kind 0. */
fun FoodPickerScaffold(changed: Int, composer0: c1.m0_2, onBack: xi.a_2, content: xi.f_2) {
    val composer = composer0.e0(-600125911)
    // The content lambda puts BackScaffold under the search-foods hint taken from
    // app.i18n.LocalStrings, passing onBack and content straight through.
    val s: @Composable () -> Unit = { BackScaffold(app.i18n.LocalStrings.current.searchFoodsHint(), onBack, content) }
    (s as kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    composer.t()?.d = DispatchContent(content, onBack, changed)
}

