// Stand-in for a material3 selectable item's fade effect under its lost name (a LaunchedEffect block keyed on the
// selection): a selected item fades in to full alpha with the given spec and is then reported through select;
// one not selected keeps its alpha.
@file:Suppress("UNCHECKED_CAST")

package h0

class j1_2(
    private val alpha: r.b_2,
    private val selected: Boolean,
    private val spec: Any?,
    private val select: Function0<Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        if (selected) {
            alpha.real.animateTo(1f, r.c_2.specOf(spec))
            select()
        }
    }
}
