/*
 * Reads and writes one Firestore document per user, users/<userId>/meta/publicProfile, which holds
 * that user's public profile fields. fetchProfile turns the stored document into a UserProfile2,
 * putting a default in place of any field that is absent or has the wrong type.
 * setEquippedCosmetic reads the profile through fetchProfile, edits the cosmetic map and writes
 * the whole map back. The save methods write only their own keys with a merge, so the document's
 * other fields stay as stored. Each call suspends until its Firestore task finishes, and a failed
 * task surfaces as an exception from await.
 */
package app.profile4

import app.audio.ProfileMusic
import app.social.UserProfile as UserProfile2
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.tasks.await

class ProfileRepository(val db: FirebaseFirestore) {
    /**
     * A null itemId clears the slot and any other value sets it. For example, {hat: h1} with slot
     * "hat" and a null itemId becomes {}. Clearing a slot that is not present leaves the map
     * unchanged.
     */
    suspend fun setEquippedCosmetic(
        userId: String,
        slot: String,
        itemId: String?,
    ) {
        val profile =
            fetchProfile(
                userId,
            )
        val current =
            profile.equippedCosmetics.toMutableMap()
        if (itemId == null) {
            current.remove(
                slot,
            )
        } else {
            current[slot] =
                itemId
        }
        // mergeFields("equippedCosmetics") replaces that field as a whole with current, so a
        // cleared slot is really removed from the stored map. A plain merge would combine the
        // nested maps and keep the old key.
        db
            .document(
                "users/$userId/meta/publicProfile",
            ).set(
                mapOf(
                    "equippedCosmetics" to
                        current,
                ),
                SetOptions.mergeFields("equippedCosmetics"),
            ).await()
    }

    /**
     * For a missing document every getter returns null, so the result is a profile made entirely
     * of defaults.
     */
    suspend fun fetchProfile(userId: String): UserProfile2 {
        val doc =
            db
                .document(
                    "users/$userId/meta/publicProfile",
                ).get()
                .await()
        // The identity properties come from shorter field names such as nameEffect and titleId.
        // musicEnabled defaults to true, while showCountry defaults to false.
        return UserProfile2(
            userId = userId,
            bio = doc.getString("bio") ?: "",
            totalSteps = doc.getLong("totalSteps") ?: 0L,
            totalCoins = doc.getLong("totalCoins") ?: 0L,
            badges = (doc.get("badges") as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
            // Only entries whose key and value are both strings are kept.
            equippedCosmetics =
                (doc.get("equippedCosmetics") as? Map<*, *>)
                    ?.entries
                    ?.mapNotNull {
                        // Given {hat: "h1", shoes: 5}, only hat: h1 is kept.
                        val k = it.key as? String ?: return@mapNotNull null
                        k to (it.value as? String ?: return@mapNotNull null)
                    }?.toMap() ?: emptyMap(),
            bannerUrl = doc.getString("bannerUrl") ?: "",
            bannerType = doc.getString("bannerType") ?: "",
            profilePhotoType = doc.getString("profilePhotoType") ?: "",
            identityNameEffect = doc.getString("nameEffect") ?: "",
            identityTextGradient = doc.getString("textGradient") ?: "",
            identityTitleId = doc.getString("titleId") ?: "",
            identityCountryCode = doc.getString("countryCode") ?: "",
            identityShowCountry = doc.getBoolean("showCountry") ?: false,
            identityCardStyle = doc.getString("cardStyle") ?: "",
            identityMusicTrackId = doc.getString("musicTrackId") ?: "",
            musicUrl = doc.getString("musicUrl") ?: "",
            musicTitle = doc.getString("musicTitle") ?: "",
            musicDuration = (doc.getLong("musicDuration") ?: 0L).toInt(),
            musicUploadedAt = doc.getLong("musicUploadedAt") ?: 0L,
            musicEnabled = doc.getBoolean("musicEnabled") ?: true,
        )
    }

    /**
     * Badges are a top-level array, so the stored list is replaced, not appended to.
     */
    suspend fun saveBadges(
        userId: String,
        badges: List<String>,
    ) {
        db
            .document(
                "users/$userId/meta/publicProfile",
            ).set(
                mapOf(
                    "badges" to
                        badges,
                ),
                SetOptions.merge(),
            ).await()
    }

    /**
     * Both banner fields go in one write, so they change together.
     */
    suspend fun saveBanner(
        userId: String,
        url: String,
        type: String,
    ) {
        db
            .document(
                "users/$userId/meta/publicProfile",
            ).set(
                mapOf(
                    "bannerUrl" to
                        url,
                    "bannerType" to
                        type,
                ),
                SetOptions.merge(),
            ).await()
    }

    /**
     * The keys are written exactly as given. They must match the stored names that fetchProfile
     * reads, such as "nameEffect", for the values to come back.
     */
    suspend fun saveProfileFields(
        userId: String,
        map: Map<String, Any>,
    ) {
        db
            .document(
                "users/$userId/meta/publicProfile",
            ).set(
                map,
                SetOptions.merge(),
            ).await()
    }

    /**
     * The duration is stored as given, and fetchProfile later reads it with getLong and toInt.
     */
    suspend fun saveMusic(
        userId: String,
        m: ProfileMusic,
    ) {
        db
            .document(
                "users/$userId/meta/publicProfile",
            ).set(
                mapOf(
                    "musicUrl" to
                        m.audioUrl,
                    "musicTitle" to
                        m.title,
                    "musicDuration" to
                        m.duration,
                    "musicUploadedAt" to
                        m.uploadedAt,
                    "musicEnabled" to
                        m.enabled,
                ),
                SetOptions.merge(),
            ).await()
    }

    suspend fun savePhotoType(
        userId: String,
        type: String,
    ) {
        db
            .document(
                "users/$userId/meta/publicProfile",
            ).set(
                mapOf(
                    "profilePhotoType" to
                        type,
                ),
                SetOptions.merge(),
            ).await()
    }

    /**
     * An empty bio is stored as an empty string and reads back unchanged.
     */
    suspend fun saveBio(
        userId: String,
        bio: String,
    ) {
        db
            .document(
                "users/$userId/meta/publicProfile",
            ).set(
                mapOf(
                    "bio" to
                        bio,
                ),
                SetOptions.merge(),
            ).await()
    }
}
