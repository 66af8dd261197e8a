// Stand-in for foundation's TextContextMenuData under its lost name (plain): a = its components.
package k0

class c_2(@JvmField val a: List<b_2>)
