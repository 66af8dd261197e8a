// Stand-ins for a paging list's controller, item and binding under readable lost names (plain: only the first
// commit's library kind of SwitchTask builds a binding): config.source = the data source state.
package app.flow

class ContentController(@JvmField val config: Config) {
    class Config(@JvmField val source: androidx.compose.runtime.State<Any?>)
}

interface ContentItem

class ContentBinding(@JvmField val controller: ContentController, @JvmField val item: ContentItem, @JvmField val adapter: app.content.ContentAdapter)

// A reference count (counter) whose release runs at zero.
class RefCounter(@JvmField val counter: java.util.concurrent.atomic.AtomicInteger)
