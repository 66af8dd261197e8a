package com.solleza.strengthbuilder.model

/**
 * Weight in kilograms, height in centimetres. birthday is an ISO date or blank; when set it
 * takes precedence over age (see effectiveAge). targetWeight is null when no target is set.
 */
data class UserProfile(
    val name: String = "",
    val age: Int = 25,
    val weight: Float = 70f,
    val height: Float = 175f,
    val gender: String = "male",
    val goal: String = "maintain",
    val targetWeight: Float? = null,
    val activityLevel: String = "moderate",
    val birthday: String = ""
)
