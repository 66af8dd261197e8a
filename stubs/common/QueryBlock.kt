// Stand-in for Room's flow query block under an invented readable name: runs the query for its current result.
package common

interface QueryBlock {
    suspend fun query(): Any?
}
