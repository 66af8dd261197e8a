// Stand-in for media3's ExoPlayer under its lost name: the real interface.
package n7

typealias o_2 = androidx.media3.exoplayer.ExoPlayer
