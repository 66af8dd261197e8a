package app.ui2

import app.user.AppViewModel
import com.google.firebase.firestore.SetOptions
import com.solleza.strengthbuilder.model.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

/**
 * Onboarding's save: puts the new body profile and the name the user chose to be shown under on
 * users/{uid}, then into the view model's state.
 */
class SaveProfileTask(
    private val name: String,
    private val vm: AppViewModel,
    private val profile: UserProfile
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uid = vm.repo.auth.currentUser?.uid ?: return
        val fields = mapOf(
            "name" to profile.name, "age" to profile.age, "weight" to profile.weight, "height" to profile.height,
            "gender" to profile.gender, "goal" to profile.goal, "targetWeight" to profile.targetWeight,
            "activityLevel" to profile.activityLevel, "birthday" to profile.birthday, "fullName" to name,
        )
        val saved = vm.runWithErrorMessage("Could not save your data") {
            vm.repo.firestore.document("users/$uid").set(fields, SetOptions.merge()).await()
        }
        if (saved) vm.state.update { it.copy(profile = profile, fullName = name) }
    }
}
