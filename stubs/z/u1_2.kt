// Stand-in for foundation-layout's RowColumnParentData under its lost name: c = its cross-axis alignment.
package z

class u1_2 {
    @JvmField var c: y_2? = null
}
