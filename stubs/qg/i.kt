// Stand-in for the app's public profile (app.profile4.UserProfile2's fields by position) under its lost name:
// q = musicUrl, r = musicTitle, s = musicDuration, t = musicUploadedAt, u = musicEnabled.
package qg

class i(
    @JvmField val q: String,
    @JvmField val r: String,
    @JvmField val s: Int,
    @JvmField val t: Long,
    @JvmField val u: Boolean
)
