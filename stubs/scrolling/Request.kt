// Stand-in for Compose foundation's BringIntoViewRequestPriorityQueue entry under an invented readable name.
package scrolling

class Request(@JvmField val currentBounds: bringintoview.BoundsLambda, @JvmField val continuation: concurrency.CancellableContinuationImpl)
