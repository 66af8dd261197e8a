// Stand-in for foundation's LazyGridInterval under its lost name: one items(...) call's key, span, contentType and
// itemContent, as c0.g_2's interval list takes them.
package c0

class f_2(@JvmField val key: Any?, @JvmField val span: Any?, @JvmField val contentType: Any?, @JvmField val item: Any?)
