/*
 * Gives one abstract base a single untyped payload, `value`, whose runtime type is fixed by `kind`
 * at construction, and casts that payload as needed by each method family. A membership set fires
 * hooks when it becomes non-empty or empty again, a service host backs the context and scheduler
 * accessors, a list collects child records from a recursive source-tree search, and an int map
 * caches measured items. When the subclass is a PlayerImpl, reBindingAll swaps the whole playlist
 * and computes a masked PlaybackInfo locally. It then posts the change to the internal player's
 * handler and publishes the masked state.
 */
@file:Suppress("UNCHECKED_CAST")

package app.holder

import android.content.Context
import android.util.Pair
import analytics.Analytics
import app.dispatch3.Request
import callbacks.EventCallback
import clock.Clock
import collect.ImmutableList
import collect.RegularImmutableList
import collection.MutableIntMap
import com.google.android.gms.common.internal.Preconditions
import events.Event
import events.Update
import functions.Callback
import grouping.ItemSource
import items.Item
import layout.Measurable
import lazylayout.MeasureScope
import measurement.Config
import measurement.Logger
import measurement.Scheduler
import measurement.ServiceContext
import measurement.ServiceHost
import measurement.SessionInfo
import measurement.Settings
import media.IllegalSeekPositionException
import media.MediaItem
import media.Player
import media.Window
import mediasource.MediaPeriodId
import mediasource.MediaSource
import mediasource.ShuffleOrder
import mediasource.TrackGroupArray
import player.MediaSourceHolder
import player.MediaSourceHolderSnapshot
import player.MediaSourceListUpdateMessage
import player.PlaybackInfo
import player.PlayerImpl
import player.PlaylistTimeline
import records.SourceRecord
import runtime.Slots
import runtime.States
import tooling.SourceGroup
import tooling.SourceKey
import util.Assertions
import util.Util
import java.util.Arrays
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Random

abstract class BaseHolder : Player, ItemSource, ServiceContext {
    /**
     * Chooses the payload type; only kind 7 changes toString.
     */
    @JvmField
    val kind: Int
    /**
     * Every accessor casts this to the type it expects, so calling a method meant for another kind
     * throws ClassCastException.
     */
    @JvmField
    var value: Any?

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * Kind is fixed at 9; checkNotNull rejects a null host before it is stored.
     */
    constructor(host: ServiceHost) {
        this.kind = 9
        Preconditions.checkNotNull(host)
        value = host
    }

    /**
     * Kinds 1, 2, 3, 5 and 6 get fresh objects, kind 8 leaves value null, and any other kind gets
     * an identity-based set, so updateMembership compares elements by reference rather than
     * equals.
     */
    constructor(kind: Int) {
        this.kind = kind
        value = when (kind) {
            1 -> Any()
            2 -> MutableIntMap()
            3 -> Window()
            5 -> States.create(false)
            6 -> ArrayList<Any>()
            8 -> null
            else -> Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        }
    }

    /**
     * Fires hooks only on transitions: onFirstAdded when an add starts from an empty set,
     * onLastRemoved when a removal actually takes out the sole element. Adding a duplicate, or
     * removing an element that is absent from {a}, fires nothing.
     */
    fun updateMembership(
        element: Any?,
        add: Boolean
    ) {
        val collection = value as MutableSet<Any?>
        // Size is read before mutating so the empty and single-element transitions can be
        // detected.
        val before = collection.size
        if (add) {
            collection.add(element)
            if (before == 0) onFirstAdded()
        } else {
            // remove runs first, so an absent element never triggers onLastRemoved even when the
            // size is 1.
            if (collection.remove(element) && before == 1) {
                onLastRemoved()
            }
        }
    }

    /**
     * Requires the list payload of kind 6; the appended record carries only childId, and
     * matchChild and recordEmptySlot call this to build their results.
     */
    fun addChildRecord(
        childId: Int,
        childSource: SourceGroup,
        previous: Any?
    ) {
        (value as ArrayList<Any?>).add(SourceRecord(childId, null, null))
    }

    /**
     * These accessors all read the ServiceHost stored by the host constructor.
     */
    override fun context(): Context = (value as ServiceHost).context

    override fun clock(): Clock = (value as ServiceHost).clock

    /**
     * The logger passes through ServiceHost.requireActive before it is returned.
     */
    override fun transactor(): Logger = (value as ServiceHost)
        .run { ServiceHost.requireActive(logger); logger }

