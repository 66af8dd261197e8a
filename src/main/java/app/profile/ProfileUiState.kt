package app.profile

/** The profile header's names: the initials come from [fullName], or from [username] when it is blank. */
data class ProfileUiState(
    val fullName: String = "",
    val username: String = "",
)
