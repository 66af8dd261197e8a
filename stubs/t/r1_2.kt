// Stand-in for a merged lambda class under its lost name: one-argument blocks that do nothing (default callbacks
// such as a circle's onClick or a share's onResult, an empty semantics or rulers block); kind tells them apart.
package t

class r1_2(@JvmField val kind: Int) : xi.c_2 {
    override fun invoke(value: Any?): Any? = Unit
}
