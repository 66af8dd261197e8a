package screens

/** What logging an owner action needs: the repository that records it. */
interface OwnerViewModel {
    val repository: Repository

    interface Repository {
        suspend fun logAdminAction(uid: String, name: String, action: String, targetId: String, details: String)
    }
}
