package com.solleza.strengthbuilder.model

// ── Strength domain models ───────────────────────────────────────────────────

data class SetLog(
    val exerciseKey: String,
    val setNumber: Int,
    val reps: Int,
    val weight: Float,
)
