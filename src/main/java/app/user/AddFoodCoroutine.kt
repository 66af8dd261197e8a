/*
 * Records a food entry for a user in that user's Firestore calories collection and waits for the
 * write to finish. After that it calls writeUserFood for the same user.
 */
package app.user

import kotlinx.coroutines.tasks.await

suspend fun AppViewModel.addFood(
        userId: String,
        foodName: String,
        calories: Int,
        protein: Int,
        carbs: Int,
        fat: Int,
        meal: String,
        date: String
    ) {
        // The ts field is a client-side millisecond timestamp. await() rethrows a failed add, so
        // writeUserFood is skipped when the write fails.
        repo.firestore.collection("users/$userId/calories")
            .add(
                mapOf(
                    "type" to "food",
                    "name" to foodName,
                    "calories" to calories,
                    "protein" to protein,
                    "carbs" to carbs,
                    "fat" to fat,
                    "meal" to meal,
                    "date" to date,
                    "ts" to System.currentTimeMillis()
                )
            ).await()
        writeUserFood(userId)
    }
