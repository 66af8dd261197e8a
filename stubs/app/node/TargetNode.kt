package app.node

/** Stand-in for Compose foundation's draggable node (its enabled check): The element a drag is for: whether it takes drags now. */
class TargetNode(val enabled: () -> Boolean = { true })
