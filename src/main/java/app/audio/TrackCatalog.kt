/*
 * Holds four fixed built-in tracks, and findTrack returns the first one with an equal id, or null
 * when the id is null or unknown.
 */
package app.audio

object TrackCatalog {
    val tracks: List<ProfileTrack> = listOf(
        ProfileTrack("calm", "Calm Pad", "synth:calm", 12),
        ProfileTrack("dream", "Dreamscape", "synth:dream", 12),
        ProfileTrack("synthwave", "Synthwave", "synth:synthwave", 12),
        ProfileTrack("focus", "Deep Focus", "synth:focus", 12),
    )

    fun findTrack(trackId: String?): ProfileTrack? =
        tracks.firstOrNull { it.trackId == trackId }
}
