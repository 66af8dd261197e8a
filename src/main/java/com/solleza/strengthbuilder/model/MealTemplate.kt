/*
 * Named meal with calories, optional protein and a millisecond timestamp taken at construction
 * unless given.
 */
package com.solleza.strengthbuilder.model

data class MealTemplate(
    val name: String,
    val calories: Int,
    val protein: Int = 0,
    val ts: Long = System.currentTimeMillis()
)
