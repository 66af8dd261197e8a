@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.user

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.economy.WalletRepository
import app.model.UserState
import app.model.streak
import app.i18n.Language
import app.routes.ChatRepository
import app.social.Wallet
import app.routes.SettingsStore
import app.routes.dataStore
import app.ui3.AppUi
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.solleza.strengthbuilder.model.AdminRole
import com.solleza.strengthbuilder.model.ReminderConfig
import com.solleza.strengthbuilder.model.UserProfile
import com.solleza.strengthbuilder.model.WalkSession
import com.google.firebase.firestore.QuerySnapshot
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Calendar
import java.util.Locale
import food.FoodItem
import kotlin.math.roundToInt
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * The signed-in user's view model: the profile, the entries of the selected day, walk sessions,
 * admin role and reminders, read from and written to Firestore (users/{uid}, its calories
 * subcollection, adminRoles/{uid}) and the local settings. Messages for the screens go out on
 * [events]. Reloads whenever the signed-in user changes.
 */
class AppViewModel(application: Application) : AndroidViewModel(application) {
    val repo: ChatRepository = AppUi.getLazyInstance()
    val repository: ChatRepository get() = repo

    /** The same repository, as the sign-in-gated actions read it (its auth is the signed-in account). */
    @JvmField
    val authRepository: ChatRepository = repo
    val settings: SettingsStore = SettingsStore(application)

    @JvmField
    val stateFlow = MutableStateFlow(MealState())
    val state: MutableStateFlow<MealState> get() = stateFlow
    val mealState: MutableStateFlow<MealState> get() = stateFlow
    val uiState: MutableStateFlow<MealState> get() = stateFlow

    private val eventFlow = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** One-off messages (saved, failed...) that the screens show as they arrive. */
    val events: SharedFlow<String> = eventFlow.asSharedFlow()

    @JvmField
    var isLoading: Boolean = false

    /** The signed-in user's coins and the time of the last daily claim; null until loaded. */
    val walletRepository = WalletRepository(repo.firestore)
    val wallet: StateFlow<Wallet?> = walletRepository.readOnlyWallet

    // When reload last ran (ms); a periodic refresh waits 4 s after it.
    @JvmField
    var lastRefreshTime: Long = 0L

    init {
        viewModelScope.launch {
            // A sign-in, sign-out or account switch reloads everything for the new user.
            repo.stateFlow.distinctUntilChangedBy { it?.uid }.collect(UserChangeCollector(this@AppViewModel, 0))
        }
        viewModelScope.launch {
            // A change to the user's entries on the server is a refresh tick (a reload at most every 4 s). One that
            // comes sooner, or while a reload runs, waits for its turn (the latest only), or the change would not show.
            whileSignedIn<Unit> { uid, send -> repo.firestore.collection("users/$uid/calories").addSnapshotListener { _, _ -> send(Unit) } }
                .conflate()
                .onEach { while (isLoading || System.currentTimeMillis() - lastRefreshTime < 4_000L) delay(250) }
                .collect(UserChangeCollector(this@AppViewModel, 1))
        }
        viewModelScope.launch {
            // The admin role follows its document (null when there is none).
            whileSignedIn<AdminRole?> { uid, send ->
                repo.firestore.document("adminRoles/$uid").addSnapshotListener { doc, _ ->
                    send(doc?.takeIf { it.exists() }?.toObject(AdminRole::class.java))
                }
            }.collect(UserChangeCollector(this@AppViewModel, 2))
        }
        viewModelScope.launch {
            // The stored language and theme mode, as the settings cards show them.
            settings.languageFlow.collect { arabic -> stateFlow.update { it.copy(language = if (arabic) Language.AR.code else Language.EN.code) } }
        }
        viewModelScope.launch {
            settings.themeModeFlow.collect { mode -> stateFlow.update { it.copy(themeMode = mode) } }
        }
    }

    // What [listen] reports for the signed-in user, from each sign-in until the sign-out.
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> whileSignedIn(listen: (String, (T) -> Unit) -> ListenerRegistration): Flow<T> =
        repo.stateFlow.map { it?.uid }.distinctUntilChanged().flatMapLatest { uid ->
            if (uid == null) emptyFlow() else callbackFlow {
                val registration = listen(uid) { trySend(it) }
                awaitClose { registration.remove() }
            }
        }

    fun application(): Application = getApplication()

    fun e(): Application = getApplication()

    fun requireContext(): Context = getApplication<Application>().applicationContext

    /** The signed-in user's email, or "guest" when nobody is signed in. */
    fun currentUserLabel(): String = repo.auth.currentUser?.email ?: "guest"

    /** Reloads the user's data in the background, showing the refresh indicator meanwhile. */
    fun refresh() {
        viewModelScope.launch {
            stateFlow.update { it.copy(isRefreshing = true) }
            // A read that fails (no connection) keeps what shows, as loadUserData's does.
            runCatching { reload() }
            stateFlow.update { it.copy(isRefreshing = false) }
        }
    }

