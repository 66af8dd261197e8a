// Stand-ins for Compose ui's Placeable.PlacementScope (place at a position), a Placeable and a node updated after
// placing, under readable names (plain: only ActionLambda's kinds 5 and else touch them).
package app.layout

class PlacingScope {
    companion object {
        @JvmStatic
        fun place(scope: PlacingScope, placeable: RepositoryLaunchBlock, x: Int, y: Int) {
            placeable.x = x
            placeable.y = y
        }
    }
}

class RepositoryLaunchBlock {
    @JvmField var x = 0
    @JvmField var y = 0
}

class SweepGradient {
    fun update() {}
}
