package app.audio

/**
 * The text generator's service. No generator backend is configured in this build, so every request fails
 * (the view model then shows status FAILED and keeps its old content).
 */
class ContentService {
    /** Asks for a text for [request], longer when [extended]. */
    suspend fun t(request: String, extended: Boolean): Result<GeneratedText> =
        Result.failure(IllegalStateException("No content generator is configured"))
}
