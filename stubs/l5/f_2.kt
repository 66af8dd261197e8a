// Stand-in for the block a Glance timer runs when it fires, under its lost name: a() runs it.
package l5

fun interface f_2 {
    suspend fun a()
}
