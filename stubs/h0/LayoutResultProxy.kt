// Stand-in for Compose foundation's TextLayoutResultProxy (its lost name is not named by the first commit): a = the
// text layout result it wraps.
package h0

class LayoutResultProxy(@JvmField val a: Any?)
