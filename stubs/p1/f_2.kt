// Stand-in for Compose runtime-saveable's SaveableStateRegistry under its lost name: the real one's type.
package p1

interface f_2 : androidx.compose.runtime.saveable.SaveableStateRegistry
