/*
 * Holds one ring's progress value, its color and its text label.
 */
package app.export

import z1.ColorValues

data class RingSpec(
    val progress: Float,
    val color: ColorValues,
    val label: String,
)
