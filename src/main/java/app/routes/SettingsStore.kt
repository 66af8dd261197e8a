package app.routes

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.i18n.Language
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.solleza.strengthbuilder.model.UserProfile
import com.solleza.strengthbuilder.model.WalkSession
import com.solleza.strengthbuilder.model.stepGoal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await

/** The app's local settings file; one DataStore per process, shared by every SettingsStore. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * The settings the activity and the screens read and write (language, goals, stride, reminders,
 * seen announcements), kept in the local DataStore, plus the walk results that go to the signed-in
 * user's documents.
 */
class SettingsStore(context: Context) {
    val appContext: Context = context.applicationContext

    /** The application context (the water log's name for [appContext]). */
    val context: Context get() = appContext

    private val store: DataStore<Preferences> get() = appContext.dataStore

    /** True when Arabic is the chosen language; false (English) until something is stored. */
    val languageFlow: Flow<Boolean> = store.data.map { it[languageKey] == Language.AR.code }

    suspend fun saveLanguage(language: Language) {
        store.edit { it[languageKey] = language.code }
    }

    /** The theme chosen in the settings: "system", "light" or "dark"; dark until one is chosen. */
    val themeModeFlow: Flow<String> = store.data.map { it[themeModeKey] ?: THEME_DARK }

    suspend fun saveThemeMode(mode: String) {
        store.edit { it[themeModeKey] = mode }
    }

    /** [isAutoShareRoutesEnabled] as it changes. */
    val autoShareRoutesFlow: Flow<Boolean> = store.data.map { it[autoShareRoutesKey] ?: false }

    suspend fun setAutoShareRoutes(enabled: Boolean) {
        store.edit { it[autoShareRoutesKey] = enabled }
    }

    /** Whether music attached to profiles plays when one is opened; on until switched off. */
    val profileMusicFlow: Flow<Boolean> = store.data.map { it[profileMusicKey] ?: true }

    suspend fun setProfileMusicEnabled(enabled: Boolean) {
        store.edit { it[profileMusicKey] = enabled }
    }

    /**
     * The custom step goal, or when none is set the one [profile]'s goal implies (the signed-in user's when null, a
     * default profile's when that can't be read), as the first commit's WalkImages.dailyStepGoal reads it.
     */
    suspend fun loadStepGoal(profile: UserProfile? = null): Int =
        store.data.first()[customStepGoalKey]
            ?: (profile ?: runCatching { loadUserProfile() }.getOrNull() ?: UserProfile()).stepGoal()

    /** The stride learned from earlier walks in metres a step; 0 until one is learned. */
    suspend fun loadStrideFactor(): Float = store.data.first()[strideFactorKey] ?: 0f

    suspend fun saveStrideFactor(value: Float) {
        store.edit { it[strideFactorKey] = value }
    }

    /** Whether finished outdoor routes are shared automatically; off until switched on. */
    suspend fun isAutoShareRoutesEnabled(): Boolean = store.data.first()[autoShareRoutesKey] ?: false

    /** Ids of the announcements this device has already shown or skipped. */
    suspend fun loadSeenAnnouncements(): Set<String> = store.data.first()[seenAnnouncementsKey] ?: emptySet()

    suspend fun saveSeenAnnouncements(ids: Set<String>) {
        store.edit { it[seenAnnouncementsKey] = ids }
    }

    /** The signed-in user's body profile, or null when nobody is signed in or none is saved. */
    suspend fun loadUserProfile(): UserProfile? {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return null
        val snapshot = FirebaseFirestore.getInstance().document("users/$uid").get().await()
        return if (snapshot.exists()) snapshot.toObject(UserProfile::class.java) else null
    }

    /** Stores a finished walk as one of the user's walking entries, keyed by its start time. */
    suspend fun saveSession(uid: String, session: WalkSession) {
        val sessionId = session.id.ifBlank { session.startTs.toString() }
        val entry = linkedMapOf<String, Any>(
            "type" to "walking",
            "sessionId" to sessionId,
            "activityType" to session.activityType,
            "steps" to session.steps,
            "distanceMeters" to session.distanceMeters,
            "calories" to session.calories,
            "durationSeconds" to session.durationSeconds,
            "elevationGainM" to session.elevationGainM,
            "date" to session.date,
            "startTs" to session.startTs,
            "ts" to session.endTs,
            "route" to session.route.map { mapOf("lat" to it.lat, "lng" to it.lng) },
        )
        FirebaseFirestore.getInstance().document("users/$uid/calories/$sessionId").set(entry).await()
    }

    /**
     * Adds a finished walk's steps to the signed-in user's leaderboard entry, with their photo: the one they added
     * (users/{uid}.photoUrl) before their account's, as the app's other readers take it.
     */
    suspend fun syncLeaderboard(session: WalkSession) {
        val user = FirebaseAuth.getInstance().currentUser ?: return
        val added = runCatching { ChatRepository.instance.fetchPhotoUrl(user.uid) }.getOrNull()
        val entry = mapOf(
            "uid" to user.uid,
            "name" to (user.displayName ?: ""),
            "photo" to (added ?: user.photoUrl?.toString() ?: ""),
            "weeklySteps" to FieldValue.increment(session.steps.toLong()),
        )
        FirebaseFirestore.getInstance().document("leaderboard/${user.uid}").set(entry, SetOptions.merge()).await()
    }

    companion object {
        const val THEME_SYSTEM = "system"
        const val THEME_LIGHT = "light"
        const val THEME_DARK = "dark"

        /** [name] kept for the signed-in account alone: another account signing in on the phone keeps its own. */
        private fun ofAccount(name: String) = name + ":" + FirebaseAuth.getInstance().currentUser?.uid.orEmpty()

        @JvmField val languageKey = stringPreferencesKey("language")
        @JvmField val modeKey = stringPreferencesKey("app_mode")
        // The signed-in account's own step goal: another account signing in on the phone keeps its own.
        val customStepGoalKey
            get() = intPreferencesKey(ofAccount("custom_step_goal"))
        @JvmField val strideMKey = floatPreferencesKey("stride_m")
        // The stride the signed-in account's walks taught: another account signing in on the phone walks with its own.
        val strideFactorKey
            get() = floatPreferencesKey(ofAccount("stride_factor"))
        @JvmField val reminderHourKey = intPreferencesKey("reminder_hour")
        @JvmField val reminderSentKey = booleanPreferencesKey("reminder_sent")
        // The signed-in account's own choice: another account signing in on the phone shares its routes only by its own.
        val autoShareRoutesKey
            get() = booleanPreferencesKey(ofAccount("auto_share_routes"))
        @JvmField val seenAnnouncementsKey = stringSetPreferencesKey("seen_announcements")
        @JvmField val themeModeKey = stringPreferencesKey("theme_mode")
        @JvmField val profileMusicKey = booleanPreferencesKey("profile_music")
    }
}
