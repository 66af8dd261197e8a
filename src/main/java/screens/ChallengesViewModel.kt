package screens

/**
 * What joining a challenge needs from the challenges view model: its repository, the user's name
 * and photo for the participant entry, a message line, and reloading a challenge.
 */
interface ChallengesViewModel {
    val repository: Repository
    val displayName: String
    val photoUrl: String

    fun showMessage(message: String?)

    fun reload(challenge: com.solleza.strengthbuilder.model.Challenge)

    interface Repository {
        suspend fun joinChallenge(challengeId: String, uid: String, displayName: String, photoUrl: String, scoreType: String)
    }

    companion object {
        @JvmStatic
        fun reloadChallenge(model: ChallengesViewModel, challenge: com.solleza.strengthbuilder.model.Challenge) = model.reload(challenge)
    }
}
