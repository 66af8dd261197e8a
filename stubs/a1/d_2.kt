// Stand-in for a lazy layout's key lambda under its lost name: kind 5 keys a cosmetic by its id (the cosmetics grid);
// other kinds use the item itself.
package a1

class d_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = if (kind == 5) (item as cosmetics.CosmeticItem).id else item
}
