// Stand-in for Compose foundation's BringIntoViewRequester under an invented readable name: no scrolling container
// here, so there is nothing to bring into view.
package relocation

open class ViewRequester {
    open suspend fun bringIntoView(bounds: geometry.Bounds?) {
    }
}
