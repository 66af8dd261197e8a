// Stand-in for a paging data source under a readable lost name (only a type here).
package app.stream

interface DataSource
