// Stand-in for a paged API's query under an invented readable name.
package paging

class PageQuery(
    @JvmField val parent: String?,
    @JvmField val filter: String?,
    @JvmField val fields: String?,
    @JvmField val orderBy: String?,
    @JvmField val limit: Int,
    @JvmField val pageToken: String?,
)
