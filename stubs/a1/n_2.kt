// Stand-in for a merged no-argument lambda class without captures under its lost name: kind 22 = an empty onClick.
package a1

class n_2(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
