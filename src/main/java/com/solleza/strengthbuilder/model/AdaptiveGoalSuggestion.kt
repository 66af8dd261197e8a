/*
 * Pairs current and suggested goals with a reason; changed is false for 8000 and 8000.
 */
package com.solleza.strengthbuilder.model

data class AdaptiveGoalSuggestion(
    val currentGoal: Int,
    val suggestedGoal: Int,
    val reason: String
) {
    val changed: Boolean get() = suggestedGoal != currentGoal
}
