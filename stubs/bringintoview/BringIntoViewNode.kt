// Stand-in for Compose foundation's BringIntoViewResponderNode under an invented readable name: contentInViewNode is
// the scrolling node that queues requests.
package bringintoview

open class BringIntoViewNode(@JvmField val contentInViewNode: scrolling.ContentInViewNode = scrolling.ContentInViewNode())