    override fun mediaSource(): Scheduler = (value as ServiceHost)
        .run { ServiceHost.requireActive(scheduler); scheduler }

    override fun analytics(): Analytics = (value as ServiceHost).analytics

    fun settings(): Settings = (value as ServiceHost).settings

    /**
     * config and sessionInfo pass through requireInitialized rather than requireActive.
     */
    fun config(): Config = (value as ServiceHost)
        .run { ServiceHost.requireInitialized(config); config }

    fun sessionInfo(): SessionInfo = (value as ServiceHost)
        .run { ServiceHost.requireInitialized(sessionInfo); sessionInfo }

    /**
     * Only runs requireActive and then checkThread on the scheduler; nothing is closed here.
     */
    fun closeChannel() {
        (value as ServiceHost).scheduler.run { ServiceHost.requireActive(this); this }.checkThread()
    }

    override fun items(): List<Item> = value as List<Item>

    /**
     * True for [] and for [blank], but false for [blank, blank] or for one non-blank item.
     */
    override fun isEmptyOrSingle(): Boolean = (value as List<Item>).run {
        isEmpty() || (size == 1 && this[0].isBlank())
    }

    /**
     * A SourceKey is resolved through the subclass's groupOf; any other type throws with the value
     * in the message.
     */
    fun toChildSource(o: Any?): SourceGroup = when (o) {
        is SourceKey -> groupOf(o)
        is SourceGroup -> o
        else -> throw IllegalStateException("Unexpected child source info $o")
    }

    /**
     * Depth-first search. A node with children matches if any child matches, checked in order with
     * the first hit winning, and its range is never consulted. A leaf with no range matches
     * unconditionally. A ranged leaf matches an Int periodId in [start, end), or exactly start
     * when start equals end. Each node on the matched path appends a record, innermost first.
     */
    fun matchChild(
        childId: Int,
        childSource: SourceGroup,
        periodId: Any?,
    ): Boolean {
        val children = childSource.children()
        if (children != null) {
            for (i in children.indices) {
                val child = children[i]
                if (child is SourceKey) {
                    if (child == periodId) {
                        // Leaf keys are compared with equals against periodId.
                        addChildRecord(childSource.key(), childSource, child)
                        return true
                    }
                } else {
                    // Recurses with the same childId and periodId, so only the outermost caller's
                    // id ever reaches the rangeless-leaf record.
                    if (matchChild(childId, toChildSource(child), periodId)) {
                        addChildRecord(childSource.key(), childSource, child)
                        return true
                    }
                }
            }
            return false
        }
        if (!childSource.hasRange()) {
            // Records the passed childId, while every other match records childSource.key().
            addChildRecord(childId, childSource, null)
            return true
        }
        val start = childSource.rangeStart()
        val end = childSource.rangeEnd()
        // A null or non-Int periodId fails the match without recording anything.
        val timeline = periodId as? Int ?: return false
        return when {
            // With start 3 and end 5, periodId 3 or 4 matches and 5 does not; with start = end =
            // 5, periodId 5 matches through the next case.
            start <= timeline && timeline < end -> true
            start == end && start == timeline -> true
            else -> false
        }.also {
            if (it) {
                addChildRecord(childSource.key(), childSource, null)
            }
        }
    }

    /**
     * Returns the measured items at [index], measuring and caching them on first use.
     */
    fun measureItem(scope: MeasureScope, index: Int, constraints: Long): List<Any?> {
        // Uses two caches: this map holds measured placeables per index, while
        // scope.measurablesCache holds subcomposed measurables. The key is the index only, so a
        // later call with other constraints gets the first result.
        val cache = value as MutableIntMap
        val cached = cache.get(index) as List<Any?>?
        if (cached != null) {
            return cached
        }
        val provider = scope.itemProvider
        val measurablesCache = scope.measurablesCache
        // Subcompose runs only when the scope cache has no entry for this index, so a placeables
        // miss can still reuse earlier measurables.
        var measurables = measurablesCache.get(index) as List<Any?>?
        if (measurables == null) {
            val key = provider.getKey(index)
            val contentType = provider.getContentType(index)
            val content = scope.contentFactory.getContent(index, key, contentType)
            measurables = scope.subcomposeScope.subcompose(key, content)
            measurablesCache.set(index, measurables)
        }
        val size = measurables.size
        val placeables = ArrayList<Any?>(size)
        // Placeables keep the order and count of the measurables.
        for (i in 0 until size) {
            placeables.add((measurables[i] as Measurable).measure(constraints))
        }
        cache.set(index, placeables)
        return placeables
    }

