// Stand-in for ExoPlayer's ExtractorOutput under its lost name: w = track(id, type).
package a8

interface q_2 {
    fun w(id: Int, type: Int): h0_2
}
