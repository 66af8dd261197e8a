// Stand-in for a Lottie JsonReader form under its lost name (plain).
package xb

open class b_2 : c_2()
