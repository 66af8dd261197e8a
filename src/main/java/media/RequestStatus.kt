package media

/** Outcome of a content request. */
enum class RequestStatus {
    SUCCESS,
    FAILED
}
