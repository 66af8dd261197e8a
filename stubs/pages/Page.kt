// Stand-in for a paged API's response page under an invented readable name: its items and the next page's token.
package pages

class Page(@JvmField val items: List<Any?>, @JvmField val nextPageToken: String?)
