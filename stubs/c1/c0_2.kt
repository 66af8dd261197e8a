// Stand-in for Compose runtime's DerivedState under its lost name: a State (the real one is internal).
package c1

import androidx.compose.runtime.State

interface c0_2<out T> : State<T>
