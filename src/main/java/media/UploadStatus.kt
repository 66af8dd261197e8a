package media

/** Progress of a media upload. */
enum class UploadStatus {
    IDLE,
    UPLOADING
}
