package app.routes

import app.ui3.AppUi
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.solleza.strengthbuilder.model.RoutePoint
import kotlinx.coroutines.tasks.await

/** The time fields of a walk route document, newest-first sorting reads them in this order. */
const val POI_STARTED_AT = "startedAt"
const val POI_ENDED_AT = "endedAt"
const val POI_CREATED_AT = "createdAt"

/** The popular routes that pass through [cell] (their cells hold it); an empty list on failure. */
suspend fun queryPopularRoutesByCell(cell: String): List<DocumentSnapshot> =
    runCatching {
        FirebaseFirestore.getInstance().collection("popularRoutes")
            .whereArrayContains("cells", cell)
            .get()
            .await()
            .documents
    }.getOrElse { emptyList() }

/** The state value built from [items]: the items that are present, in order. */
fun buildState(items: List<*>): List<Any> = items.filterNotNull()

/**
 * The route of [doc] in full: the document's own points are the full recorded route, so they come back as
 * parsed; [userId] and [keepName] don't change them.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun ensureFullRecentRoute(
    route: List<RoutePoint>,
    doc: DocumentSnapshot,
    userId: String,
    keepName: Boolean,
): List<RoutePoint> = route

/** The shared repository, as the route helpers name it. */
val AppUi.lazyInstance: ChatRepository get() = AppUi.getLazyInstance()

/** The sign-in state the repository holds. */
val ChatRepository.rendererInitialized: FirebaseAuth get() = auth
