/*
 * Turns a Firestore route document into a PopularRoute, sends a gift and then posts a matching
 * chat message, and repeatedly passes a value built from its arguments to a call on the coroutine
 * context. The gift path reports failure through the view model rather than throwing, while the
 * chat message step swallows its own errors.
 */
package app.routes

import app.app.ServiceLocator
import app.social.GiftType
import app.user.ChatViewModel
import com.google.firebase.firestore.DocumentSnapshot
import com.solleza.strengthbuilder.model.Conversation
import com.solleza.strengthbuilder.model.PopularRoute
import com.solleza.strengthbuilder.model.RouteBounds
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.tasks.await

/**
 * Missing strings and numbers fall back to defaults, so a sparse document still yields a route;
 * the tags come from the caller, not from the document.
 */
private suspend fun buildPopularRoute(
    checkLiked: Boolean,
    uid: String?,
    d: com.google.firebase.firestore.DocumentSnapshot,
    tags: List<String>,
): PopularRoute {
    // bounds is null unless all four corners are numbers; for example, a map with minLat, minLng
    // and maxLat but no maxLng gives null rather than a partial box.
    return PopularRoute(
        id             = d.id,
        ownerName      = d.getString("ownerName") ?: "Someone",
        ownerUid       = d.getString("ownerUid") ?: "",
        tags           = tags,
        coarsePoints   = parseRoutePoints(d, "coarse"),
        distanceMeters = d.getDouble("distanceMeters") ?: 0.0,
        usageCount     = d.getLong("usageCount")?.toInt() ?: 0,
        likes          = d.getLong("likes")?.toInt() ?: 0,
        startHash      = d.getString("startHash") ?: "",
        likedByMe      = checkLiked && uid != null && runCatching {
            // This adds one more read for each route, made only when checkLiked is true and uid is
            // non-null; any failure counts as not liked.
            d.reference.collection("likes").document(uid).get().await().exists()
        }.getOrDefault(false),
        bounds         = (d.get("bounds") as? Map<*, *>)?.let { b ->
            RouteBounds(
                minLat = (b["minLat"] as? Number)?.toDouble() ?: return@let null,
                minLng = (b["minLng"] as? Number)?.toDouble() ?: return@let null,
                maxLat = (b["maxLat"] as? Number)?.toDouble() ?: return@let null,
                maxLng = (b["maxLng"] as? Number)?.toDouble() ?: return@let null,
            )
        },
    )
}

internal suspend fun sendGiftAndNotify(
    vm: ChatViewModel,
    conv: Conversation,
    gift: GiftType,
    decorative: Boolean,
) {
    val result = ServiceLocator.getGiftRepository().sendGift(
        fromUid          = vm.currentUid,
        fromName         = vm.userDisplayName(),
        toUid            = conv.otherUid,
        gift             = gift,
        withCoins        = decorative,
        message          = "",
    )
    if (result.ok) {
        // If posting the chat message fails, the gift stays sent, because runCatching drops the
        // error.
        runCatching {
            vm.repository.sendMessage(
                convId    = conv.id,
                senderUid = vm.currentUid,
                text      = "${gift.emoji} ${gift.label}",
                replyTo   = null,
            )
        }
    } else {
        // The repository's reason, or a fallback text when it gives none, is passed to
        // setSearchQuery.
        vm.setSearchQuery(result.reason ?: "Couldn't send gift")
    }
}

private suspend fun runMultiStep(
    decorative: Boolean,
    holder: c1.n1_2,
    state: c1.p1_2,
) {
    if (!decorative) return
    val first = kotlin.jvm.internal.x_2()
    val second = kotlin.jvm.internal.x_2()
    // Runs the frame callback on every frame until the coroutine is cancelled
    while (true) {
        c1.u_2.v(coroutineContext).b(c0.x_2(first, second, holder, state, 9))
    }
}
