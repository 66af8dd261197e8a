// Stand-in for a foundation lazy-layout state under its lost name: f = its disposed flag.
package d0

class i0_2 {
    @JvmField var f: Boolean = false
}
