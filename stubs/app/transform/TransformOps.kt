// Stand-in for Compose ui-graphics' DrawTransform under a readable name (plain: ActionLambda kind 12's border).
package app.transform

class TransformOps {
    fun translate(left: Float, top: Float) {}
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {}
}
