/*
 * Hosts many unrelated two-argument suspend bodies in one SuspendLambda subclass, and caseIndex
 * picks which body runs. A caller invokes an instance; invoke calls create to build a fresh copy
 * carrying the new receiver (or the existing one), the same capturedArg and the completion, then
 * runs invokeSuspend on that copy with a successful Unit result. The bodies cover lifecycle
 * observer registration, identity preference edits, interruptible blocking work, media and audio
 * playback, view model refresh triggers, widget preference and state rebuilding, ranking
 * comparison, and bitmap export and rendering. No state is shared between bodies except through
 * the objects passed in as receiver and capturedArg.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package androidx.lifecycle

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.glance.SessionWorker
import androidx.media3.exoplayer.ExoPlayer
import app.flow.Ranked
import app.flow.RankedItem
import app.glance.WidgetSnapshot
import app.maps.util.decodeScaledImageBase64
import app.user.AppViewModel
import app.widget.WidgetEntry
import app.widget.WidgetState
import com.solleza.strengthbuilder.model.WalkSession
import com.solleza.strengthbuilder.widget.StepsWidgetReceiver
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadState
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

// Several suspend lambda bodies share this class; caseIndex selects the body that runs.
class TaskSuspendLambda(
    var receiver: Any?,
    val capturedArg: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion),
    Function2<Any?, Continuation<Any?>, Any?> {

  /**
   * Secondary form for bodies with no receiver at construction; receiver stays null until create
   * supplies one or copies this null.
   */
  constructor(capturedArg: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
      this(null, capturedArg, completion, caseIndex)

  @Suppress("UNCHECKED_CAST")
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    // result.getOrThrow() opens each branch, so a failed Result is rethrown before any side effect
    // happens.
    return when (caseIndex) {
      0 -> {
        result.getOrThrow()
        val scope = receiver as CoroutineScope
        val binding = capturedArg as LifecycleCoroutineScopeImpl
        val registry = binding.lifecycle
        // In Lifecycle.State order only DESTROYED ranks below INITIALIZED, so the scope is
        // cancelled only when the lifecycle is already destroyed; otherwise the binding starts
        // observing it.
        if (registry.currentState >= Lifecycle.State.INITIALIZED) {
          registry.addObserver(binding)
        } else {
          scope.coroutineContext.cancel(null)
        }
        kotlin.Unit
      }
      4 -> {
        result.getOrThrow()
        val prefs = receiver as MutablePreferences
        val identity = capturedArg as app.profile.IdentityConfig
        prefs[profile.IdentityStore.NAME_EFFECT_KEY] = identity.nameEffect.name
        prefs[profile.IdentityStore.TEXT_GRADIENT_KEY] = identity.textGradient.name
        val titleId = identity.titleId
        val countryCode = identity.countryCode
        val musicTrackId = identity.musicTrackId
        // Nullable identity fields are removed rather than written, so clearing a title, country
        // or track in the config also clears the stored value instead of leaving the old one
        // behind.
        if (titleId == null) {
          prefs.remove(profile.IdentityStore.TITLE_ID_KEY)
        } else {
          prefs[profile.IdentityStore.TITLE_ID_KEY] = titleId
        }
        if (countryCode == null) {
          prefs.remove(profile.IdentityStore.COUNTRY_CODE_KEY)
        } else {
          prefs[profile.IdentityStore.COUNTRY_CODE_KEY] = countryCode
        }
        prefs[profile.IdentityStore.SHOW_COUNTRY_KEY] = identity.showCountry
        prefs[profile.IdentityStore.CARD_STYLE_KEY] = identity.cardStyle.name
        if (musicTrackId == null) {
          prefs.remove(profile.IdentityStore.MUSIC_TRACK_KEY)
        } else {
          prefs[profile.IdentityStore.MUSIC_TRACK_KEY] = musicTrackId
        }
        kotlin.Unit
      }
      5 -> {
        result.getOrThrow()
        val prefs = receiver as MutablePreferences
        val next = capturedArg as app.profile.CardStyle
        prefs[profile.IdentityStore.CARD_STYLE_KEY] = next.name
        kotlin.Unit
      }
      // Cases 5, 6 and 7 each overwrite one enum-name preference and leave the other identity keys
      // untouched.
      6 -> {
        result.getOrThrow()
        val prefs = receiver as MutablePreferences
        val next = capturedArg as app.profile.RouteTarget
        prefs[profile.IdentityStore.NAME_EFFECT_KEY] = next.name
        kotlin.Unit
      }
      7 -> {
        result.getOrThrow()
        val prefs = receiver as MutablePreferences
        val next = capturedArg as app.profile.UpdateRequest
        prefs[profile.IdentityStore.TEXT_GRADIENT_KEY] = next.name
        kotlin.Unit
      }
      8 -> {
        result.getOrThrow()
        // The job is read from the receiving scope's context so ThreadState can tie cancellation
        // of that job to an interrupt of the current thread.
        val context = (receiver as CoroutineScope).coroutineContext
        val block = capturedArg as () -> Any?
        // Runs the blocking block so that cancelling the job interrupts the running thread.
        try {
          val threadState = ThreadState()
          threadState.setup(context.job)
          try {
            block()
          } finally {
            // Cleared in finally so an interrupt raised for cancellation does not stay set on the
            // thread after the block ends, whether it returned or threw.
            threadState.clearInterrupt()
          }
        } catch (e: InterruptedException) {
          // An interrupt is reported as cancellation, so callers see the coroutine cancelled
          // rather than a raw InterruptedException; the block's own value is the branch result
          // otherwise.
          throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
        }
      }
      11 -> {
        result.getOrThrow()
        val player = capturedArg as ExoPlayer
        // Failures from stop or release are swallowed, so the branch always completes with Unit.
        runCatching {
          player.stop()
          player.release()
        }
        kotlin.Unit
      }
      12 -> {
        result.getOrThrow()
        val vm = receiver as app.gifts.ProfileViewModel
        val userId = capturedArg as String
        vm.refreshUser(userId, false)
        kotlin.Unit
      }
      17 -> {
        result.getOrThrow()
        val state = capturedArg as androidx.compose.runtime.State<app.user.ExploreUiState>
        // Both the captured UI state and the view model's live state must show no load in
        // progress, which keeps a second popular-list load from starting while one is running.
        if (state.value.popular.isEmpty() && !state.value.popularLoading) {
          val vm = receiver as app.user.MapViewModel
          if (!vm.uiState.value.popularLoading) {
            app.geo.LifecycleLaunch.launchInLifecycle(vm) { app.flow.BackgroundTask(vm, null, 23).invoke(null) }
          }
        }
        kotlin.Unit
      }
      18 -> {
        result.getOrThrow()
        val vm = receiver as app.user.MapViewModel
        val visited = capturedArg as Set<*>
        // A claim is launched only when territory is neither loading nor already being claimed, so
        // repeated triggers with the same visited set don't start overlapping claims.
        if (!vm.uiState.value.territoryLoading) {
          if (!vm.uiState.value.claiming) {
            app.geo.LifecycleLaunch.launchInLifecycle(vm, app.glance.ClaimTerritoryCoroutine(vm, visited as Set<String>))
          }
        }
        kotlin.Unit
      }
      19 -> {
        result.getOrThrow()
        val flag = capturedArg as androidx.compose.runtime.MutableState<*>
        val submitted = (flag.value as app.user.FeedbackUiState).submitted
        // Once a submission has been seen, the flag is reset to false so the submitted state is
        // not acted on again.
        if (submitted) {
          val vm = receiver as app.user.SessionViewModel
          (vm.uiState as kotlinx.coroutines.flow.MutableStateFlow<app.user.FeedbackUiState>).update { feedbackState -> feedbackState.copy(submitted = false) }
        }
        kotlin.Unit
      }
      21 -> {
        result.getOrThrow()
        val vm = receiver as AppViewModel
        val value = (capturedArg as androidx.compose.runtime.MutableState<*>).value as Number
        // toInt truncates, so a stored goal of 8000 and a value of 8000.7 compare equal and
        // nothing is updated or reloaded.
        val step = value.toInt()
        if (step != vm.mealState.value.stepGoal) {
          vm.mealState.update { it.copy(stepGoal = step) }
          // Both loads are launched only after the new goal is written into mealState, so they see
          // the updated step goal.
          app.geo.LifecycleLaunch.launchInLifecycle(vm) { app.user.LoadStateLambda(2, this, vm).run() }
          app.geo.LifecycleLaunch.launchInLifecycle(vm) { app.user.LoadStateLambda(0, this, vm).run() }
        }
        kotlin.Unit
      }
      10 -> {
        result.getOrThrow()
        val request = capturedArg as app.audio.ProfileTrack
        // The asset prefix is stripped before the cache lookup; any exception while loading
        // becomes null and stops playback for this track id.
        val audioData = runCatching { app.audio.SynthCache.load(request.asset.removePrefix("synth:")) }.getOrNull()
        if (audioData == null) {
          app.audio.AudioPlayer.stopIfCurrent(request.trackId)
          kotlin.Unit
        } else {
          val track = runCatching { app.audio.AudioPlayer.createTrack(audioData) }.getOrNull()
          if (track == null) {
            app.audio.AudioPlayer.stopIfCurrent(request.trackId)
            kotlin.Unit
          } else synchronized(app.audio.AudioPlayer) {
            if (app.audio.AudioPlayer.currentTrackId != request.trackId) {
              runCatching { track.release() }
              kotlin.Unit
            } else {
              app.audio.AudioPlayer.track = track
              runCatching { track.play() }
              app.audio.AudioPlayer.playbackState.value = app.audio.PlaybackState(request.trackId)
              kotlin.Unit
            }
          }
        }
      }
      9 -> {
        result.getOrThrow()
        val registry = receiver as app.task.TaskRegistry
        val request = capturedArg as SessionWorker
        // Returns the session stored under the worker's key, or null when the registry holds none.
        registry.sessions[request.key]
      }
      3 -> {
        result.getOrThrow()
        val current = receiver as WidgetState
        val snapshot = capturedArg as WidgetSnapshot
        val updated = current.toBuilder().apply {
          // Entries are cleared and rebuilt from the snapshot; for keyIndexes {a→0, b→1} and
          // usedIndexes {1}, only the entry b→1 survives.
          count = current.count
          clearEntries()
          snapshot.keyIndexes.forEach { (key, value) ->
            if (value in snapshot.usedIndexes) {
              addEntry(WidgetEntry.newBuilder().apply {
                setKey(key)
                setValue(value)
              }.build())
            }
          }
        }.build()
        updated
      }
      16 -> {
        result.getOrThrow()
        val left = receiver as Ranked
        // False for any Ranked that isn't a RankedItem; otherwise true when its rank is at most
        // the captured item's rank, so equal ranks count as true.
        left is RankedItem && left.rank <= (capturedArg as RankedItem).rank
      }
      1 -> {
        result.getOrThrow()
        val editor = (receiver as Preferences).toMutablePreferences()
        val widgets = capturedArg as ArrayList<StepsWidgetReceiver>
        // Stores the set of receiver class names, then one entry per receiver mapping its
        // canonical name to its provider's canonical name; a receiver or provider class without a
        // canonical name aborts the edit with IllegalArgumentException.
        editor[app.glance.ProviderQuery.RECEIVERS_KEY] = widgets.map { it.javaClass.name }.toSet()
        widgets.forEach { widget ->
          editor[app.glance.ProviderQuery.keyFactory.keyFor(widget.javaClass.canonicalName ?: throw IllegalArgumentException("no receiver name"))] = widget.glanceAppWidget.javaClass.canonicalName ?: throw IllegalArgumentException("no provider name")
        }
        editor.toPreferences()
      }
      20 -> {
        result.getOrThrow()
        (receiver as androidx.compose.runtime.MutableState<Boolean>).value = false
        (capturedArg as androidx.compose.runtime.MutableFloatState).floatValue = 0.0f
        kotlin.Unit
      }
      13 -> {
        result.getOrThrow()
        val scope = receiver as CoroutineScope
        val refresher = capturedArg as app.lambda.WidgetRefresher
        // Taking the previous job and clearing the slot at once hands it to the new job's body,
        // and the slot stays empty until the new job is stored.
        val previous = refresher.pendingJob.getAndSet(null) as Job?
        val pending = refresher.pendingJob
        val job = scope.launch(block = app.routes.ProfileFieldsContinuation(previous, refresher, null, 21) as suspend CoroutineScope.() -> Unit)
        var stored = true
        // Retries storing the new job while the slot is empty; if another job is stored first,
        // this one is not stored and the branch returns false.
        while (!pending.compareAndSet(null, job)) {
          if (pending.get() != null) {
            stored = false
            break
          }
        }
        stored
      }
      2 -> {
        result.getOrThrow()
        val prefs = receiver as Preferences
        val installed = capturedArg as Set<String>
        // With no receiver set stored, the preferences are returned unchanged.
        val existing = prefs[app.glance.ProviderQuery.RECEIVERS_KEY]
        if (existing == null) {
          prefs
        } else {
          // For stored {A, B} and installed {A}, B is removed: the set becomes {A} and B's
          // provider entry is deleted; when nothing is removed the same prefs object is returned.
          val removed = existing.filter { it !in installed }
          if (removed.isEmpty()) {
            prefs
          } else {
            prefs.toMutablePreferences().apply {
              set(app.glance.ProviderQuery.RECEIVERS_KEY, existing - removed)
              removed.forEach { remove(app.glance.ProviderQuery.keyFactory.keyFor(it)) }
            }.toPreferences()
          }
        }
      }
      14 -> {
        result.getOrThrow()
        val context = receiver as Context
        val bitmap = capturedArg as Bitmap
        // RELATIVE_PATH and IS_PENDING need API 29 (Q), so older devices get false without writing
        // anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
          false
        } else {
          runCatching {
            // The current time in milliseconds keeps file names distinct between saves.
            val name = "walkora_walk_${System.currentTimeMillis()}.png"
            val values = android.content.ContentValues().apply {
              put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, name)
              put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/png")
              put(android.provider.MediaStore.Images.Media.RELATIVE_PATH, android.os.Environment.DIRECTORY_PICTURES + "/Walkora")
              // IS_PENDING set to 1 keeps the entry hidden from other apps until the bytes are
              // written; it is reset to 0 after compression.
              put(android.provider.MediaStore.Images.Media.IS_PENDING, 1)
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri == null) {
              false
            } else {
              val outputStream = resolver.openOutputStream(uri)
              if (outputStream == null) {
                false
              } else {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                outputStream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                values.clear()
                values.put(android.provider.MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
                true
              }
            }
          }.getOrElse { false }
        }
      }
      15 -> {
        result.getOrThrow()
        val context = receiver as Context
        val summary = capturedArg as WalkSession
        // A rendering failure yields null; otherwise the bitmap is marked as having alpha before
        // it is returned.
        runCatching { app.maps.util.WalkImages.renderSummaryCard(context, summary) }.getOrNull()?.apply { setHasAlpha(true) }
      }
      else -> {
        result.getOrThrow()
        val vm = receiver as AppViewModel
        val imageUri = capturedArg as String
        // contentResolver!! throws NullPointerException if the context has no resolver; cases not
        // listed above, including 22, end here.
        val contentResolver = vm.requireContext().contentResolver
        val uri = Uri.parse(imageUri)
        contentResolver!!.decodeScaledImageBase64(uri, 256, 70, 2)
      }
    }
  }

  /**
   * Copies capturedArg and caseIndex into a new instance; cases 12, 14, 15 and 17 to 21, along
   * with the fallback, keep this instance's receiver and ignore value, and the fallback always
   * builds caseIndex 22.
   */
  @Suppress("UNCHECKED_CAST")
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return when (caseIndex) {
      0 -> TaskSuspendLambda(value, capturedArg, completion as Continuation<Any?>, 0)
      1 -> TaskSuspendLambda(value, capturedArg, completion as Continuation<Any?>, 1)
      2 -> TaskSuspendLambda(value, capturedArg, completion as Continuation<Any?>, 2)
      3 -> TaskSuspendLambda(value, capturedArg, completion as Continuation<Any?>, 3)
      4 -> TaskSuspendLambda(value, capturedArg, completion as Continuation<Any?>, 4)
      5 -> TaskSuspendLambda(value, capturedArg, completion as Continuation<Any?>, 5)
      6 -> TaskSuspendLambda(value, capturedArg, completion as Continuation<Any?>, 6)
      7 -> TaskSuspendLambda(value, capturedArg, completion as Continuation<Any?>, 7)
      8 -> TaskSuspendLambda(value, capturedArg, completion as Continuation<Any?>, 8)
      9 -> TaskSuspendLambda(value, capturedArg, completion as Continuation<Any?>, 9)
      10 -> TaskSuspendLambda(value, capturedArg, completion as Continuation<Any?>, 10)
      11 -> TaskSuspendLambda(value, capturedArg, completion as Continuation<Any?>, 11)
      12 -> TaskSuspendLambda(this.receiver, capturedArg, completion as Continuation<Any?>, 12)
      13 -> TaskSuspendLambda(value, capturedArg, completion as Continuation<Any?>, 13)
      14 -> TaskSuspendLambda(this.receiver, capturedArg, completion as Continuation<Any?>, 14)
      15 -> TaskSuspendLambda(this.receiver, capturedArg, completion as Continuation<Any?>, 15)
      16 -> TaskSuspendLambda(value, capturedArg, completion as Continuation<Any?>, 16)
      17 -> TaskSuspendLambda(this.receiver, capturedArg, completion as Continuation<Any?>, 17)
      18 -> TaskSuspendLambda(this.receiver, capturedArg, completion as Continuation<Any?>, 18)
      19 -> TaskSuspendLambda(this.receiver, capturedArg, completion as Continuation<Any?>, 19)
      20 -> TaskSuspendLambda(this.receiver, capturedArg, completion as Continuation<Any?>, 20)
      21 -> TaskSuspendLambda(this.receiver, capturedArg, completion as Continuation<Any?>, 21)
      else -> TaskSuspendLambda(this.receiver, capturedArg, completion as Continuation<Any?>, 22)
    } as Continuation<Unit>
  }

  /**
   * Every branch does the same thing: it builds a fresh copy through create so each call has its
   * own receiver and completion, then runs its body at once with a successful Unit result.
   */
  override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
    return when (caseIndex) {
      0 -> (create(p1, p2) as TaskSuspendLambda).invokeSuspend(Result.success(kotlin.Unit))
      4 -> (create(p1, p2) as TaskSuspendLambda).invokeSuspend(Result.success(kotlin.Unit))
      5 -> (create(p1, p2) as TaskSuspendLambda).invokeSuspend(Result.success(kotlin.Unit))
      6 -> (create(p1, p2) as TaskSuspendLambda).invokeSuspend(Result.success(kotlin.Unit))
      7 -> (create(p1, p2) as TaskSuspendLambda).invokeSuspend(Result.success(kotlin.Unit))
      11 -> (create(p1, p2) as TaskSuspendLambda).invokeSuspend(Result.success(kotlin.Unit))
      12 -> (create(p1, p2) as TaskSuspendLambda).invokeSuspend(Result.success(kotlin.Unit))
      17 -> (create(p1, p2) as TaskSuspendLambda).invokeSuspend(Result.success(kotlin.Unit))
      18 -> (create(p1, p2) as TaskSuspendLambda).invokeSuspend(Result.success(kotlin.Unit))
      19 -> (create(p1, p2) as TaskSuspendLambda).invokeSuspend(Result.success(kotlin.Unit))
      21 -> (create(p1, p2) as TaskSuspendLambda).invokeSuspend(Result.success(kotlin.Unit))
      else -> (create(p1, p2) as TaskSuspendLambda).invokeSuspend(Result.success(kotlin.Unit))
    }
  }

}
