/*
 * Packs many unrelated suspend tasks into one suspend function object that picks its body by an
 * integer case. Each secondary constructor stores its arguments in the five untyped slots arg0 to
 * arg4 and fixes or forwards the case index, so each task body can only read back the slots its
 * constructor filled, casting them to the types that constructor took. invoke takes one argument:
 * cases 1, 7, 8 and 9 cast it to a CoroutineScope, case 2 passes it on as the session holder, and
 * the other cases ignore it. The tasks read and write Firestore data, update view-model state
 * flows, register table observers and drive compositions, and most turn failures into state
 * changes or messages instead of throwing.
 */
package app.routes

import a6.ListComparator
import android.content.Context
import android.os.Bundle
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentSnapshot
import com.solleza.strengthbuilder.model.CommunityPost
import com.solleza.strengthbuilder.model.Conversation
import com.solleza.strengthbuilder.model.DirectMessage
import com.solleza.strengthbuilder.model.LeaderboardUser
import com.solleza.strengthbuilder.model.WalkSession
import media.RequestStatus
import app.audio.GeneratedContent
import app.audio.GeneratorViewModel
import lh.ShopViewModel
import app.app.DataChangeNotifier
import app.app.Services as ServiceLocator
import app.dispatch3.DateSeparator
import app.social.ShopItem
import app.ui2.ScreenTask
import app.geo.launchSafely
import screens.HomeViewModel
import app.user.HomeViewModel as LeaderboardViewModel
import app.user.MessagesViewModel
import app.user.SubmissionViewModel
import app.user.WalkViewModel
import app.cosmetics.RewardCatalog
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await

/**
 * The primary constructor is private, so the secondary constructors are the only way in and decide
 * the case. Any index without its own branch, including negative ones and 16 or more, falls
 * through to runSuspendTask.
 */
