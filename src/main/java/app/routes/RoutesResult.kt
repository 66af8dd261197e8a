/*
 * Successful route result wrapping a route list, printed as Ok(...).
 */
package app.routes

data class RoutesResult(
    val routes: List<RouteModel>
) : RouteResult {
    override fun toString(): String = "Ok(routes=$routes)"
}
