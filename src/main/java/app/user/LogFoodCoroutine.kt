/*
 * Logs one food entry for the current user. With no signed-in user it appends a local entry to the
 * meal state; otherwise it saves the entry through the view model under a connection error
 * message. Either way, it then sends a "food_logged" analytics event with the calories and shows a
 * confirmation, unless the save failed.
 */
package app.user

import android.os.Bundle
import kotlinx.coroutines.flow.update
import app.dispatch3.DateSeparator

class LogFoodCoroutine(
    private val viewModel: AppViewModel,
    private val name: String,
    private val kcal: Int,
    private val protein: Int,
    private val carbs: Int,
    private val fat: Int,
    private val meal: String
) {
    suspend fun run() {
        val authUid = viewModel.repo.auth.currentUser?.uid
        val email = viewModel.currentUserLabel()

        if (authUid == null) {
            // Not signed in: keep the entry locally only
            val demo = RawEntry(
                id = "local_${System.currentTimeMillis()}",
                type = "food",
                calories = kcal,
                name = name,
                protein = protein,
                carbs = carbs,
                fat = fat,
                meal = meal,
                user = email
            )
            // The local entry goes into both meals and recent.
            viewModel.mealState.update { current ->
                current.copy(meals = current.meals + demo, recent = current.recent + demo)
            }
        } else {
            val success = viewModel.runWithErrorMessage("Couldn't log $name — check your connection") {
                viewModel.saveFood(authUid, name, kcal, protein, carbs, fat, meal, email)
            }
            // A failed save returns here, so no analytics event or confirmation follows.
            if (!success) return
        }

        // Any analytics failure is swallowed so the confirmation still shows.
        runCatching {
            val bundle = Bundle().apply {
                putInt("calories", kcal)
            }
            DateSeparator.analytics?.logEvent("food_logged", bundle)
        }
        viewModel.setMessage("$name logged (+$kcal kcal)")
    }
}
