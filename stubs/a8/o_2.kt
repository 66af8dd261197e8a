// Stand-in for ExoPlayer's Extractor under its lost name (only a type here; no media is extracted in this build).
package a8

interface o_2
