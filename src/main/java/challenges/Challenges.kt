package challenges

/** A preset a list row offers: its title and target. */
data class ChallengeItem(val title: String, val target: Int)

/** What a preset row's tap goes to. */
fun interface ChallengesViewModel {
    fun select(item: ChallengeItem)
}
