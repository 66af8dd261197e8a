// Stand-in for a paged API's source under an invented readable name: fetches one page for a query.
package source

interface PageSource {
    suspend fun fetch(query: paging.PageQuery): Any?
}
