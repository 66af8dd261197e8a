package app.ui2

/**
 * The holder of a picker's preset items, which BooleanStateSetter initialises before it opens the picker
 * (kinds 7 and 8). No presets are defined in this build's sources, so the list is empty.
 */
object PresetData {
    @JvmField
    val items: List<Any?> = emptyList()
}
