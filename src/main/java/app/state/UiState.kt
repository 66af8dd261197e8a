package app.state

/** A list screen's load state: loading, the loaded [Success.data], or the failure's message. */
sealed interface UiState<out T> {
    data object Loading : UiState<Nothing>

    data class Success<out T>(val data: T) : UiState<T>

    data class Error(val message: String) : UiState<Nothing>
}
