// Stand-in for a maps library's view-model type under a lost package (named only as a type by PlaybackCoroutine).
package xf

class MapViewModel
