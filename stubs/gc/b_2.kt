// Stand-in for javax.inject.Provider (as Firebase's and datatransport's dagger factories use it) under its lost
// name: get.
package gc

interface b_2 {
    fun get(): Any?
}
