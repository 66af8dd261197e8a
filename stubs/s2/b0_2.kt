// Stand-in for Compose ui's LayoutNode.LayoutState enum under its lost name.
package s2

enum class b0_2 { Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle }
