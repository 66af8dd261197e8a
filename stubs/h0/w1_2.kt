// Stand-in for Compose foundation's VerticalScrollLayoutModifier (a text field's vertical scroll) under its lost
// name: a = the scroller position, b = the cursor offset, c = the transformed text, d = the layout result provider.
package h0

class w1_2(
    @JvmField val a: ScrollerPosition,
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val d: Function0<LayoutResultProxy?>,
)
