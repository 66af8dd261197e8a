package app.handler

/** Stand-in for Compose foundation's SelectionContainer content: foundation's selection container content under a readable name (ComposeActionLambda 2): shows [content] (plain). */
object ScrollHelpers {
    @JvmStatic
    fun ScrollableContent(modifier: s1.q_2, manager: s0.x0_2, content: m1.g_2, composer: c1.m0_2, changed: Int) {
        content.invoke(composer, 0)
    }
}
