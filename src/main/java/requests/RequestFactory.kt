package requests

/** Makes requests against [client]. */
class RequestFactory(val client: Any?)

/** A request not yet run: [block] applied to the client and the extra value when run. */
class PendingRequest(val client: Any?, val block: Function2<Any?, Any?, Any?>, val extra: Any?) {
    fun run(): Any? = block(client, extra)
}