    /**
     * Records only when slot equals the Slots.EMPTY sentinel, using index as the record id.
     */
    fun recordEmptySlot(index: Int, slot: Any?, group: SourceGroup, data: Any?) {
        if (slot != Slots.EMPTY) {
            return
        }
        addChildRecord(index, group, null)
    }

    /**
     * Kind 7 renders "values=[...]", and an empty list yields an empty string.
     */
    override fun toString(): String = when (kind) {
        7 -> {
            val builder = StringBuilder()
            val values = value as List<*>
            if (!values.isEmpty()) {
                builder.append("values=")
                builder.append(Arrays.toString(values.toTypedArray()))
            }
            builder.toString()
        }
        else -> super.toString()
    }

    abstract val name: String

    abstract val current: Any?

    abstract val brief: Any?

    abstract fun setCurrent(obj: Any?)

    abstract fun indexOf(item: SourceKey): Int

    abstract fun groupOf(key: SourceKey): SourceGroup

    /**
     * Called by updateMembership on the empty-to-non-empty transition; onLastRemoved covers the
     * reverse.
     */
    abstract fun onFirstAdded()

    abstract fun onLastRemoved()

    abstract fun setListener(listener: EventCallback?)

    abstract fun bindRequest(request: Request)
    abstract fun handleEvent(event: Event)

    abstract fun createSubscription(event: Event): Callback?

    abstract fun applyUpdate(update: Update)

    abstract fun onStart()
    abstract fun onStop()

    abstract fun release()

