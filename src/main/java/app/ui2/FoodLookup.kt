package app.ui2

import app.routes.ScannedFood
import com.solleza.strengthbuilder.model.FOOD_DB
import com.solleza.strengthbuilder.model.UserProfile
import food.FoodService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import nutrition.NutritionViewModel

/** The foods the nutrition search looks through before it asks online. */
object FoodPresets {
    @JvmField
    val list = FOOD_DB
}

/** Sets a state (TextFilterCallback: mode 0 a scanned product). */
internal typealias ValueSetter = TextFilterCallback

/**
 * The nutrition screen's launched lookups; [kind] 14 looks barcode [code] up online and hands the product found to
 * [onResult] (nothing when there is none).
 */
class ViewModelTask(
    private val viewModel: NutritionViewModel,
    private val code: String,
    private val onResult: (Any) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            14 -> runCatching { FoodService.product(code) }.getOrNull()?.let { onResult(it as ScannedFood) }
            else -> error("ViewModelTask: kind $kind has no body ($viewModel)")
        }
    }
}

/** The nutrition screen's launched saves; [kind] 18 stores [profile]'s body data on the signed-in user (users/{uid}). */
class ViewModelUpdate(
    private val viewModel: NutritionViewModel,
    private val profile: UserProfile,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            18 -> {
                val uid = viewModel.repo.auth.currentUser?.uid ?: return
                viewModel.repo.firestore.document("users/$uid").set(
                    mapOf("weight" to profile.weight, "height" to profile.height, "age" to profile.age, "goal" to profile.goal,
                        "gender" to profile.gender, "activityLevel" to profile.activityLevel, "targetWeight" to profile.targetWeight),
                    com.google.firebase.firestore.SetOptions.merge(),
                ).await()
            }
            else -> error("ViewModelUpdate: kind $kind has no body")
        }
    }
}
