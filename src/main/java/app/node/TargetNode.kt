package app.node

/** The element a drag is for: whether it takes drags now. */
class TargetNode(val enabled: () -> Boolean = { true })
