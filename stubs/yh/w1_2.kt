// Stand-in for a scheduled task of the first commit's merged library code under its lost name: b = cancelled.
package yh

open class w1_2 {
    @JvmField var b: Boolean = false
}
