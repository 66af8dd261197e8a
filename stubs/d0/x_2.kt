// Stand-in for foundation's LazyLayoutItemContentFactory under its lost name (plain): a = the saveable state holder,
// b = the item provider's lambda.
package d0

class x_2(@JvmField val a: Any?, @JvmField val b: xi.a_2)