    /**
     * Reads the signed-in user's profile, names, admin role, the entries of the selected day, today's
     * water and the walk sessions. Signed out, the state goes back to its defaults.
     */
    suspend fun reload() {
        val user = repo.auth.currentUser
        if (user == null) {
            stateFlow.update { it.cleared() }
            return
        }
        isLoading = true
        lastRefreshTime = System.currentTimeMillis()
        stateFlow.update { it.copy(loading = true) }
        try {
            val uid = user.uid
            val db = repo.firestore
            val userDoc = db.document("users/$uid").get().await()
            val profile = if (userDoc.exists()) userDoc.toObject(UserProfile::class.java) ?: UserProfile() else UserProfile()
            val roleDoc = db.document("adminRoles/$uid").get().await()
            val role = if (roleDoc.exists()) roleDoc.toObject(AdminRole::class.java) else null
            val accessDoc = db.document("users/$uid/meta/access").get().await()
            val day = selectedDay()
            val all = db.collection("users/$uid/calories").get().await().documents.map { entryOf(it) }
            val sessions = db.collection("users/$uid/calories").whereEqualTo("type", "walking").get().await()
                .documents.map { sessionOf(it) }.sortedByDescending { it.startTs }
            val email = user.email.orEmpty()
            runCatching { walletRepository.loadWallet(uid) }
            // The daily step goal set on this device (loadValue puts it in the state).
            runCatching { suspendCoroutineUninterceptedOrReturn<Any?> { loadValue(null, it) } }
            val savedDays = db.collection("users/$uid/days").get().await().documents.map { it.id }.toSet()
            stateFlow.update {
                it.copy(
                    profile = profile,
                    displayName = user.displayName.orEmpty(),
                    accountName = email.substringBefore("@"),
                    fullName = userDoc.getString("fullName") ?: user.displayName.orEmpty(),
                    username = userDoc.getString("username").orEmpty(),
                    meals = all.filter { e -> e.date == day },
                    recent = all.sortedByDescending { e -> e.id },
                    waterEntries = all.filter { e -> e.type == "water" && e.date == today() },
                    walkSessions = sessions,
                    adminRole = role,
                    accessInfo = if (accessDoc.exists()) accessDoc.data.orEmpty() else emptyMap(),
                    savedDays = savedDays,
                )
            }
        } finally {
            isLoading = false
            stateFlow.update { it.copy(loading = false) }
        }
    }

    /** Loads the data of the signed-in user [uid] (the state's defaults when signed out, [uid] null). */
    suspend fun loadUserData(uid: String?, @Suppress("UNUSED_PARAMETER") force: Boolean) {
        // The user is seen now: users/{uid}.lastSeen, ISO-8601 text as the admin pages read it (last seen, active, next
        // page), and the account's e-mail, by which the user search and the roles page find a user who signed up here.
        if (uid != null) runCatching {
            repo.firestore.document("users/$uid").set(mapOf("lastSeen" to java.time.Instant.now().toString(),
                "email" to repo.auth.currentUser?.email), SetOptions.merge()).await()
        }
        runCatching { reload() }
    }

    /** The day whose entries are shown: the selected date, or today when none is selected. */
    fun selectedDay(): String = stateFlow.value.selectedDate.ifBlank { today() }

    /** Stores a finished walk and adds it to the session list (its stop, LocationTracker.finishSession, gave the leaderboard its steps). */
    suspend fun addWalkSession(session: WalkSession) {
        val uid = repo.auth.currentUser?.uid
        if (uid != null) {
            settings.saveSession(uid, session)
        }
        stateFlow.update { s -> s.copy(walkSessions = listOf(session) + s.walkSessions.filter { it.id != session.id || session.id.isBlank() }) }
        postMessage("Walk saved")
    }

    /**
     * Stores the changes to a walk already saved and replaces it in the session list (a walk its stop stored but the
     * list doesn't hold yet, as when its summary is closed, is added).
     */
    suspend fun updateWalkSession(session: WalkSession) {
        val uid = repo.auth.currentUser?.uid
        if (uid != null) settings.saveSession(uid, session)
        val key = session.id.ifBlank { session.startTs.toString() }
        stateFlow.update { s ->
            val listed = s.walkSessions.any { it.id.ifBlank { it.startTs.toString() } == key }
            s.copy(walkSessions = if (listed) s.walkSessions.map { if (it.id.ifBlank { it.startTs.toString() } == key) session else it }
                else listOf(session) + s.walkSessions)
        }
    }

    /**
     * Removes a saved walk: its stored entry (by its id or start time, as saved) and its row in the session list; a
     * delete that fails keeps the row, with a message.
     */
    suspend fun deleteWalkSession(session: WalkSession) {
        val key = session.id.ifBlank { session.startTs.toString() }
        if (!runWithErrorMessage(REMOVE_FAILED) { UserRemovalCoroutine(this, key).removeFromHistory() }) return
        stateFlow.update { s -> s.copy(walkSessions = s.walkSessions.filter { it.id.ifBlank { it.startTs.toString() } != key }) }
    }

    /** Stores a finished walk (the save path's name for [addWalkSession]); null does nothing. */
    suspend fun submitWalkSession(session: WalkSession?) {
        if (session != null) addWalkSession(session)
    }

    /** Applies the changes to a saved walk (the edit path's name for [updateWalkSession]); null does nothing. */
    suspend fun applyWalkSession(session: WalkSession?) {
        if (session != null) updateWalkSession(session)
    }

    /** The signed-in user's walk sessions, newest first; empty when signed out. */
    suspend fun loadSessions(): List<WalkSession> {
        val uid = repo.auth.currentUser?.uid ?: return emptyList()
        return repo.firestore.collection("users/$uid/calories").whereEqualTo("type", "walking").get().await()
            .documents.map { sessionOf(it) }.sortedByDescending { it.startTs }
    }

    /**
     * The reminders stored on this device, one per known type; a type never saved comes back
     * disabled at 8:00.
     */
    suspend fun loadReminders(context: Context): List<ReminderConfig> {
        val prefs = context.applicationContext.dataStore.data.first()
        return REMINDER_TYPES.map { type -> decodeReminder(type, prefs[reminderKey(type)]) }
    }

