// Stand-in for Compose animation's AnimatedContentTransitionScopeImpl under its lost name (as a child's disposal
// reads it): targetSizeMap = each target state's size.
package q

class s_2 {
    @JvmField
    val targetSizeMap: MutableMap<Any?, Any?> = LinkedHashMap()
}
