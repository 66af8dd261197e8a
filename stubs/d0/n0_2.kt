// Stand-in for a foundation lazy-layout holder under its lost name: c = its current tagged entry (c1.w0_2), cleared
// (and marked inactive) on dispose.
package d0

class n0_2 {
    @JvmField var c: c1.w0_2? = null
}
