package repository

import kotlinx.coroutines.CoroutineScope
import app.routes.ChatRepository

/** A launched suspend lambda ([kind] 1): the entries of user [uid] that the user made. */
class UserQueryBlock(val repository: ChatRepository, val uid: String, completion: Any?, val kind: Int) :
    suspend (CoroutineScope) -> List<Any?> {
    override suspend fun invoke(scope: CoroutineScope): List<Any?> = repository.fetchOwn(uid)
}
