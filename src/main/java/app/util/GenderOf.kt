package app.util

import app.user.MealState

/** The signed-in user's gender as their profile stores it ("male", "female"...). */
fun genderOf(state: MealState): String = state.profile.gender
