/*
 * Reads a picked audio file through the content resolver, checks its size and MIME type, uploads
 * the bytes and returns the URL with the duration as a Result. Cancellation is rethrown so
 * coroutine cancellation still propagates, and any other throwable becomes a failure.
 */
package app.audio

import android.net.Uri
import app.data.Snapshot
import media.MediaKind
import r4.d_2
import r4.k0_2
import r4.r0_2
import r4.y_2
import kotlin.coroutines.cancellation.CancellationException

suspend fun processUpload(
    uri: String,
    snapshot: Snapshot,
    isPremium: Boolean,
): Result<UploadedAudio> =
    try {
        val resolver = snapshot.context.contentResolver
        val parsed = Uri.parse(uri)
        // When the resolver knows no type, the file is validated and uploaded as audio/mpeg.
        val mime = resolver.getType(parsed) ?: "audio/mpeg"
        val bytes = resolver.openInputStream(parsed)?.use { it.readBytes() }
            ?: error("Could not read the selected file")
        val duration = Snapshot.readDurationSec(snapshot, uri)
        when (val v = AudioValidator.validate(bytes.size.toLong(), isPremium, mime)) {
            ValidResult -> {}
            is InvalidResult -> error(v.reason)
        }
        // getOrThrow moves an upload failure into the catch below, so it also comes back as a
        // failure.
        val url = snapshot.uploader.upload(bytes, mime, MediaKind.AUDIO).getOrThrow()
        Result.success(UploadedAudio(url = url, durationSec = duration))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

// On failure, the number comes from the store only when the lock is held.
suspend fun readOrFailure(input: y_2, fallback: Int, locked: Boolean): Pair<r0_2, Boolean> {
    val result: r0_2 = try {
        y_2.g(input, locked)
    } catch (e: Throwable) {
        k0_2(if (locked) input.h().a() else fallback, e)
    }
    return Pair(result, locked)
}

suspend fun readEntry(input: y_2, fallback: Int, locked: Boolean): d_2 {
    val value = input.i()
    val number = if (locked) input.h().a() else fallback
    // A null value gets a hash of 0.
    return d_2(value, value?.hashCode() ?: 0, number)
}
