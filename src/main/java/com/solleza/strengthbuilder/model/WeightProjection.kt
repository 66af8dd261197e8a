/*
 * Holds a weight projection, where target, arrival date and days away may each be null.
 */
package com.solleza.strengthbuilder.model

data class WeightProjection(
  val currentWeight  : Float,
  val targetWeight   : Float?,
  val weeklyRateKg   : Float,
  val etaDateIso     : String?,
  val etaDaysAway    : Int?,
  val dataPoints     : Int
)
