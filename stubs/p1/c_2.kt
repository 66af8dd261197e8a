// Stand-in for Compose runtime-saveable's Saver under its lost name: the real one's type.
package p1

interface c_2 : androidx.compose.runtime.saveable.Saver<Any?, Any>
