// Stand-in for Lottie's gradient color parser under its lost name: b = the number of color points (plain).
package bi

class w_2(@JvmField val kind: Int) {
    @JvmField var b: Int = 0
}
