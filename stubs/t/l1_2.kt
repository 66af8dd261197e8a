// Stand-in for foundation's pending frame work under its lost name (a plain one): d = run it.
package t

class l1_2 {
    fun d() {}
}