    /**
     * Replaces the playlist with [timeline] and masks the playback position until the
     * internal player has processed the change.
     */
    fun reBindingAll(timeline: MediaItem) {
        val mediaItems = ImmutableList.of(timeline)
        val player = this as PlayerImpl
        player.verifyApplicationThread()
        val mediaSources = ArrayList<MediaSource>()
        for (i in 0 until mediaItems.count) {
            mediaSources.add(player.mediaSourceFactory.createMediaSource(mediaItems[i] as MediaItem))
        }
        player.verifyApplicationThread()
        player.getCurrentWindowIndexInternal(player.playbackInfo)
        player.verifyApplicationThread()
        Util.usToMs(player.getCurrentPositionUsInternal(player.playbackInfo))
        // Incremented once for this single combined operation.
        player.pendingOperationAcks++
        if (!player.mediaSourceHolderSnapshots.isEmpty()) {
            val size = player.mediaSourceHolderSnapshots.size
            // Removes every existing snapshot from the end, so the new holders become the whole
            // list.
            for (i in size - 1 downTo 0) {
                player.mediaSourceHolderSnapshots.removeAt(i)
            }
            // Drop the removed entries from the shuffle order and shift the remaining ones down.
            val oldOrder = player.shuffleOrder
            val shuffled = oldOrder.shuffled
            val newShuffled = IntArray(shuffled.size - size)
            var removed = 0
            // Entries in [0, size) are dropped, entries at or above size shift down by size, and
            // negative entries are kept. With size 2, [3, 0, 2, 1] becomes [1, 0].
            for (i in shuffled.indices) {
                var entry = shuffled[i]
                if (entry >= 0 && entry < size) {
                    removed++
                } else {
                    val target = i - removed
                    if (entry >= 0) {
                        entry -= size
                    }
                    newShuffled[target] = entry
                }
            }
            // The new Random is seeded from the old generator's nextLong, so shuffling stays
            // reproducible from the previous seed.
            player.shuffleOrder = ShuffleOrder(newShuffled, Random(oldOrder.random.nextLong()))
        }
        val holders = ArrayList<MediaSourceHolder>()
        for (i in mediaSources.indices) {
            val holder = MediaSourceHolder(mediaSources[i], player.useLazyPreparation)
            holders.add(holder)
            // Snapshots are inserted at index i, keeping the new holders in item order from
            // position 0.
            player.mediaSourceHolderSnapshots.add(i, MediaSourceHolderSnapshot(holder.uid, holder.mediaSource))
        }
        // Extends the shuffle order by the number of new holders so it matches the snapshot count.
        player.shuffleOrder = player.shuffleOrder.cloneAndInsert(holders.size)
        val newTimeline = PlaylistTimeline(player.mediaSourceHolderSnapshots, player.shuffleOrder)
        if (!newTimeline.isEmpty() && -1 >= newTimeline.windowCount) {
            throw IllegalSeekPositionException()
        }
        val startWindowIndex = newTimeline.getFirstWindowIndex(false)
        val oldPlaybackInfo = player.playbackInfo
        val periodPosition: Pair<*, *>?
        if (newTimeline.isEmpty()) {
            player.maskingWindowIndex = startWindowIndex
            player.maskingWindowPositionMs = 0L
            periodPosition = null
        } else {
            val windowIndex: Int
            val positionMs: Long
            // A valid start index keeps the constant position; otherwise the window's
            // defaultPositionUs is read into the player's Window payload.
            if (startWindowIndex != -1 && startWindowIndex < newTimeline.windowCount) {
                windowIndex = startWindowIndex
                positionMs = -9223372036854775807L
            } else {
                windowIndex = newTimeline.getFirstWindowIndex(false)
                val window = player.value as Window
                newTimeline.getWindow(windowIndex, window, 0L)
                positionMs = Util.usToMs(window.defaultPositionUs)
            }
            periodPosition = newTimeline.getPeriodPositionUs(
                player.value as Window,
                player.period,
                windowIndex,
                Util.msToUs(positionMs)
            )
        }
        // Guarantees the non-null periodPosition used by the masking branch below.
        Assertions.checkArgument(newTimeline.isEmpty() || periodPosition != null)
        val oldTimeline = oldPlaybackInfo.timeline
        // Read from the old PlaybackInfo before it is replaced, because it is compared with the
        // new position below.
        val oldContentPositionMs = player.getContentPositionInternal(oldPlaybackInfo)
        var playbackInfo = oldPlaybackInfo.copyWithTimeline(newTimeline)
        // Leaving this block early through return@masking keeps a PlaybackInfo that only carries
        // the new timeline.
        run masking@{
            if (newTimeline.isEmpty()) {
                val placeholderPeriodId = PlaybackInfo.placeholderPeriodId
                val positionUs = Util.msToUs(player.maskingWindowPositionMs)
                playbackInfo = playbackInfo.copyWithNewPosition(
                    placeholderPeriodId,
                    positionUs,
                    positionUs,
                    positionUs,
                    0L,
                    TrackGroupArray.EMPTY,
                    player.emptyTrackSelectorResult,
                    RegularImmutableList.EMPTY
                ).copyWithLoadingMediaPeriodId(placeholderPeriodId)
                // The buffered position equals the masked position, so nothing counts as buffered.
                playbackInfo.bufferedPositionUs = playbackInfo.positionUs
            } else {
                val oldPeriodUid = playbackInfo.periodId.periodUid
                val samePeriod = oldPeriodUid == periodPosition!!.first
                val newPeriodId = if (!samePeriod) {
                    MediaPeriodId(periodPosition.first)
                } else {
                    playbackInfo.periodId
                }
                val newContentPositionUs = periodPosition.second as Long
                var oldContentPositionUs = Util.msToUs(oldContentPositionMs)
                // Makes the old position period-relative: 5000 ms becomes 5_000_000 us, and with a
                // period offset of 1_000_000 us it becomes 4_000_000.
                if (!oldTimeline.isEmpty()) {
                    oldContentPositionUs -= oldTimeline.getPeriodByUid(oldPeriodUid, player.period).positionInWindowUs
                }
                // Three cases: same period at an equal position, same period moving forward, and
                // otherwise a new period or a backward move.
                if (samePeriod && newContentPositionUs >= oldContentPositionUs) {
                    if (newContentPositionUs == oldContentPositionUs) {
                        val loadingPeriodIndex = newTimeline.getIndexOfPeriod(playbackInfo.loadingMediaPeriodId.periodUid)
                        if (loadingPeriodIndex != -1) {
                            val period = player.period
                            newTimeline.getPeriod(loadingPeriodIndex, period, false)
                            val loadingWindowIndex = period.windowIndex
                            val newPeriod = player.period
                            newTimeline.getPeriodByUid(newPeriodId.periodUid, newPeriod)
                            // When the loading period is in the same window as the new period,
                            // nothing is masked.
                            if (loadingWindowIndex == newPeriod.windowIndex) {
                                return@masking
                            }
                        }
                        newTimeline.getPeriodByUid(newPeriodId.periodUid, player.period)
                        // Buffering is masked to the ad's duration for an ad period and to the
                        // period duration otherwise.
                        val maskedBufferedPositionUs = if (newPeriodId.isAd()) {
                            player.period.getAdDurationUs(newPeriodId.adGroupIndex, newPeriodId.adIndexInAdGroup)
                        } else {
                            player.period.durationUs
                        }
                        playbackInfo = playbackInfo.copyWithNewPosition(
                            newPeriodId,
                            playbackInfo.positionUs,
                            playbackInfo.positionUs,
                            playbackInfo.requestedContentPositionUs,
                            maskedBufferedPositionUs - playbackInfo.positionUs,
                            playbackInfo.trackGroups,
                            playbackInfo.trackSelectorResult,
                            playbackInfo.staticMetadata
                        ).copyWithLoadingMediaPeriodId(newPeriodId)
                        playbackInfo.bufferedPositionUs = maskedBufferedPositionUs
                    } else {
                        Assertions.checkState(!newPeriodId.isAd())
                        // Buffered time shrinks by the distance moved, clamped at 0: 3_000_000 us
                        // buffered after a 1_000_000 us move leaves 2_000_000, and a 5_000_000 us
                        // move leaves 0.
                        val totalBufferedDurationUs = Math.max(
                            0L,
                            playbackInfo.totalBufferedDurationUs - (newContentPositionUs - oldContentPositionUs)
                        )
                        val bufferedPositionUs = playbackInfo.bufferedPositionUs
                        // Only when loading and playing periods coincide does the buffered
                        // position move with the playhead.
                        val newBufferedPositionUs =
                            if (playbackInfo.loadingMediaPeriodId == playbackInfo.periodId) {
                                newContentPositionUs + totalBufferedDurationUs
                            } else {
                                bufferedPositionUs
                            }
                        playbackInfo = playbackInfo.copyWithNewPosition(
                            newPeriodId,
                            newContentPositionUs,
                            newContentPositionUs,
                            newContentPositionUs,
                            totalBufferedDurationUs,
                            playbackInfo.trackGroups,
                            playbackInfo.trackSelectorResult,
                            playbackInfo.staticMetadata
                        )
                        playbackInfo.bufferedPositionUs = newBufferedPositionUs
                    }
                } else {
                    Assertions.checkState(!newPeriodId.isAd())
                    // A different period drops its tracks and metadata, while a backward move in
                    // the same period keeps them; both reset buffering to the new position.
                    val trackGroups = if (!samePeriod) TrackGroupArray.EMPTY else playbackInfo.trackGroups
                    val trackSelectorResult =
                        if (!samePeriod) player.emptyTrackSelectorResult else playbackInfo.trackSelectorResult
                    val staticMetadata =
                        if (!samePeriod) RegularImmutableList.EMPTY else playbackInfo.staticMetadata
                    playbackInfo = playbackInfo.copyWithNewPosition(
                        newPeriodId,
                        newContentPositionUs,
                        newContentPositionUs,
                        newContentPositionUs,
                        0L,
                        trackGroups,
                        trackSelectorResult,
                        staticMetadata
                    ).copyWithLoadingMediaPeriodId(newPeriodId)
                    playbackInfo.bufferedPositionUs = newContentPositionUs
                }
            }
        }
        var playbackState = playbackInfo.playbackState
        // A -1 start index or state 1 is left as is; otherwise the state is 2 when the timeline
        // holds the start window, and 4 when it does not.
        if (startWindowIndex != -1 && playbackState != 1) {
            playbackState = if (!newTimeline.isEmpty() && startWindowIndex < newTimeline.windowCount) {
                2
            } else {
                4
            }
        }
        val newPlaybackInfo = playbackInfo.copyWithPlaybackState(playbackState)
        val internalPlayer = player.internalPlayer
        val positionUs = Util.msToUs(-9223372036854775807L)
        val shuffleOrder = player.shuffleOrder
        // sendToTarget queues message 17 on the internal player's handler, which carries the new
        // holders, the shuffle order and the start position.
        internalPlayer.handler.obtainMessage(
            17,
            MediaSourceListUpdateMessage(holders, shuffleOrder, startWindowIndex, positionUs)
        ).sendToTarget()
        // player.playbackInfo still holds the old state here, so the flag is true only when the
        // period uid changes and the old timeline was non-empty.
        player.updatePlaybackInfo(
            newPlaybackInfo,
            0,
            player.playbackInfo.periodId.periodUid != newPlaybackInfo.periodId.periodUid &&
                !player.playbackInfo.timeline.isEmpty(),
            4,
            player.getCurrentPositionUsInternal(newPlaybackInfo)
        )
    }
}
