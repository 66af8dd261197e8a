/*
 * Bundles nine unrelated callbacks into one Function1, choosing the body by caseIndex and casting
 * the captured slots first through fourth to whatever that case expects. The cases sum packed
 * sizes, open a text input session, decide a shop purchase, step a set of animations per frame,
 * fill lazy lists of comments or posts, upsert a reminder, save a weight entry, check an
 * animation's offset against a stop predicate, and report frame time at a throttled rate. The
 * slots and caseIndex must be built to match, because a wrong pairing fails at the casts on the
 * first invoke.
 */
package app.flow

import android.content.Context
import app.challenge.ChatEventHandler
import app.challenge.ComposeBuilderLambda
import app.geo.LifecycleLaunch
import app.screens.ItemAccessor
import app.shop.ShopUiState as LoadState
import app.shop.ShopViewModel as RenderStep
import app.social.ShopItem
import app.ui2.CommunityPostLambda
import app.ui2.CommunityUiState
import app.ui2.ProfileActionContinuation
import app.ui2.ProfileViewModel
import app.ui2.ReminderSettings
import app.ui2.SuspendLambdaDispatcher
import app.ui2.scheduleReminders
import app.user.AppViewModel
import app.user.MealState
import com.solleza.strengthbuilder.model.BodyEntry
import com.solleza.strengthbuilder.model.CommunityPost
import com.solleza.strengthbuilder.model.ReminderConfig
import kotlin.jvm.internal.Ref

/**
 * The four slots are shared by every case and mean something different per caseIndex; invoke
 * returns Unit except in case 1, which returns the result of h0.y_2().
 */
