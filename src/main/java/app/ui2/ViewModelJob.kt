/*
 * Runs a view-model job that kind picks. Only kind 15 has a body: it saves a meal template under
 * the signed-in user and reports the outcome through the view model's messages. Any other kind
 * throws IllegalArgumentException when invoked.
 */
package app.ui2

import app.user.AppViewModel
import com.solleza.strengthbuilder.model.MealTemplate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * A view-model job that [kind] picks; [completion] is not used. Kind 15 saves [arg], a
 * MealTemplate, as a new document of users/{uid}/mealTemplates.
 */
class ViewModelJob(
    private val viewModel: AppViewModel,
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            15 -> saveTemplate(arg as MealTemplate)
            else -> throw IllegalArgumentException("No job of kind $kind")
        }
    }

    private suspend fun saveTemplate(template: MealTemplate) {
        val uid = viewModel.repository.auth.currentUser?.uid
        // With no signed-in user there is no users/{uid} path to write to, so the job only tells
        // the user and returns without writing.
        if (uid == null) {
            viewModel.showMessage("Sign in to save meal templates")
            return
        }
        val saved = viewModel.runWithErrorMessage("Could not save the template") {
            viewModel.repository.firestore.collection("users/$uid/mealTemplates").add(
                mapOf("name" to template.name, "calories" to template.calories, "protein" to template.protein, "ts" to template.ts)
            ).await()
        }
        // "Template saved" is shown only when runWithErrorMessage returns true.
        if (saved) viewModel.showMessage("Template saved")
    }
}
