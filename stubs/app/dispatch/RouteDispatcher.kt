// Stand-ins for a library builder that ActionLambda kind 17 hands a route to, under readable names (plain).
package app.dispatch

class DispatchTarget {
    @JvmField var route: String? = null
}

object RouteDispatcher {
    @JvmStatic
    fun dispatch(target: DispatchTarget, route: String) {
        target.route = route
    }
}
