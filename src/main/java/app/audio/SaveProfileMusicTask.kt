package app.audio

import app.app.ServiceLocator
import kotlinx.coroutines.CoroutineScope

/** Saves [music] as [userId]'s profile music; [defaults] is the mask of defaulted arguments its callers pass. */
class SaveProfileMusicTask(
    val userId: String,
    val music: ProfileMusic,
    completion: Any?,
    private val defaults: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        ServiceLocator.getClient().saveMusic(userId, music)
        return Unit
    }
}
