// Stand-in for ExoPlayer's TrackOutput under its lost name: a = format(Format).
package a8

interface h0_2 {
    fun a(format: g7.p_2)
}