    /** Stores [list] on this device, replacing the stored reminder of each type in it. */
    suspend fun saveReminders(list: List<ReminderConfig>) {
        settings.appContext.dataStore.edit { prefs ->
            for (config in list) {
                prefs[reminderKey(config.type)] = "${config.enabled}|${config.hour}|${config.minute}|${config.message}"
            }
        }
        postMessage("Reminders saved")
    }

    /** Stores a food entry of user [uid] on the selected day, then re-reads the day's entries (addFood). */
    suspend fun saveFood(uid: String, name: String, kcal: Int, protein: Int, carbs: Int, fat: Int, meal: String, @Suppress("UNUSED_PARAMETER") user: String) =
        addFood(uid, name, kcal, protein, carbs, fat, meal, selectedDay())

    /** Re-reads user [uid]'s entries of the selected day into the state, after a food entry was written. */
    suspend fun writeUserFood(uid: String) {
        val day = selectedDay()
        val all = repo.firestore.collection("users/$uid/calories").get().await().documents.map { entryOf(it) }
        stateFlow.update { s -> s.copy(meals = all.filter { it.date == day }, recent = all.sortedByDescending { it.id }) }
    }

    /**
     * Re-reads user [uid]'s data: the whole reload when [force] or when the last one is more than
     * 4 s old, else only the entries.
     */
    suspend fun refreshStats(uid: String, force: Boolean) {
        if (force || System.currentTimeMillis() - lastRefreshTime >= 4_000L) reload() else writeUserFood(uid)
    }

    /** Keeps the entries logged while signed out ("local_" ids) on this device. */
    suspend fun persistLog() {
        val local = stateFlow.value.meals.filter { it.id.startsWith("local_") }
            .map { "${it.id}|${it.type}|${it.date}|${it.calories}|${it.steps}|${it.hours}" }.toSet()
        settings.appContext.dataStore.edit { it[stringSetPreferencesKey("local_entries")] = local }
    }

    /**
     * Logs a quick entry typed by hand (name, kcal, protein) under the meal of the current hour;
     * text that is not a number counts as 0.
     */
    fun addQuickFood(name: String, calories: String, protein: String) {
        addManualEntry(mealOfNow(), name, calories, protein, "", "")
    }

    /** Logs an entry typed by hand under [meal]; text that is not a number counts as 0. */
    fun addManualEntry(meal: String, name: String, kcal: String, protein: String, carbs: String, fat: String) {
        logFood(name.trim(), grams(kcal), grams(protein), grams(carbs), grams(fat), meal)
    }

    /** Logs a portion of [food] under [meal]: its energy and macros already scaled to the portion. */
    fun addFood(food: FoodItem, meal: String, kcal: Int, protein: Float, carbs: Float, fat: Float) {
        logFood(food.name, kcal, protein.roundToInt(), carbs.roundToInt(), fat.roundToInt(), meal)
    }

    /** Logs a scanned food's portion (energy and macros already scaled) under [meal]. */
    fun saveScannedFood(name: String, kcal: Int, protein: Int, carbs: Int, fat: Int, meal: String) {
        logFood(name, kcal, protein, carbs, fat, meal)
    }

    // Logs a food entry of the signed-in user on the selected day (LogFoodCoroutine: signed out, a local entry).
    private fun logFood(name: String, kcal: Int, protein: Int, carbs: Int, fat: Int, meal: String) {
        viewModelScope.launch { LogFoodCoroutine(this@AppViewModel, name, kcal, protein, carbs, fat, meal).run() }
    }

    /** Runs [block]; a failure shows [message] and gives false. */
    suspend fun runWithErrorMessage(message: String, block: suspend () -> Unit): Boolean =
        try {
            block()
            true
        } catch (e: Exception) {
            showMessage(message)
            false
        }

    fun postMessage(message: String) = setMessage(message)

    fun showMessage(message: String) = setMessage(message)

    fun showToast(message: String) = setMessage(message)

    /** Keeps [message] as the state's message and sends it to the screens. */
    fun setMessage(message: String) {
        stateFlow.update { it.copy(message = message) }
        eventFlow.tryEmit(message)
    }

    /**
     * Saves the signed-in user's body profile (weight, height, age, goal...) on users/{uid} and
     * puts it in the state.
     */
    fun updateProfile(profile: UserProfile) {
        val uid = repo.auth.currentUser?.uid ?: return
        viewModelScope.launch {
            val saved = runWithErrorMessage("Could not save your data") {
                repo.firestore.document("users/$uid").set(profileFields(profile), SetOptions.merge()).await()
            }
            if (saved) {
                // The step goal follows the goal chosen, unless the user set one of their own.
                val goal = settings.loadStepGoal(profile)
                stateFlow.update { it.copy(profile = profile, stepGoal = goal) }
                showMessage("Saved")
            }
        }
    }

    /**
     * Deletes everything user [uid] logged (food, water, walks, steps, weigh-ins: the entries of users/{uid}/calories,
     * the saved days, the walks' step records and the leaderboard's steps: ChatRepository.clearUserData); the account,
     * profile and goal stay (the settings' reset: UserDataAction, RepositoryLaunchBlock kind 10).
     */
    suspend fun resetMyData(uid: String) {
        val done = runWithErrorMessage("Could not reset your data") { repo.clearUserData(uid) }
        if (done) {
            stateFlow.update { it.copy(meals = emptyList(), recent = emptyList(), waterEntries = emptyList(), walkSessions = emptyList(), savedDays = emptySet()) }
            showMessage("Your data was reset")
        }
    }

