// Stand-in for Compose foundation's HorizontalScrollLayoutModifier (a text field's horizontal scroll) under its lost
// name: a = the scroller position, b = the cursor offset, c = the transformed text, d = the layout result provider.
package h0

class k0_2(
    @JvmField val a: ScrollerPosition,
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val d: Function0<LayoutResultProxy?>,
)
