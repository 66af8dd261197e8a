package app.user

/**
 * One logged entry (food, water or walking) as stored; type says which fields are filled. Every
 * field has a default, and note is null when none was given.
 */
data class RawEntry(
    val id: String = "",
    val type: String = "",
    val date: String = "",
    val name: String = "",
    val meal: String = "",
    val calories: Int = 0,
    val protein: Int = 0,
    val carbs: Int = 0,
    val fat: Int = 0,
    val steps: Int = 0,
    val hours: Float = 0f,
    val ml: Int = 0,
    val note: String? = null,
    val user: String = ""
) {
    /** The id of the entry's document. */
    val docId: String get() = id
}