    /**
     * Deletes user [uid]'s data (what the reset deletes, users/{uid} and the leaderboard entry) and signs out (the
     * settings' delete: UserDataAction, RepositoryLaunchBlock kind 9); true when it went through.
     */
    suspend fun deleteAccount(uid: String): Boolean {
        val done = runWithErrorMessage("Could not delete your account") {
            repo.clearUserData(uid)
            repo.deleteUserAccount(uid)
        }
        if (done) signOut()
        return done
    }

    /**
     * Collects the daily streak reward after its celebration: the wallet is credited for [user]'s
     * current streak, at most once in 20 hours (WalletRepository.claimDaily).
     */
    fun markStreakCelebrated(user: UserState) {
        val uid = repo.auth.currentUser?.uid ?: return
        viewModelScope.launch {
            runCatching { walletRepository.claimDaily(uid, user.streak().streakDays) }
                // None given: collected already (on another device); the wallet read again shows when the next is due.
                .onSuccess { coins ->
                    if (coins > 0) showMessage("+$coins coins") else runCatching { walletRepository.loadWallet(uid) }
                }
                .onFailure { showMessage("Could not collect the reward") }
        }
    }

    /** Saves the summary of day [date] (steps, energy, habits done...) as users/{uid}/days/{date}. */
    fun saveDay(date: String, summary: Map<String, Any>) {
        val uid = repo.auth.currentUser?.uid ?: return
        viewModelScope.launch {
            val saved = runWithErrorMessage("Could not save the day") {
                repo.firestore.document("users/$uid/days/$date").set(summary + ("ts" to System.currentTimeMillis())).await()
            }
            if (saved) stateFlow.update { it.copy(savedDays = it.savedDays + date) }
        }
    }

    /** Today's steps and burned kilocalories as Health Connect last reported them (see syncActivity). */
    val activity = MutableStateFlow(0 to 0f)

    fun updateActivity(steps: Int, caloriesBurned: Float) {
        activity.value = steps to caloriesBurned
    }

    /**
     * Saves a finished workout (its name, phase, level, minutes and sets, with the user's note) as a
     * new document of users/{uid}/workouts; signed out, nothing is saved.
     */
    fun saveWorkout(name: String, phase: Int, level: Int, duration: Int, sets: Int, note: String) {
        val uid = repo.auth.currentUser?.uid ?: return
        viewModelScope.launch {
            val saved = runWithErrorMessage("Could not save the workout") {
                repo.firestore.collection("users/$uid/workouts").add(
                    mapOf(
                        "name" to name, "phase" to phase, "level" to level, "durationMinutes" to duration,
                        "sets" to sets, "note" to note, "date" to selectedDay(), "ts" to System.currentTimeMillis(),
                    )
                ).await()
            }
            if (saved) setMessage("Workout saved")
        }
    }

    /**
     * Removes the logged [entry] (a water card row's remove button): signed in, its document under users/{uid}/calories
     * is deleted and the day re-read; else it leaves the state (UserRemovalCoroutine).
     */
    fun removeEntry(entry: RawEntry) {
        viewModelScope.launch {
            runWithErrorMessage(REMOVE_FAILED) { UserRemovalCoroutine(this@AppViewModel, entry.id).removeFromEntries() }
        }
    }

    /** Signs out; the state goes back to its defaults. */
    fun signOut() {
        repo.auth.signOut()
        stateFlow.update { it.cleared() }
    }

    companion object {
        /** A stored entry of users/{uid}/calories. */
        fun entryOf(doc: DocumentSnapshot): RawEntry = RawEntry(
            id = doc.id,
            type = doc.getString("type").orEmpty(),
            date = doc.getString("date").orEmpty(),
            name = doc.getString("name").orEmpty(),
            meal = doc.getString("meal").orEmpty(),
            calories = (doc.getLong("calories") ?: 0L).toInt(),
            protein = (doc.getLong("protein") ?: 0L).toInt(),
            carbs = (doc.getLong("carbs") ?: 0L).toInt(),
            fat = (doc.getLong("fat") ?: 0L).toInt(),
            steps = (doc.getLong("steps") ?: 0L).toInt(),
            hours = (doc.getDouble("hours") ?: 0.0).toFloat(),
            ml = (doc.getLong("ml") ?: 0L).toInt(),
            note = doc.getString("note"),
            user = doc.getString("user").orEmpty(),
        )

        /** A walking entry as SettingsStore.saveSession stores it (one logged by hand, WalkLogCoroutine, keeps its time as hours). */
        fun sessionOf(doc: DocumentSnapshot): WalkSession {
            val duration = doc.getLong("durationSeconds") ?: Math.round((doc.getDouble("hours") ?: 0.0) * 3600)
            val end = doc.getLong("ts") ?: 0L
            return WalkSession(
                id = doc.getString("sessionId") ?: doc.id,
                date = doc.getString("date").orEmpty(),
                // As recorded (a walk's pauses are not in its duration); an entry stored without it, from its end.
                startTs = doc.getLong("startTs") ?: (end - duration * 1000L),
                endTs = end,
                durationSeconds = duration,
                steps = (doc.getLong("steps") ?: 0L).toInt(),
                distanceMeters = (doc.getDouble("distanceMeters") ?: 0.0).toFloat(),
                calories = (doc.getLong("calories") ?: 0L).toInt(),
                activityType = doc.getString("activityType") ?: WalkSession().activityType,
                elevationGainM = (doc.getDouble("elevationGainM") ?: 0.0).toFloat(),
                route = app.routes.parseRoutePoints(doc, "route"),
            )
        }

        /** The message of a logged entry or walk that could not be removed. */
        const val REMOVE_FAILED = "Couldn't remove the entry — check your connection"

        /** The reminder types, in the order the reminder settings list them. */
        @JvmField
        val REMINDER_TYPES = listOf("water", "meals", "walking", "sleep")

        private fun reminderKey(type: String) = stringPreferencesKey("reminder_$type")

        private fun decodeReminder(type: String, stored: String?): ReminderConfig {
            val parts = stored?.split("|", limit = 4) ?: return ReminderConfig(type, false, 8, 0)
            return ReminderConfig(
                type,
                parts.getOrNull(0) == "true",
                parts.getOrNull(1)?.toIntOrNull() ?: 8,
                parts.getOrNull(2)?.toIntOrNull() ?: 0,
                parts.getOrNull(3).orEmpty(),
            )
        }

        private fun profileFields(p: UserProfile): Map<String, Any?> = mapOf(
            "name" to p.name, "age" to p.age, "weight" to p.weight, "height" to p.height, "gender" to p.gender,
            "goal" to p.goal, "targetWeight" to p.targetWeight, "activityLevel" to p.activityLevel, "birthday" to p.birthday,
        )

        // A typed amount: "12.5" counts 13, text that is not a number 0.
        private fun grams(text: String): Int = text.trim().toFloatOrNull()?.roundToInt() ?: 0

        /** The meal of the current hour: 5-10 breakfast, 11-15 lunch, 16-21 dinner, else snack. */
        @JvmStatic
        fun mealOfNow(): String = when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
            in 5..10 -> "breakfast"
            in 11..15 -> "lunch"
            in 16..21 -> "dinner"
            else -> "snack"
        }

