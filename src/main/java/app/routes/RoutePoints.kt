package app.routes

import com.google.firebase.firestore.DocumentSnapshot
import com.solleza.strengthbuilder.model.RoutePoint

/** The points stored under [field] of a route document ({lat, lng} maps); malformed entries are skipped. */
fun parseRoutePoints(snapshot: DocumentSnapshot, field: String): List<RoutePoint> =
    FirestoreRouteRepository.parsePoints(snapshot, field)

/** The same parse, as the route loaders call it on the repository. */
fun FirestoreRouteRepository.parseRoutePoints(snapshot: DocumentSnapshot, field: String): List<RoutePoint> =
    parsePoints(snapshot, field)
