package app.audio

import app.app.ServiceLocator
import kotlin.coroutines.cancellation.CancellationException

class ProcessAudioJob(private val url: String, private val request: ProfileMusic) {
    suspend fun run() {
        try {
            ServiceLocator.getClient().saveMusic(url, request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures are not reported to the caller.
            Result.failure<Unit>(e)
        }
    }
}
