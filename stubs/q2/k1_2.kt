// Stand-in for Compose ui's SubcomposeLayoutState.PrecomposedSlotHandle under its lost name (only implemented by a
// merged class of the decompiled code).
package q2

interface k1_2
