package media

/**
 * What an upload is for; the lower-case name is the folder it is stored under.
 */
enum class MediaKind {
    AUDIO,
    BANNER
}
