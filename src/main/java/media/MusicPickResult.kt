package media

/** What became of a picked profile-music file: uploaded, or why it was refused. */
data class MusicPickResult(val message: String)
