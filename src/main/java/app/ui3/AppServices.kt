package app.ui3

import app.routes.ChallengeRepository
import app.routes.ChatRepository

/** The app's shared services as the view models reach them. */
object AppServices {
    /** The repository the challenge screen reads challenges, entries and sessions from. */
    @JvmStatic
    val challengeRepository: ChallengeRepository get() = ChatRepository.instance
}
