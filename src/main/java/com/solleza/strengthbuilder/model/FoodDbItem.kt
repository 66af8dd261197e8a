/*
 * Holds one food entry: a name, an integer calorie count and three float values.
 */
package com.solleza.strengthbuilder.model

data class FoodDbItem(val name: String, val cals: Int, val p: Float, val c: Float, val f: Float)
