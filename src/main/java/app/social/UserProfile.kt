/*
 * Holds a user's public profile: totals for steps and coins, badges, and equipped cosmetics keyed
 * by string. It also carries banner and photo settings, identity display options such as name
 * effect, title, country and card style, and an attached music track with its URL, title,
 * duration, upload time and an enabled flag.
 */
package app.social

data class UserProfile(
        val userId: String,
        val bio: String,
        val totalSteps: Long,
        val totalCoins: Long,
        val badges: List<Any>,
        val equippedCosmetics: Map<String, Any?>,

        val bannerUrl: String,
        val bannerType: String,
        val profilePhotoType: String,
        val identityNameEffect: String,
        val identityTextGradient: String,
        val identityTitleId: String,
        val identityCountryCode: String,
        val identityShowCountry: Boolean,
        val identityCardStyle: String,
        val identityMusicTrackId: String,

        val musicUrl: String,
        val musicTitle: String,
        val musicDuration: Int,
        val musicUploadedAt: Long,
        val musicEnabled: Boolean
)
