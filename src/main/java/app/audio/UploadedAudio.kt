/*
 * Carries an uploaded file's URL and its duration in seconds.
 */
package app.audio

data class UploadedAudio(val url: String, val durationSec: Int)