@Suppress("UNCHECKED_CAST")
class MultiStepLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * Builds case 0 and swaps the order so items land in second and counter in third, as case 0
     * reads them; the ignored Int is dropped.
     */
    constructor(sizes: ArrayList<Int>?, counter: Ref.IntRef, items: List<*>, ignored: Int, policy: c0.o_2) :
        this(sizes, items, counter, policy, 0)

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val sizes = first as MutableList<Int>?
                val counter = third as Ref.IntRef
                val items = second as List<*>
                val policy = fourth as c0.o_2
                val repositoryLaunchBlock = p1 as d0.d1_2
                // A null e gives zero entries, so the loop is skipped and 0 is still appended.
                val count = repositoryLaunchBlock.e?.b() ?: 0
                var sum = 0
                for (i in 0 until count) {
                    // Each entry packs width in the high and height in the low 32 bits.
                    val size0: Long = if (policy.q == v.k1_2.Vertical) {
                        (repositoryLaunchBlock.e?.c(i) ?: 0L) and 4294967295L
                    } else {
                        (repositoryLaunchBlock.e?.c(i) ?: 0L) shr 32
                    }
                    // With a packed value of (10 shl 32) + 20, Vertical adds 20 and any other
                    // orientation adds 10.
                    sum += size0.toInt()
                }
                // When sizes is null the sum is computed but discarded.
                sizes?.add(sum)
                // The counter stops at items.size, so starting at or below it, it never passes the
                // item count.
                if (counter.element != items.size) {
                    counter.element += 1
                }
            }
            1 -> {
                val textFieldState = first as h0.r0_2
                val textInputService = second as i3.v_2
                val value = third as i3.u_2
                val imeOptions = fourth as i3.j_2
                // When b() is false no session is opened, nothing is changed and the same result
                // is still returned.
                if (textFieldState.b()) {
                    val listEmitterAdapter = textFieldState.d
                    val dispatchTarget = textFieldState.v
                    val dispatchTarget2 = textFieldState.w
                    // The ref starts empty and is filled only after the session object exists, so
                    // the callback built next can see the session it was registered with.
                    val objectRef = Ref.ObjectRef<i3.a0_2>()
                    val repositoryLaunchBlock = h0.g_2(listEmitterAdapter, dispatchTarget, objectRef, 2)
                    val platformService = textInputService.a
                    platformService.a(value, imeOptions, repositoryLaunchBlock, dispatchTarget2)
                    val lambdaEvent = i3.a0_2(textInputService, platformService)
                    // The new session is stored on the service and on the field state, so both
                    // refer to the same object.
                    textInputService.b.set(lambdaEvent)
                    objectRef.element = lambdaEvent
                    textFieldState.e = lambdaEvent
                }
                return h0.y_2()
            }
            2 -> {
                val channel = first as h2.a_2
                val pair = second as RenderStep
                val repositoryLaunchBlock = third as c1.z2_2<LoadState>
                val now = fourth as c1.h1_2<ShopItem>
                val list = p1 as ShopItem

                (channel as h2.c_2).a(0)
                // Buys at once when coins are unlimited or the price is below 1000 (999 buys, 1000
                // does not); otherwise the item is put in now instead of being bought.
                if (repositoryLaunchBlock.value.unlimitedCoins || list.price < 1000L) {
                    pair.buy(list)
                } else {
                    now.value = list
                }
            }
            3 -> {
                val lambdaContext2 = first as c1.h1_2<c1.z2_2<Long>?>
                val lambdaContext = second as r.f0_2
                val repositoryLaunchBlock = third as Ref.FloatRef
                val coroutineScope = fourth as ij.c0_2
                val lambdaEvent = p1 as Long
                val startTimeNanos = lambdaContext2.value
                // The stored start-time state wins when it is set; otherwise the frame time passed
                // in is used.
                val playTimeNanos = if (startTimeNanos != null) {
                    (startTimeNanos.value as Number).toLong()
                } else {
                    lambdaEvent
                }
                val animations = lambdaContext.a
                // Timing restarts when no start is recorded (Long.MIN_VALUE) or the scale read
                // from the scope has changed; every animation is flagged so it re-bases its own
                // start on the next step.
                if (lambdaContext.c == Long.MIN_VALUE || repositoryLaunchBlock.element !=
                    r.c_2.p(coroutineScope.w())) {
                    lambdaContext.c = lambdaEvent
                    for (j in 0 until animations.c) {
                        (animations.a[j] as r.d0_2<*, *>).f = true
                    }
                    repositoryLaunchBlock.element = r.c_2.p(coroutineScope.w())
                }
                val durationScale = repositoryLaunchBlock.element
                if (durationScale == 0.0f) {
                    // No scaling: jump every animation straight to its target.
                    for (j in 0 until animations.c) {
                        val animation = animations.a[j] as r.d0_2<Any?, *>
                        val target = animation.d.c
                        animation.c.value = target
                        animation.f = true
                    }
                } else {
                    // Elapsed time is divided by the scale: 400 ns since the start gives 200 at
                    // scale 2.0 and 800 at scale 0.5.
                    val scaledPlayTime = ((playTimeNanos - lambdaContext.c) / durationScale).toLong()
                    var z = true
                    for (j in 0 until animations.c) {
                        val animation = animations.a[j] as r.d0_2<Any?, *>

                        if (!animation.e) {
                            animation.v.b.value = false
                            // A flagged animation takes the current scaled time as its own start,
                            // so its elapsed time begins at zero.
                            if (animation.f) {
                                animation.f = false
                                animation.u = scaledPlayTime
                            }
                            val elapsed = scaledPlayTime - animation.u
                            animation.c.value = animation.d.f(elapsed)
                            // Finished animations are not stepped on later frames but still count
                            // as done.
                            animation.e = animation.d.e(elapsed)
                        }

                        if (!animation.e) {
                            z = false
                        }
                    }
                    // z stays true only if every animation has finished, so d is true while any
                    // one is still running.
                    lambdaContext.d.value = !z
                }
            }
            4 -> {
                val page = first as CommunityUiState
                val mainViewModel = second as ProfileViewModel
                val nvController = third as String
                val rememberLauncherForActivityResult = fourth as CommunityPost
                val items = p1 as b0.j_2
                val videos = page.comments
                val contextObj = r.x1_2(16)

                // Registers videos.size items with two helper lambdas over the same list and a
                // content lambda built from the view model, the string and the post; an empty list
                // adds no items.
                items.q(videos.size, ChatEventHandler(8, contextObj, videos),
                    ItemAccessor(4, videos),
                    m1.g_2(
                        CommunityPostLambda(videos, mainViewModel, nvController, rememberLauncherForActivityResult, 0),
                        true,
                        802480018,
                    ))
            }
            5 -> {
                val lambdaContext2 = first as c1.h1_2<CommunityUiState>
                val mainViewModel = second as ProfileViewModel
                val nvController = third as Function1<String?, Unit>
                val rememberLauncherForActivityResult = fourth as c1.h1_2<CommunityPost?>
                val items = p1 as b0.j_2
                // Reads posts from the state's current value on each call, and passes a callback
                // and a post state where the comment list passes a fixed string and post.
                val videos2 = lambdaContext2.value.posts
                val contextObj2 = r.x1_2(17)

                items.q(videos2.size, ChatEventHandler(9, contextObj2, videos2),
                    ItemAccessor(5, videos2),
                    m1.g_2(
                        CommunityPostLambda(videos2, mainViewModel, nvController, rememberLauncherForActivityResult, 1),
                        true,
                        802480018,
                    ))
            }
            6 -> {
                val remindersState = first as c1.h1_2<List<ReminderConfig>>
                val mainViewModel = second as AppViewModel
                val context2 = third as Context
                val now = fourth as c1.h1_2<ReminderConfig?>
                val config = p1 as ReminderConfig
                val list6 = remindersState.value.toMutableList()

                // config2 ends as the index of the first reminder of the same type, or -1 when
                // there is none; subtracting -1 adds one for each entry skipped.
                var config2: Int
                run {
                    config2 = 0
                    for (other in list6) {
                        if (other.type == config.type) return@run other
                        config2 -= -1
                    }
                    config2 = -1
                }
                // A reminder of the same type is replaced in place, so a type that appeared once
                // still appears once; otherwise the new config is appended.
                if (config2 >= 0) {
                    list6[config2] = config
                } else {
                    list6.add(config)
                }
                // Scheduling gets a fresh ArrayList, so later edits to list6 do not reach it.
                scheduleReminders(mainViewModel, remindersState, context2, ArrayList(list6))
                now.value = null
            }
            7 -> {
                val appViewModel = first as AppViewModel
                val now = second as String
                val log = third as c1.h1_2<MealState>
                val showWeightDialog = fourth as c1.h1_2<Boolean>
                val newValue = p1 as Float
                val entry = BodyEntry(now, newValue)
                // Two separate launches: one saves the dated body entry, the other saves the
                // profile with the new weight.
                LifecycleLaunch.launchInLifecycle(
                    appViewModel, ProfileActionContinuation(
                        appViewModel, entry, null, 11,
                    )
                )
                // Only weight changes in the copied profile; every other field is kept from the
                // current state.
                val updatedLog = log.value.profile.copy(weight = newValue)
                LifecycleLaunch.launchInLifecycle(
                    appViewModel,
                    SuspendLambdaDispatcher(
                        appViewModel, updatedLog, null, 18,
                    )
                )
                // The dialog closes right away, without waiting for the launched work.
                showWeightDialog.value = false
            }
            8 -> {
                val lambdaContext2 = first as Ref.FloatRef
                val repositoryLaunchBlock = second as v.g1_2
                val lambdaContext = third as v.h2_2
                val lambdaEvent = fourth as ComposeBuilderLambda
                val context = p1 as r.h_2<*, *>
                val time = context.e.value as Number

                // offset is the gap between the animation's current value and the running total
                // kept in the FloatRef.
                val offset = time.toFloat() - lambdaContext2.element
                // When offset fails the a() check it is handed to e(); if the remainder then
                // passes, the whole offset is added to the total, otherwise the animation is
                // stopped and the call returns early.
                if (!v.h1_2.a(offset)) {
                    val valueFromNanos = repositoryLaunchBlock.e(lambdaContext, offset)
                    if (v.h1_2.a(offset - valueFromNanos)) {
                        lambdaContext2.element += offset
                    } else {
                        context.a()
                        return Unit
                    }
                }

                // The predicate sees the updated running total, and a true result stops the
                // animation.
                if (lambdaEvent.invoke(lambdaContext2.element) as Boolean) {
                    context.a()
                }
            }
            else -> {
                val lambdaContext2 = first as Ref.LongRef
                val repositoryLaunchBlock = second as Ref.LongRef
                val frameState = third as c1.n1_2
                val lambdaEvent = fourth as c1.p1_2
                val frameTimeNanos = p1 as Long

                // The first frame sets the start time, so the first report measures from that
                // frame.
                if (lambdaContext2.element == 0L) {
                    lambdaContext2.element = frameTimeNanos
                }

                // Report elapsed milliseconds at most once every 32 ms.
                if (frameTimeNanos - repositoryLaunchBlock.element >= 32000000L) {
                    // Reports milliseconds since the last report; frames 40,000,000 ns apart give
                    // 40.0.
                    frameState.g(
                        (frameTimeNanos - lambdaContext2.element) / 1e6f
                    )
                    // Both refs move to this frame, so the next report counts from here and also
                    // waits for the next gap of at least 32 ms.
                    lambdaContext2.element = frameTimeNanos
                    repositoryLaunchBlock.element = frameTimeNanos
                    lambdaEvent.g(frameTimeNanos)
                }
            }
        }
        return Unit
    }
}
