// Stand-in for a request source type of the media stack under its lost name (only a type here).
package app.holder

interface s1_2
