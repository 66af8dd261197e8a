/*
 * Saves a music URL with its profile music through the client from ServiceLocator, and reports
 * success or failure as a Result while still rethrowing cancellation.
 */
package app.audio

import app.app.ServiceLocator
import kotlin.coroutines.cancellation.CancellationException

class ProcessAudioJob(private val url: String, private val request: ProfileMusic) {
    suspend fun run(): Result<Unit> {
        return try {
            ServiceLocator.getClient().saveMusic(url, request)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures are reported to the caller.
            Result.failure(e)
        }
    }
}
