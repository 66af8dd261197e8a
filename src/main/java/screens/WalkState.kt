package screens

/** The walker's names as the walk screens show them. */
interface WalkState {
    val nickname: String
    val displayName: String
}