        /** Today as yyyy-MM-dd, the key of a day's entries. */
        @JvmStatic
        fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

        @JvmStatic
        fun todayKey(): String = today()

        @JvmStatic
        fun defaultLabel(): String = today()

        /**
         * Selects day [key] (yyyy-MM-dd) of [viewModel]: the signed-in user's entries of that day are
         * read and shown, and given back. Signed out, the day is selected with the entries kept in the
         * state. Compiled form: answers the entries or COROUTINE_SUSPENDED, and [StringLoadContinuation]
         * (key and view model kept) resumes it.
         */
        @JvmStatic
        fun loadForKey(viewModel: AppViewModel, key: String?, continuation: Continuation<*>): Any? {
            val resumed = continuation as? StringLoadContinuation
            val frame = if (resumed != null && resumed.label and Int.MIN_VALUE != 0) {
                resumed.label -= Int.MIN_VALUE
                resumed
            } else {
                StringLoadContinuation(viewModel, frameCompletion(continuation))
            }
            val docs: Any?
            when (frame.label) {
                0 -> {
                    val day = key ?: today()
                    val uid = viewModel.repo.auth.currentUser?.uid
                    if (uid == null) {
                        viewModel.stateFlow.update { it.copy(selectedDate = day) }
                        return viewModel.stateFlow.value.meals.filter { it.date == day }
                    }
                    frame.key = day
                    frame.owner = viewModel
                    frame.label = 1
                    docs = runIn(frame) {
                        viewModel.repo.firestore.collection("users/$uid/calories").whereEqualTo("date", day).get().await()
                    }
                    if (docs === COROUTINE_SUSPENDED) return docs
                }
                1 -> docs = resumedValue(frame.result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val owner = frame.owner!!
            val day = frame.key!!
            val entries = (docs as QuerySnapshot).documents.map { entryOf(it) }
            owner.stateFlow.update { it.copy(selectedDate = day, meals = entries) }
            return entries
        }

        /**
         * Steps and kilocalories eaten on day [key] (yyyy-MM-dd) of user [uid]: from the summary saved
         * for that day (users/{uid}/days/{key}, see saveDay), else from [viewModel]'s walks and food
         * entries of that day. Compiled form: answers the pair or COROUTINE_SUSPENDED, and
         * [PairContinuation] (key and view model kept) resumes it.
         */
        @JvmStatic
        fun loadPair(viewModel: AppViewModel, key: String?, uid: String?, continuation: Continuation<*>): Any? {
            val resumed = continuation as? PairContinuation
            val frame = if (resumed != null && resumed.label and Int.MIN_VALUE != 0) {
                resumed.label -= Int.MIN_VALUE
                resumed
            } else {
                PairContinuation(viewModel, frameCompletion(continuation))
            }
            var doc: Any? = null
            when (frame.label) {
                0 -> {
                    frame.key = key ?: today()
                    frame.owner = viewModel
                    if (uid != null) {
                        val day = frame.key
                        frame.label = 1
                        doc = runIn(frame) { viewModel.repo.firestore.document("users/$uid/days/$day").get().await() }
                        if (doc === COROUTINE_SUSPENDED) return doc
                    }
                }
                1 -> doc = resumedValue(frame.result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val day = frame.key!!
            val summary = doc as DocumentSnapshot?
            if (summary != null && summary.exists()) {
                return ((summary.getLong("steps") ?: 0L).toInt()) to ((summary.getLong("caloriesEaten") ?: 0L).toInt())
            }
            val state = frame.owner!!.stateFlow.value
            val steps = state.walkSessions.filter { it.date == day }.sumOf { it.steps }
            val eaten = state.meals.filter { it.date == day && it.type == "food" }.sumOf { it.calories }
            return steps to eaten
        }

        /** [completion] as the ContinuationImpl the Java frames take (a plain continuation is wrapped in one). */
        @Suppress("UNCHECKED_CAST")
        private fun frameCompletion(completion: Continuation<*>): ContinuationImpl =
            completion as? ContinuationImpl ?: CompletionFrame(completion as Continuation<Any?>)

        /** Runs [block] with [frame] as its continuation: its value, or COROUTINE_SUSPENDED (the frame resumes later). */
        @Suppress("UNCHECKED_CAST")
        private fun <T> runIn(frame: Continuation<*>, block: suspend () -> T): Any? =
            block.startCoroutineUninterceptedOrReturn(frame as Continuation<T>)

        /** The value a frame was resumed with; a failure is thrown. */
        private fun resumedValue(raw: Any?): Any? {
            if (raw is Result.Failure) throw raw.exception
            return raw
        }
    }

    /** Hands a frame's result on to a completion that is not itself a compiled frame. */
    private class CompletionFrame(completion: Continuation<Any?>) : ContinuationImpl(completion) {
        override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
    }

    // Compiled-form suspend members: each runs its own resumable frame (app/user/*Continuation.java),
    // which calls it again, the sign bit of its label set, when the suspended call resumes; each
    // answers its value or COROUTINE_SUSPENDED.

    /** The number of entries user [uid] logged on the selected day (users/{uid}/calories); 0 signed out. */
    fun fetchCount(uid: String?, continuation: Continuation<*>): Any? {
        val resumed = continuation as? NumberContinuation
        val frame = if (resumed != null && resumed.label and Int.MIN_VALUE != 0) {
            resumed.label -= Int.MIN_VALUE
            resumed
        } else {
            NumberContinuation(this, frameCompletion(continuation))
        }
        val docs: Any?
        when (frame.label) {
            0 -> {
                if (uid == null) return 0
                val day = selectedDay()
                frame.label = 1
                docs = runIn(frame) { repo.firestore.collection("users/$uid/calories").whereEqualTo("date", day).get().await() }
                if (docs === COROUTINE_SUSPENDED) return docs
            }
            1 -> docs = resumedValue(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return (docs as QuerySnapshot).size()
    }

    /** Re-reads user [uid]'s profile and names (users/{uid}) into the state; nothing changes for null or no document. */
    fun updateState(uid: String?, continuation: Continuation<*>): Any? {
        val resumed = continuation as? OwnerResultContinuation
        val frame = if (resumed != null && resumed.label and Int.MIN_VALUE != 0) {
            resumed.label -= Int.MIN_VALUE
            resumed
        } else {
            OwnerResultContinuation(this, frameCompletion(continuation))
        }
        val doc: Any?
        when (frame.label) {
            0 -> {
                if (uid == null) return Unit
                frame.owner = this
                frame.label = 1
                doc = runIn(frame) { repo.firestore.document("users/$uid").get().await() }
                if (doc === COROUTINE_SUSPENDED) return doc
            }
            1 -> doc = resumedValue(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val snap = doc as DocumentSnapshot
        if (snap.exists()) {
            frame.owner!!.stateFlow.update {
                it.copy(
                    profile = snap.toObject(UserProfile::class.java) ?: it.profile,
                    fullName = snap.getString("fullName") ?: it.fullName,
                    username = snap.getString("username") ?: it.username,
                )
            }
        }
        return Unit
    }

    /**
     * Re-reads user [uid]'s entries of the selected day into this view model's state and into
     * [other]'s (another instance showing the same user; none when null).
     */
    fun syncState(uid: String?, other: AppViewModel?, continuation: Continuation<*>): Any? {
        val resumed = continuation as? TwoOwnerContinuation
        val frame = if (resumed != null && resumed.label and Int.MIN_VALUE != 0) {
            resumed.label -= Int.MIN_VALUE
            resumed
        } else {
            TwoOwnerContinuation(this, frameCompletion(continuation))
        }
        val docs: Any?
        when (frame.label) {
            0 -> {
                if (uid == null) return Unit
                frame.owner = this
                frame.other = other ?: this
                frame.label = 1
                docs = runIn(frame) { repo.firestore.collection("users/$uid/calories").get().await() }
                if (docs === COROUTINE_SUSPENDED) return docs
            }
            1 -> docs = resumedValue(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val owner = frame.owner!!
        val all = (docs as QuerySnapshot).documents.map { entryOf(it) }
        for (vm in setOf(owner, frame.other!!)) {
            val day = vm.selectedDay()
            vm.stateFlow.update { s -> s.copy(meals = all.filter { it.date == day }, recent = all.sortedByDescending { it.id }) }
        }
        return Unit
    }

    /** Reads the daily step goal from [store] (this view model's settings when null) into the state, and gives it back. */
    fun loadValue(store: SettingsStore?, continuation: Continuation<*>): Any? {
        val resumed = continuation as? ValueContinuation
        val frame = if (resumed != null && resumed.label and Int.MIN_VALUE != 0) {
            resumed.label -= Int.MIN_VALUE
            resumed
        } else {
            ValueContinuation(this, frameCompletion(continuation))
        }
        val goal: Any?
        when (frame.label) {
            0 -> {
                val source = store ?: settings
                frame.owner = this
                frame.label = 1
                goal = runIn(frame) { source.loadStepGoal() }
                if (goal === COROUTINE_SUSPENDED) return goal
            }
            1 -> goal = resumedValue(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val steps = goal as Int
        if (steps > 0) frame.owner!!.stateFlow.update { it.copy(stepGoal = steps) }
        return steps
    }

    /** The walk session at [index] of user [uid]'s sessions, newest first (the state's when signed out); null past the end. */
    fun loadAtIndex(uid: String?, index: Int, continuation: Continuation<*>): Any? {
        val resumed = continuation as? CounterContinuation
        val frame = if (resumed != null && resumed.label and Int.MIN_VALUE != 0) {
            resumed.label -= Int.MIN_VALUE
            resumed
        } else {
            CounterContinuation(this, frameCompletion(continuation))
        }
        val docs: Any?
        when (frame.label) {
            0 -> {
                if (uid == null) return stateFlow.value.walkSessions.getOrNull(index)
                frame.index = index
                frame.label = 1
                docs = runIn(frame) { repo.firestore.collection("users/$uid/calories").whereEqualTo("type", "walking").get().await() }
                if (docs === COROUTINE_SUSPENDED) return docs
            }
            1 -> docs = resumedValue(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val owner = frame.outer
        return (docs as QuerySnapshot).documents.map { sessionOf(it) }.sortedByDescending { it.startTs }.getOrNull(frame.index)
    }

    /**
     * Steps of each of [dates] (yyyy-MM-dd), labelled by weekday ("Mon"): the step entries of [items]
     * plus the signed-in user's walks of that day; a day after now counts 0.
     */
    fun computeDateStats(items: List<RawEntry>?, dates: List<String>?, continuation: Continuation<*>): Any? {
        val resumed = continuation as? DateFormatContinuation
        val frame = if (resumed != null && resumed.label and Int.MIN_VALUE != 0) {
            resumed.label -= Int.MIN_VALUE
            resumed
        } else {
            DateFormatContinuation(this, frameCompletion(continuation))
        }
        val sessions: Any?
        when (frame.label) {
            0 -> {
                frame.items = items.orEmpty()
                frame.dates = dates.orEmpty()
                frame.inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                frame.outputFormat = SimpleDateFormat("EEE", Locale.getDefault())
                frame.time = System.currentTimeMillis()
                frame.label = 1
                sessions = runIn(frame) { loadSessions() }
                if (sessions === COROUTINE_SUSPENDED) return sessions
            }
            1 -> sessions = resumedValue(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        @Suppress("UNCHECKED_CAST")
        val walks = sessions as List<WalkSession>
        @Suppress("UNCHECKED_CAST")
        val entries = frame.items as List<RawEntry>
        return frame.dates.map { date ->
            val day = date as String
            val parsed = runCatching { frame.inputFormat.parse(day) }.getOrNull()
            val label = parsed?.let { frame.outputFormat.format(it) } ?: day
            val steps = if (parsed != null && parsed.time > frame.time) 0
            else entries.filter { it.date == day }.sumOf { it.steps } + walks.filter { it.date == day }.sumOf { it.steps }
            label to steps
        }
    }

    /**
     * The digest of the [days] days up to [lastDay] (today when null): steps by day from [items] and
     * the user's walks (computeDateStats), energy burned from [sessions] of those days, goal days
     * against [goal] (the state's step goal when null). [profile] and [sessions] default to the
     * state's. Signed in, it is kept as users/{uid}/meta/weeklyDigest.
     */
    fun buildWeeklyDigest(
        lastDay: String?,
        profile: UserProfile?,
        days: Int,
        sessions: List<WalkSession>?,
        items: List<RawEntry>?,
        goal: Int?,
        continuation: Continuation<*>,
    ): Any? {
        val resumed = continuation as? DigestContinuation
        val frame = if (resumed != null && resumed.label and Int.MIN_VALUE != 0) {
            resumed.label -= Int.MIN_VALUE
            resumed
        } else {
            DigestContinuation(this, frameCompletion(continuation))
        }
        var stats: Any? = null
        when (frame.label) {
            0 -> {
                val state = stateFlow.value
                val end = Calendar.getInstance()
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                if (lastDay != null) runCatching { format.parse(lastDay) }.getOrNull()?.let { end.time = it }
                val dates = (days.coerceAtLeast(1) - 1 downTo 0).map { back ->
                    format.format((end.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -back) }.time)
                }
                frame.profile = profile ?: state.profile
                frame.sessions = (sessions ?: state.walkSessions).filter { it.date in dates }
                frame.count = goal ?: state.stepGoal
                frame.label = 1
                stats = computeDateStats(items ?: state.meals, dates, frame)
                if (stats === COROUTINE_SUSPENDED) return stats
            }
            1 -> stats = resumedValue(frame.result)
            2 -> {
                resumedValue(frame.result)
                return frame.digest
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        @Suppress("UNCHECKED_CAST")
        val walks = frame.sessions as List<WalkSession>
        @Suppress("UNCHECKED_CAST")
        val digest = com.solleza.strengthbuilder.model.buildWeeklyDigest(
            stats as List<Pair<String, Int>>, walks.map { it.date to it.calories }, frame.count,
        )
        frame.digest = digest
        val uid = frame.outer.repo.auth.currentUser?.uid ?: return digest
        val fields = mapOf(
            "name" to frame.profile.name, "totalSteps" to digest.totalSteps, "avgSteps" to digest.avgSteps,
            "daysGoalHit" to digest.daysGoalHit, "daysTracked" to digest.daysTracked,
            "totalCaloriesBurned" to digest.totalCaloriesBurned, "bestDayLabel" to digest.bestDayLabel,
            "bestDaySteps" to digest.bestDaySteps, "worstDayLabel" to digest.worstDayLabel,
            "worstDaySteps" to digest.worstDaySteps, "stepGoal" to digest.stepGoal, "walks" to walks.size,
            "ts" to System.currentTimeMillis(),
        )
        frame.label = 2
        val written = runIn(frame) { frame.outer.repo.firestore.document("users/$uid/meta/weeklyDigest").set(fields).await() }
        if (written === COROUTINE_SUSPENDED) return written
        return digest
    }

    /** The signed-in user's label as boards show it (see currentUserLabel). */
    fun userLabel(): String = currentUserLabel()

    /** Re-reads user [uid]'s entries into the state (after one was deleted). */
    suspend fun reloadEntries(uid: String) = writeUserFood(uid)

    /** Deletes entry [entryId] of user [uid] and re-reads the entries. */
    suspend fun processRemoval(uid: String, entryId: String) {
        repo.deleteEntry(uid, entryId)
        reloadEntries(uid)
    }

    /** The state, as the water-log steps write it. */
    val _state: MutableStateFlow<MealState> get() = stateFlow

    /** The device settings, as the water-log steps read them. */
    val prefs: SettingsStore get() = settings

    /** Runs the write [block]: true when it went through, else [message] is shown and false. */
    suspend fun attemptWrite(message: String, block: suspend () -> Unit): Boolean = runWithErrorMessage(message, block)

    /**
     * Re-reads the signed-in user's entries of day [dayKey] (yyyy-MM-dd): shown when it is the
     * selected day, its water kept when it is today. Gives back the day's entries and its water
     * entries (both empty when signed out).
     */
    suspend fun refreshDay(dayKey: String): Pair<List<RawEntry>, List<RawEntry>> {
        val uid = repo.auth.currentUser?.uid ?: return emptyList<RawEntry>() to emptyList()
        val entries = repo.firestore.collection("users/$uid/calories").whereEqualTo("date", dayKey).get().await()
            .documents.map { entryOf(it) }
        showDay(dayKey, entries)
        return entries to entries.filter { it.type == "water" }
    }

    /** Shows [entries] of day [dayKey]: as the day's entries when it is selected, its water when it is today. */
    fun showDay(dayKey: String, entries: List<RawEntry>) {
        stateFlow.update { s ->
            s.copy(
                meals = if (dayKey == selectedDay()) entries else s.meals,
                waterEntries = if (dayKey == today()) entries.filter { it.type == "water" } else s.waterEntries,
            )
        }
    }

    /** Whether Health Connect is installed and all its permissions are granted (available to granted). */
    val healthPermission = MutableStateFlow(false to false)

    fun updatePermissionState(available: Boolean, granted: Boolean) {
        healthPermission.value = available to granted
    }

    /** Today's steps and walked distance in metres as Health Connect last reported them. */
    val healthSteps = MutableStateFlow(0 to 0f)

    fun updateSteps(steps: Int, distance: Float) {
        healthSteps.value = steps to distance
    }

    /** Stores the UI language [code] (en or ar); the app switches to it at once. */
    fun setLanguage(code: String) {
        val language = Language.fromCode(code)
        stateFlow.update { it.copy(language = language.code) }
        viewModelScope.launch { settings.saveLanguage(language) }
    }

    /** Takes the settings of [settings] (theme mode, Material You colours): the theme mode is stored. */
    fun updateSettings(settings: MealState) {
        stateFlow.update { it.copy(themeMode = settings.themeMode, dynamicColor = settings.dynamicColor) }
        viewModelScope.launch { this@AppViewModel.settings.saveThemeMode(settings.themeMode) }
    }

    /** The banner's loader, as StartupAction's last kind builds it (the app's upload client). */
    val mediaLoader: media.MediaLoader by lazy { app.profile3.StartupAction(this, 5).invoke() as media.MediaLoader }

    /**
     * A picked banner at [uri]: checked and uploaded by [mediaLoader] (limits skipped when [verified]), then
     * stored as the public profile's banner (ProfileRepository.saveBanner); a refused one shows its reason.
     * [done] gets the stored address.
     */
    fun uploadBanner(uri: String, verified: Boolean, done: (String) -> Unit) {
        val uid = repo.auth.currentUser?.uid ?: return
        viewModelScope.launch {
            mediaLoader(uri, media.MediaKind.BANNER, verified)
                .onSuccess { banner ->
                    if (runWithErrorMessage("Could not save the banner") {
                            app.app.Services.client.saveBanner(uid, banner.url, banner.type.name)
                        }) done(banner.url)
                }
                .onFailure { showMessage(it.message ?: "Upload failed") }
        }
    }

    /**
     * A picked photo at [uri] as the avatar: TaskSuspendLambda's last kind makes it a small JPEG, stored as the
     * user's photo (users/{uid} photoUrl) and the public profile's photo type.
     */
    fun uploadPhoto(uri: String) {
        val uid = repo.auth.currentUser?.uid ?: return
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val jpeg = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO,
                androidx.lifecycle.TaskSuspendLambda(this@AppViewModel, uri, null, 22) as suspend kotlinx.coroutines.CoroutineScope.() -> String?)
            if (jpeg == null) {
                showMessage("Could not read the selected file")
                return@launch
            }
            runWithErrorMessage("Could not save the photo") {
                ChatRepository.instance.setPhoto(uid, "data:image/jpeg;base64,$jpeg")
                app.app.Services.client.savePhotoType(uid, media.MediaType.IMAGE.name)
            }
        }
    }
}
