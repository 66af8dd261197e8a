package app.ui2

/** Short labels of a challenge's score type, as its rows show them. */
object ChallengeLabels {
    /** The unit a goal of [scoreType] is counted in ("goal 100 kg", "goal 60 s"); none for an unknown type. */
    fun scoreUnitLabel(scoreType: String): String = when (scoreType) {
        "weight" -> "kg"
        "reps" -> "reps"
        "time" -> "s"
        "steps" -> "steps"
        "distance", "km" -> "km"
        else -> ""
    }
}
