/*
 * Holds a logged workout record and the fixed list of three workout option names.
 */
package workout

/** A logged workout. */
data class WorkoutEntry(val id: String, val option: String)

object WorkoutOption {
    val all: List<String> = listOf("Walk", "Run", "Hike")
}