class SuspendTaskContinuation private constructor(
    private val caseIndex: Int,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Case 2 layout: context in arg0, widget id in arg1, widget in arg2, options in arg3 and the
     * session block in arg4.
     */
    constructor(
        context: Context,
        appWidgetId: e5.c_2,
        widget: xh.d_2,
        options: Bundle?,
        block: suspend (l5.l_2, e5.l_2) -> Any?,
        completion: Continuation<*>?,
    ) : this(2, context, appWidgetId, widget, options, block)

    /**
     * Slots follow first, second, viewModel, third, extra, which is the layout submitFeedback
     * (case 12) and startConversation (case 14) read: strings in arg0, arg1 and arg3, view model
     * in arg2.
     */
    constructor(
        viewModel: androidx.lifecycle.e1_2,
        first: String,
        second: String,
        third: String,
        extra: Any?,
        completion: Continuation<*>?,
        caseIndex: Int,
    ) : this(caseIndex, first, second, viewModel, third, extra)

    /**
     * Case 0 leaves arg0 null and puts uid in arg1, the snapshot in arg2, the blocked set in arg3
     * and the repository in arg4, as loadPost expects.
     */
    constructor(
        snapshot: DocumentSnapshot,
        blockedUids: Set<*>,
        repository: FirestoreRepository,
        uid: String,
        completion: Continuation<*>?,
    ) : this(0, null, uid, snapshot, blockedUids, repository)

    /**
     * Generic form: the five values land in arg0 to arg4 in order under the caller's case index.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<*>?,
        caseIndex: Int,
    ) : this(caseIndex, first, second, third, fourth, fifth)

    /**
     * Case 1 keeps only the query in arg0 and the repository in arg4.
     */
    constructor(query: String, repository: FirestoreRepository, completion: Continuation<*>?) :
        this(1, query, null, null, null, repository)

    /**
     * uid goes to arg0, payload to arg3 and the view model to arg4, the slots read by purchaseItem
     * and saveWalkSession.
     */
    constructor(
        uid: String,
        payload: Any?,
        viewModel: androidx.lifecycle.a_2,
        completion: Continuation<*>?,
        caseIndex: Int,
    ) : this(caseIndex, uid, null, null, payload, viewModel)

    /**
     * Case 10 stores uid in arg0 and the home view model in arg4.
     */
    constructor(uid: String, completion: Continuation<*>?, viewModel: HomeViewModel) :
        this(10, uid, null, null, null, viewModel)

    /**
     * Case 7 leaves arg0 null; the channel, target and both state holders fill arg1 to arg4.
     */
    constructor(
        channel: Channel<*>,
        target: r.b_2,
        first: c1.h1_2<Any?>,
        second: c1.h1_2<Any?>,
        completion: Continuation<*>?,
    ) : this(7, null, channel, target, first, second)

    /**
     * Case 4 puts the request in arg0, the cache key in arg1 and the view model in arg4.
     */
    constructor(viewModel: GeneratorViewModel, request: String, key: String, completion: Continuation<*>?) :
        this(4, request, key, null, null, viewModel)

    /**
     * Case 8 keeps the mutex in arg3 and the block in arg4.
     */
    constructor(mutex: r.n0_2, block: suspend () -> Any?, completion: Continuation<*>?) :
        this(8, null, null, null, mutex, block)

    constructor(viewModel: LeaderboardViewModel, completion: Continuation<*>?) :
        this(11, null, null, null, null, viewModel)

    /**
     * The slot order differs from the parameter order: conversationId arg0, text arg1, viewModel
     * arg2, editing arg3, replyTo arg4.
     */
    constructor(
        viewModel: MessagesViewModel,
        conversationId: String,
        editing: DirectMessage?,
        text: String,
        replyTo: DirectMessage?,
        completion: Continuation<*>?,
    ) : this(13, conversationId, text, viewModel, editing, replyTo)

    /**
     * A mismatched constructor and case, or a wrong p1 type, shows up as a ClassCastException at
     * the first cast inside the chosen body.
     */
    override suspend fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> loadPost()
            1 -> searchUsers(p1 as CoroutineScope)
            2 -> runWidgetSession(p1 as l5.l_2)
            3 -> runRecomposition()
            4 -> requestContent()
            5 -> purchaseItem()
            6 -> observeTables()
            7 -> launchForLatest(p1 as CoroutineScope)
            8 -> runMutation(p1 as CoroutineScope)
            9 -> detectPresses(p1 as CoroutineScope)
            10 -> computeDailyStats()
            11 -> fetchLeaderboardUsers()
            12 -> submitFeedback()
            13 -> sendDirectMessage()
            14 -> startConversation()
            15 -> saveWalkSession()
            else -> runSuspendTask()
        }
    }

    /**
     * Returns null when the document has no data, has no string authorUid, or the author is in the
     * blocked set. Missing text fields become empty strings and missing counts zero. Firestore
     * numbers arrive as Long and the counts are narrowed to Int.
     */
    private suspend fun loadPost(): CommunityPost? {
        val snapshot = arg2 as DocumentSnapshot
        val data = snapshot.data ?: return null
        val authorUid = data["authorUid"] as? String
        if (authorUid == null || (arg3 as Set<*>).contains(authorUid)) return null
        val repository = arg4 as FirestoreRepository
        val uid = arg1 as String
        // The post counts as liked when posts/<id>/likes/<uid> exists. Any read failure except
        // cancellation counts as not liked, so a failed like check does not drop the post.
        val likedByMe = try {
            repository.firestore.document("posts/" + snapshot.id + "/likes/" + uid).get().await().exists()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
        return CommunityPost(
            snapshot.id,
            authorUid,
            data["authorName"] as? String ?: "",
            data["authorPhoto"] as? String ?: "",
            data["imageBase64"] as? String ?: "",
            data["caption"] as? String ?: "",
            data["ts"] as? Long ?: 0L,
            ((data["likesCount"] as? Long) ?: 0L).toInt(),
            ((data["commentsCount"] as? Long) ?: 0L).toInt(),
            likedByMe,
        )
    }

    /**
     * Runs four lookups at once in the given scope and merges them into at most 40 user maps, each
     * tagged with its document id under _uid. A blank or all-space query returns an empty list
     * without querying.
     */
    private suspend fun searchUsers(scope: CoroutineScope): Any? {
        val repository = arg4 as FirestoreRepository
        val query = (arg0 as String).trim()
        if (query.isBlank()) return emptyList<Map<String, Any?>>()
        // "\uf8ff" closes the range of a Firestore prefix query
        val queryEnd = query + "\uf8ff"
        // Locale.ROOT keeps lowercasing the same on every device locale, for example avoiding the
        // Turkish dotless i.
        val lowerQuery = query.lowercase(Locale.ROOT)
        val lowerEnd = lowerQuery + "\uf8ff"
        // The three UserQueryTask calls differ only in their bounds and last argument; the mode-2
        // call is cast to yield ids, not snapshots.
        val byLowerName = scope.async(block = UserQueryTask(repository, lowerQuery, lowerEnd, null, 0))
        val byName = scope.async(block = UserQueryTask(repository, query, queryEnd, null, 1))
        val matchingIds = scope.async(block = UserQueryTask(repository, lowerQuery, lowerEnd, null, 2) as suspend CoroutineScope.() -> List<String>)
        val byUid = scope.async(block = UserLookupTask(query, repository, null))
        // Ids are de-duplicated before each is fetched in parallel; lookups that return null are
        // dropped.
        val idMatches = matchingIds.await().distinct()
            .map { uid -> scope.async(block = UserLookupTask(repository, uid, null)) }
            .awaitAll()
            .filterNotNull()
        // Sources are concatenated in a fixed order: lowercase-name hits, name hits, id matches,
        // then the direct hit. distinctBy keeps the first map per _uid, so earlier sources win,
        // and take(40) applies after de-duplication. Example: 30 lowercase hits plus 25 name hits,
        // 10 of them repeats, give 45 distinct maps and 40 are returned.
        val snapshots = byLowerName.await() + byName.await() + idMatches
        val direct = byUid.await()
        val all = snapshots + listOfNotNull(direct)
        return all.mapNotNull { snapshot ->
            snapshot.data?.toMutableMap()?.also { it["_uid"] = snapshot.id }
        }.distinctBy { it["_uid"] }.take(40)
    }

    /**
     * When sessions.a is false for the key built from the widget id, a new session built from the
     * widget, id and options goes to sessions.b. The session is then read from sessions.a_3 under
     * the same key, and the non-null cast throws if nothing is stored there. Both objects go to
     * the block, and the result is Unit.
     */
    private suspend fun runWidgetSession(sessions: l5.l_2): Any? {
        val context = arg0 as Context
        val appWidgetId = arg1 as e5.c_2
        val key = li.d0_2.D(appWidgetId.a)
        if (!sessions.a(context, key)) {
            sessions.b(context, e5.l_2(arg2 as xh.d_2, appWidgetId, arg3 as Bundle?))
        }
        val session = sessions.a_3.get(li.d0_2.D(appWidgetId.a)) as e5.l_2
        (arg4 as suspend (l5.l_2, e5.l_2) -> Any?)(sessions, session)
        return Unit
    }

    /**
     * Cancellation is swallowed, so the method returns normally. Any other error is first reported
     * to the session and then cancels the scope in arg4 with that error as the cause.
     */
    private suspend fun runRecomposition(): Any? {
        val context = arg2 as Context
        val session = arg1 as e5.l_2
        try {
            (arg0 as c1.t_2).A(m1.g_2(e5.j_2(context, session), true, -1784282257))
            (arg3 as c1.i2_2).M()
        } catch (e: CancellationException) {
            // cancellation ends recomposition quietly
        } catch (e: Throwable) {
            session.a(context, e)
            (arg4 as l5.c0_2).cancel("Error in recomposition coroutine", e)
        }
        return Unit
    }

    /**
     * Calls the service with the request and the view model's extended flag. On success the
     * response becomes content tagged with the current mode and the current time, which is cached
     * and published. On failure only the status changes to FAILED and the previous content stays.
     */
    private suspend fun requestContent(): Any? {
        val viewModel = arg4 as GeneratorViewModel
        val result = viewModel.service.t(arg0 as String, viewModel.extended)
        val key = arg1 as String
        result.onSuccess { response ->
            val content = GeneratedContent(
                key,
                response.content,
                viewModel.content.value.mode,
                response.count,
                System.currentTimeMillis(),
                true,
            )
            // Cache failures other than cancellation are ignored, so the new content still reaches
            // the UI.
            try {
                ServiceLocator.contentCache().save(key, content)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // caching is best effort
            }
            // Content is set before the status, so anything that reacts to SUCCESS already sees
            // the new content.
            viewModel.content.value = content
            viewModel.status.value = RequestStatus.SUCCESS
        }
        // A Result is either success or failure, so only one of the two branches runs.
        if (result.exceptionOrNull() != null) {
            viewModel.status.value = RequestStatus.FAILED
        }
        return Unit
    }

    /**
     * On a failed purchase the state only clears isPurchasing and shows the service error, or
     * "Purchase failed" when it has none, and nothing else is refreshed.
     */
    private suspend fun purchaseItem(): Any? {
        val uid = arg0 as String
        val item = arg3 as ShopItem
        val viewModel = arg4 as ShopViewModel
        val result = ServiceLocator.shopService().purchase(uid, item, viewModel.sandbox)
        if (!result.status.success) {
            viewModel.state.update {
                it.copy(isPurchasing = false, message = result.status.error ?: "Purchase failed")
            }
            return Unit
        }
        // Each unlocked id is written to the settings data store through its own EditTask before
        // the wallet is read again.
        for (id in result.unlockedIds) {
            u0.i.e(viewModel.settings.dataStore, EditTask(id, null, 8))
        }
        // Coins, owned items and equipped items are read again from the services instead of being
        // changed locally, so the state reflects what the services now report.
        val wallet = ServiceLocator.walletService().getWallet(uid)
        val owned = ServiceLocator.shopService().ownedItems(uid)
        val equipped = ServiceLocator.shopService().equippedItems(uid)
        // Unlocked ids with no match in RewardCatalog are skipped.
        val rewards = result.unlockedIds.mapNotNull { id -> RewardCatalog.rewards.firstOrNull { it.id == id } }
        // The "Purchased <name>" message appears only when no reward was unlocked; otherwise the
        // message is null and the rewards list is filled.
        viewModel.state.update {
            it.copy(
                coins = wallet.coins,
                ownedIds = owned,
                equippedIds = equipped,
                isPurchasing = false,
                message = if (rewards.isEmpty()) "Purchased " + item.name else null,
                unlockedRewards = rewards,
            )
        }
        // DataChangeNotifier.notifyChanged is called only after the new state is in place.
        DataChangeNotifier.notifyChanged()
        val bundle = Bundle()
        bundle.putString("item_name", item.itemId)
        bundle.putString("virtual_currency_name", "coins")
        bundle.putLong("value", item.price)
        // The analytics event carries the item id, "coins" and the price. runCatching keeps an
        // analytics failure from failing an already completed purchase.
        runCatching { DateSeparator.analytics?.logEvent("spend_virtual_currency", bundle) }
        return Unit
    }

    /**
     * Registers the observer from arg1 with the tracker of the database in arg0, forwards one
     * computed result per notification from arg2 to arg4, and passes the observer to tracker.b
     * when the loop ends.
     */
    private suspend fun observeTables(): Any? {
        val observer = arg1 as qa.c_2
        val tracker = (arg0 as WorkDatabase_Impl).d
        // views are resolved to the tables they read from
        val names = buildSet {
            // Each name is lowercased with Locale.US to look it up in tracker.c. A hit adds every
            // name listed under it, a miss keeps the name as given, and the set drops repeats.
            for (table in observer.b as Array<String>) {
                if (tracker.c.containsKey(table.lowercase(Locale.US))) {
                    addAll(tracker.c[table.lowercase(Locale.US)]!! as Collection<String>)
                } else {
                    add(table)
                }
            }
        }.toTypedArray()
        // Every resolved name needs an id in tracker.d. Example: a name Foo with no entry throws
        // "There is no table with name Foo".
        val tableIds = names.map { name ->
            tracker.d[name.lowercase(Locale.US)] as Int?
                ?: throw IllegalArgumentException("There is no table with name $name")
        }.toIntArray()
        val wrapper = q9.h_2(observer, tableIds, names)
        // Under the lock on tracker.j, an observer that is already registered returns its earlier
        // wrapper and changes nothing. Otherwise a new entry is appended to the linked list: the
        // count goes up, an empty list gets the entry as both head and tail, else it is linked
        // after the old tail. null marks a new registration.
        val existing = synchronized(tracker.j) {
            val observers = tracker.j
            val entry = observers.d(observer)
            if (entry != null) {
                entry.b
            } else {
                val newEntry = n.c_2(observer, wrapper)
                observers.d++
                val last = observers.b
                if (last == null) {
                    observers.a = newEntry
                    observers.b = newEntry
                } else {
                    last.c = newEntry
                    newEntry.d = last
                    observers.b = newEntry
                }
                null
            }
        } as q9.h_2?
        if (existing == null) {
            // Only a new registration raises per-table counts. A table whose count goes from 0 to
            // 1 sets tableTracker.b and asks for a sync, so a second observer of the same table
            // does not.
            val tableTracker = tracker.i
            val ids = tableIds.copyOf()
            var needsSync = false
            synchronized(tableTracker) {
                for (id in ids) {
                    val counts = tableTracker.c as LongArray
                    val previous = counts[id]
                    counts[id] = previous + 1
                    if (previous == 0L) {
                        tableTracker.b = true
                        needsSync = true
                    }
                }
            }
            // The sync runs only when the database handle exists and is open.
            if (needsSync) {
                val database = tracker.a
                val sqlite = database.a
                if (sqlite != null && sqlite.a.isOpen) {
                    tracker.d(database.h().r())
                }
            }
        }
        // Each item received from arg2 causes one call on arg3, and its result is sent to arg4.
        // send suspends while that channel is full, so the loop keeps pace with its consumer.
        try {
            val results = arg4 as SendChannel<Any?>
            for (notification in arg2 as ReceiveChannel<*>) {
                results.send((arg3 as qa.r_2).call())
            }
        } finally {
            // Being in finally, this runs whether the loop ends by channel close, cancellation or
            // an error.
            tracker.b(observer)
        }
        return Unit
    }

    /**
     * For each item, one more queued item, if ready, replaces it, and a new coroutine is launched;
     * earlier launches keep running. Example: with A, B and C queued, A is taken, B replaces it
     * and is launched; then C is taken and launched, so A is skipped.
     */
    private suspend fun launchForLatest(scope: CoroutineScope): Any? {
        val channel = arg1 as ReceiveChannel<*>
        for (item in channel) {
            // skip to the newest value when more are already queued
            val latest = channel.tryReceive().getOrNull() ?: item
            scope.launch(
                block = androidx.lifecycle.o0_2(latest, arg2 as r.b_2, arg3 as c1.h1_2<Any?>, arg4 as c1.h1_2<Any?>, null, 21) as suspend CoroutineScope.() -> Unit,
            )
        }
        return Unit
    }

    /**
     * Swaps a mutator tied to the caller's Job into the shared reference, cancels the one it
     * replaced, then runs the block under mutex.b so blocks run one at a time.
     */
    private suspend fun runMutation(scope: CoroutineScope): Any? {
        val mutex = arg3 as r.n0_2
        // The !! needs the scope's context to carry a Job.
        val mutator = r.m0_2(scope.coroutineContext[Job]!!)
        val current = mutex.a as AtomicReference<r.m0_2?>
        // compareAndSet retries when another caller swapped in a mutator between the read and the
        // write.
        while (true) {
            val previous = current.get()
            if (previous != null && r.k0_2.Default < r.k0_2.Default) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(previous, mutator)) {
                // The earlier mutator is cancelled only after this one is installed.
                previous?.a?.cancel(r.l0_2("Mutation interrupted"))
                break
            }
        }
        // withLock waits until any earlier block still holding the lock finishes or unwinds from
        // its cancellation.
        return mutex.b.withLock {
            try {
                (arg4 as suspend () -> Any?)()
            } finally {
                // Clears the reference only while it still holds this mutator. If a newer mutator
                // has replaced it, the loop stops at once and leaves the newer one in place.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        }
    }

    /**
     * Wraps the pointer scope from arg0 in v.n1_2 and passes the coroutine scope, that wrapper and
     * the four callbacks from arg1 to arg4 to v.u2.e, with the pointer scope as its first
     * argument.
     */
    private suspend fun detectPresses(scope: CoroutineScope): Any? {
        val pointerScope = arg0 as m2.y_2
        val pressScope = v.n1_2(pointerScope)
        v.u2.e(
            pointerScope,
            v.o2(
                scope,
                pressScope,
                arg1 as Function1<*, *>,
                arg2 as Function1<*, *>,
                arg3 as Function3<*, *, *, *>,
                arg4 as Function1<*, *>,
                null,
            ),
        )
        return Unit
    }

    /**
     * Each repository read is wrapped on its own, so a failure gives null, an empty list or false
     * without stopping the others. The state is then updated once, with isLoading cleared.
     */
    private suspend fun computeDailyStats(): Any? {
        val uid = arg0 as String
        val viewModel = arg4 as HomeViewModel
        val repository = viewModel.repository
        val profile = runCatching { repository.getUserProfile(uid) }.getOrNull()
        val workoutHistory = runCatching { repository.getWorkoutHistory(uid) }.getOrDefault(emptyList())
        val achievements = runCatching { repository.getAchievements(uid) }.getOrDefault(emptyList())
        val logs = runCatching { repository.getTodayLogs(uid) }.getOrDefault(emptyList())
        val checkedInToday = runCatching { repository.isCheckedInToday(uid) }.getOrDefault(false)
        // Logs are split by their type string, and entries of any other type are ignored.
        val walking = logs.filter { it["type"] as? String == "walking" }
        val food = logs.filter { it["type"] as? String == "food" }
        val water = logs.filter { it["type"] as? String == "water" }
        // Sums count a missing or non-Long field as 0. Example: water logs with amounts 250 and
        // 500 plus one without an amount give waterAmount 750.
        viewModel.state.update {
            it.copy(
                isLoading = false,
                profile = profile,
                workoutHistory = workoutHistory,
                achievements = achievements,
                foodLogs = food,
                steps = walking.sumOf { entry -> (entry["steps"] as? Long)?.toInt() ?: 0 },
                calories = food.sumOf { entry -> (entry["calories"] as? Long)?.toInt() ?: 0 },
                mealCount = food.size,
                waterAmount = water.sumOf { entry -> (entry["amount"] as? Long)?.toInt() ?: 0 },
                checkedInToday = checkedInToday,
            )
        }
        return Unit
    }

    /**
     * Repository calls are not wrapped here, so an exception propagates to the caller and the
     * closing state update does not run.
     */
    private suspend fun fetchLeaderboardUsers(): Any? {
        val viewModel = arg4 as LeaderboardViewModel
        viewModel.state.update { it.copy(isLoading = true) }
        val friendIds = viewModel.repository.getFriendIds(viewModel.currentUid())
        // Friends are fetched one after another. A friend with no leaderboard record becomes
        // LeaderboardUser(uid), so every friend id appears in the list.
        val users = friendIds.map { uid ->
            viewModel.repository.getLeaderboardUser(uid) ?: LeaderboardUser(uid)
        }
        // The list is sorted with ListComparator(9) before it is published.
        val sorted = users.sortedWith(ListComparator(9))
        viewModel.state.update { it.copy(isLoading = false, users = sorted) }
        return Unit
    }

    /**
     * Marks the state as submitting, sends the feedback and reports the outcome with a message;
     * isSubmitting is cleared only on failure.
     */
    private suspend fun submitFeedback(): Any? {
        val viewModel = arg2 as SubmissionViewModel
        val state = viewModel.state
        state.update { it.copy(isSubmitting = true) }
        val type = arg0 as String
        val title = arg1 as String
        val message = arg3 as String
        val extra = arg4 as String
        val result = runCatching {
            val repository = viewModel.repository
            val uid = viewModel.currentUid()
            // The name falls back from the account display name to the part of the email before
            // "@", and then to "User".
            val displayName = repository.auth.currentUser?.displayName
                ?: repository.auth.currentUser?.email?.substringBefore("@")
                ?: "User"
            // Title and message are trimmed; type and extra are passed as given.
            repository.submitFeedback(uid, displayName, type, title.trim(), message.trim(), extra)
        }
        if (result.isSuccess) {
            // The follow-up ScreenTask is launched only for a non-blank uid.
            if (viewModel.currentUid().isNotBlank()) {
                launchSafely(viewModel, ScreenTask(viewModel, null, 21))
            }
            state.update { it.copy(submitted = true) }
            viewModel.showMessage("Submitted \u2014 thank you!")
        }
        if (result.exceptionOrNull() != null) {
            state.update { it.copy(isSubmitting = false) }
            viewModel.showMessage("Failed to submit")
        }
        return Unit
    }

    /**
     * Typing is stopped, both the local job and the stored flag, before sending or editing.
     */
    private suspend fun sendDirectMessage(): Any? {
        val conversationId = arg0 as String
        val viewModel = arg2 as MessagesViewModel
        val repository = viewModel.repository
        viewModel.typingJob?.cancel()
        repository.setTyping(conversationId, viewModel.currentUid(), false)
        // A null editing message means a new message is sent; otherwise only the text of the
        // edited message changes.
        val editing = arg3 as DirectMessage?
        if (editing == null) {
            val text = arg1 as String
            val replyTo = arg4 as DirectMessage?
            runCatching {
                val sender = viewModel.repository
                val uid = viewModel.currentUid()
                // A message without a reply sends empty reply fields.
                val replyId = replyTo?.id ?: ""
                // Preview rules: an image reply shows the photo label, a gift shows its text or
                // the gift label when blank, and any other type shows its first 120 characters, so
                // a 300-character text is cut to 120.
                val replyPreview = when {
                    replyTo == null -> ""
                    replyTo.type == "image" -> "\ud83d\udcf7 Photo"
                    replyTo.type == "gift" -> replyTo.text.ifBlank { "\ud83c\udf81 Gift" }
                    else -> replyTo.text.take(120)
                }
                // The sender's own message is named "You"; anyone else takes the active
                // conversation's other name, or an empty string.
                val replyName = when {
                    replyTo == null -> ""
                    replyTo.senderUid == viewModel.currentUid() -> "You"
                    else -> viewModel.state.value.activeConversation?.otherName ?: ""
                }
                sender.sendMessage(
                    conversationId,
                    uid,
                    text,
                    replyToId = replyId,
                    replyPreview = replyPreview,
                    replyToName = replyName,
                )
            }.onFailure { viewModel.showError("Failed to send") }
        } else {
            val text = arg1 as String
            runCatching { repository.editMessage(conversationId, editing.id, text) }
                .onFailure { viewModel.showError("Failed to edit") }
        }
        return Unit
    }

    /**
     * isLoading is cleared whether or not the conversation could be created.
     */
    private suspend fun startConversation(): Any? {
        val viewModel = arg2 as MessagesViewModel
        viewModel.state.update { it.copy(isLoading = true) }
        val otherUid = arg0 as String
        val otherName = arg1 as String
        val otherPhoto = arg3 as String
        val conversationId = runCatching {
            val repository = viewModel.repository
            val uid = viewModel.currentUid()
            val myName = viewModel.displayName()
            val myPhoto = viewModel.repository.auth.currentUser?.photoUrl?.toString() ?: ""
            repository.getOrCreateConversation(uid, otherUid, myName, myPhoto, otherName, otherPhoto)
        }.getOrNull()
        viewModel.state.update { it.copy(isLoading = false) }
        if (conversationId == null) {
            viewModel.showError("Could not start conversation")
            return Unit
        }
        // A conversation already in the state with the same id is preferred; otherwise a minimal
        // one is built from the other user's id, name and photo.
        val conversation = viewModel.state.value.conversations.firstOrNull { it.id == conversationId }
            ?: Conversation(conversationId, otherUid, otherName, otherPhoto)
        // The conversation is opened first and then handed to the callback in arg4.
        viewModel.openConversation(conversation)
        (arg4 as (Conversation) -> Unit)(conversation)
        return Unit
    }

    private suspend fun saveWalkSession(): Any? {
        val uid = arg0 as String
        val session = arg3 as WalkSession
        // The tracker is reset, the reward requested and the change announced only after the
        // session save succeeds.
        val result = runCatching { FirestoreRepository.instance.saveWalkSession(uid, session) }
        if (result.isSuccess) {
            val viewModel = arg4 as WalkViewModel
            viewModel.tracker.reset()
            // A failed reward submission is ignored, and lastReward keeps its old value.
            runCatching {
                ServiceLocator.walkService.api.submitWalk(uid, session.steps, session.startTs, session.endTs)
            }.onSuccess { reward ->
                viewModel.rewards.update { it.copy(lastReward = reward.earned) }
            }
            DataChangeNotifier.notifyChanged()
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Only a failed save is recorded, and the recording call is itself wrapped so it
            // cannot throw here.
            runCatching { FirebaseCrashlytics.getInstance().recordException(error) }
        }
        return Unit
    }

    /**
     * Suspends until the map from arg0 is ready, builds a composition on it and keeps it running
     * until the caller is cancelled. awaitCancellation never returns normally, so composition.a()
     * in finally is the only way out.
     */
    private suspend fun runSuspendTask(): Any? {
        val mapView = arg0 as ud.b_2
        val map = suspendCoroutine<ud.a_2> { continuation ->
            val callback = xf.u_2(continuation)
            // The check runs inside the suspendCoroutine block, on the caller's thread, and throws
            // unless that is the main thread.
            Preconditions.checkMainThread("getMapAsync() must be called on the main thread")
            val delegate = mapView.a
            // With a delegate already made, the callback goes to it at once; otherwise it is
            // queued in delegate.i.
            val created = delegate.a as p7.c0_2?
            if (created != null) {
                created.v(callback)
            } else {
                (delegate.i as ArrayList<Any?>).add(callback)
            }
        }
        // The applier and the composition take the map, the map view and the values from arg1 and
        // arg2; arg3 and arg4 feed the content.
        val applier = xf.w_2(map, mapView, arg1 as xf.y_2)
        val composition = c1.t_2(arg2 as c1.k0_2, applier)
        return try {
            composition.A(m1.g_2(ah.b_2(23, arg3 as xf.z0_2, arg4 as Function2<*, *, *>), true, 704030801))
            awaitCancellation()
        } finally {
            composition.a()
        }
    }
}
