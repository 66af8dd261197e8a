/*
 * Carries one week's step summary as plain values; best and worst day labels may be null, while
 * their step counts are plain integers.
 */
package com.solleza.strengthbuilder.model

/**
 * stepGoal is kept alongside daysGoalHit so the goal those days were counted against stays with
 * them.
 */
data class WeeklyDigest(
  val totalSteps            : Int,
  val avgSteps              : Int,
  val daysGoalHit           : Int,
  val daysTracked           : Int,
  val totalCaloriesBurned   : Int,
  val bestDayLabel          : String?,
  val bestDaySteps          : Int,
  val worstDayLabel         : String?,
  val worstDaySteps         : Int,
  val stepGoal              : Int
)
