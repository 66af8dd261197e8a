package app.ui2

/** The water card's preset amounts (ScreenLambda kind 4 reads them). No presets are defined in this build's sources. */
object WaterCardDefaults {
    @JvmField
    val presets: List<Int> = emptyList()
}
