/*
 * Routes calls from many callback interfaces to one target object: each override casts target, and
 * usually its argument, to the type it expects and forwards to a static helper or to the target
 * itself. The tag is fixed at construction and picks the branch in methods that have several.
 * Methods without a branch (onFailure, accept, matches, buildSequence, create) ignore the tag. If
 * target is not the type a method expects, the cast throws ClassCastException, so each instance
 * only works for the interface its tag and target were built for.
 */
package app.callbacks

import codec.CodecInfo
import codec.CodecScorer
import codec.CodecSupport
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import consumers.ValueConsumer
import entries.ListEntry
import events.ValueListener
import handlers.SuccessHandler
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import lists.ReadOnlyList
import lists.ReadOnlyListBuilder
import lists.ReadOnlyLists
import mapping.ValueMapper
import media.FormatGroup
import media.TrackFormat
import observers.ChangeObserver
import okhttp3.Call
import okhttp3.EventListener
import payload.Payload
import payload.PayloadMapper
import push.TopicSubscriber
import registry.ObserverRegistry
import tracks.CandidateTrack
import tracks.CandidateTrackFactory
import tracks.SelectionParameters
import writes.WriteObserver

// One object serving several callback interfaces; [tag] selects which action runs on [target].
class SwitchingCallback(
    val target: Any,
    val tag: Int
) : SuccessContinuation<Any?, Any?>, OnFailureListener, OnSuccessListener<Any?>, CodecScorer,
    ValueListener, ValueMapper, EventListener.Factory, Deferred.DeferredHandler<Any?>, CandidateTrackFactory,
    Continuation<Any?, Any?>, ValueConsumer {

    /**
     * Tag 0 continues an App Check token through DefaultFirebaseAppCheck; every other tag treats
     * obj as a Play Integrity response.
     */
    override fun then(obj: Any?): Task<Any?> = when (tag) {
        0 -> DefaultFirebaseAppCheck.c(target as DefaultFirebaseAppCheck, obj as AppCheckToken)
        else -> PlayIntegrityAppCheckProvider.d(
            target as PlayIntegrityAppCheckProvider,
            obj as IntegrityTokenResponse
        )
    }

    /**
     * Task continuation: tags 15, 16 and 18 pick their helpers, and any other tag expects target
     * to be a Runnable.
     */
    override fun then(task: Task<Any?>): Any? = when (tag) {
        15 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
        16 -> Utils.a(target as CountDownLatch, task)
        18 -> CrashlyticsWorker.b(target as Callable<*>, task)
        else -> CrashlyticsWorker.a(target as Runnable, task)
    }

    /**
     * Builds one CandidateTrack per track in the group, for track indices 0 until group.length, so
     * formatSupport must hold at least group.length entries or indexing throws.
     */
    override fun buildSequence(index: Int, group: FormatGroup, formatSupport: IntArray): ReadOnlyList {
        val self = target as SelectionParameters
        val builder = ReadOnlyLists.builder()
        repeat(group.length) { trackIndex ->
            builder.add(CandidateTrack(index, group, trackIndex, self, formatSupport[trackIndex]))
        }
        return builder.build()
    }

    /**
     * Appends each received entry to the shared builder held in target.
     */
    override fun accept(obj: Any?) {
        (target as ReadOnlyListBuilder).add(obj as ListEntry)
    }

    /**
     * Tag 7 maps a session event through the logger; any other tag only type-checks target and obj
     * and returns obj.
     */
    override fun apply(obj: Any?): Any? = when (tag) {
        7 -> EventGDTLogger.a(target as EventGDTLogger, obj as SessionEvent)
        else -> {
            target as PayloadMapper
            obj as Payload
        }
    }

    /**
     * Scores a codec against the target format: 1 when it can play the format, else 0.
     */
    override fun matches(t: Any?): Int {
        val format = target as TrackFormat
        val codecInfo = t as CodecInfo
        // A codec qualifies by either the format's own MIME type or CodecSupport's alternative
        // one, and must still pass supportsFormat; a matching type with a failed support check
        // scores 0.
        return if (codecInfo.mimeType == format.mimeType || codecInfo.mimeType == CodecSupport.alternativeMimeType(format)) {
            if (codecInfo.supportsFormat(format, false)) 1 else 0
        } else 0
    }

    /**
     * Every call gets the same listener instance, so that listener sees events from all calls.
     */
    override fun create(call: Call): EventListener {
        val self = target as EventListener
        return self
    }

    fun register() {
        when (tag) {
            2 -> {
                val listener = target as ChangeObserver
                // The collection is replaced with a combined one while holding the registry lock,
                // so concurrent registrations cannot overwrite each other.
                synchronized(ObserverRegistry.lock) {
                    ObserverRegistry.sessionListeners = ObserverRegistry.sessionListeners + listener
                }
                // Change notification happens after the lock is released, and only for session
                // listeners; write observers are added without notifying.
                ObserverRegistry.notifyChanged()
            }
            else -> {
                val walkListener = target as WriteObserver
                synchronized(ObserverRegistry.lock) {
                    ObserverRegistry.callbacks = ObserverRegistry.callbacks + walkListener
                }
            }
        }
    }

    /**
     * Tag 12 hands the provider to the native component proxy; any other tag treats target as the
     * remote config listener.
     */
    override fun handle(deferred: Provider<Any?>) {
        when (tag) {
            12 -> CrashlyticsNativeComponentDeferredProxy.b(
                target as CrashlyticsNativeComponentDeferredProxy,
                deferred
            )
            else -> RemoteConfigDeferredProxy.a(
                target as CrashlyticsRemoteConfigListener,
                deferred
            )
        }
    }

    /**
     * Failures always go to the token refresher; the tag is not consulted.
     */
    override fun onFailure(exception: Exception) {
        DefaultTokenRefresher.a(target as DefaultTokenRefresher, exception)
    }

    override fun onSuccess(obj: Any?) {
        when (tag) {
            // Tag 4 passes a topic subscriber to FirebaseMessaging; other tags invoke the target
            // handler with the raw result.
            4 -> FirebaseMessaging.f(target as FirebaseMessaging, obj as TopicSubscriber)
            else -> (target as SuccessHandler).invoke(obj)
        }
    }
}
