// Stand-in for navigation-compose's ComposeNavigator (predictive back) under an invented readable name: prepares the
// entries of a back gesture and pops the top one.
package navigation

interface BackNavigator {
    fun prepare(entry: navstate.BackEntry)
    fun pop(entry: navstate.BackEntry, saveState: Boolean)
}
