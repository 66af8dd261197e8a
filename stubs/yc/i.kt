// Stand-in for dagger's Provider as datatransport's generated factories hold it, under its lost name: get.
package yc

interface i {
    fun get(): Any?
}
