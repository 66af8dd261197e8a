package actions

/** An action that ActionCard shows (ComposeContentLambda kind 10, which nothing constructs): its label. */
class ActionItem(@JvmField val label: String)
