// Stand-in for media3's PlaybackException under its lost name: the real class.
package g7

typealias h0_2 = androidx.media3.common.PlaybackException
