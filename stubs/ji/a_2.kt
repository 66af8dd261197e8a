// Stand-in for dagger's Provider as datatransport's generated factories hold it, under another lost name: get.
package ji

interface a_2 {
    fun get(): Any?
}
