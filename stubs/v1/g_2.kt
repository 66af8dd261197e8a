// Stand-in for Compose ui's DragAndDropNode under its lost name: a_3 = its node (B = attached), E = its size (packed).
package v1

class g_2(@JvmField val a_3: s1.p_2) {
    @JvmField var E: Long = 0L
}
