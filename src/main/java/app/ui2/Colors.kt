package app.ui2

/**
 * The message menu's item slots (text and leading icon of each item) under the name ReactionMenuContent gives them:
 * the messages screen's shared lambdas (LambdaSingletons) for Reply, Copy, Edit and Delete.
 */
object Colors {
    @JvmField val reactItemText: Any = LambdaSingletons.singletonLambda15
    @JvmField val reactItemIcon: Any = LambdaSingletons.singletonLambda16
    @JvmField val secondaryItemText: Any = LambdaSingletons.singletonLambda17
    @JvmField val secondaryItemIcon: Any = LambdaSingletons.singletonLambda18
    @JvmField val textItemText: Any = LambdaSingletons.singletonLambda19
    @JvmField val textItemIcon: Any = LambdaSingletons.singletonLambda20
    @JvmField val thirdItemText: Any = LambdaSingletons.singletonLambda21
    @JvmField val thirdItemIcon: Any = LambdaSingletons.singletonLambda22
}
