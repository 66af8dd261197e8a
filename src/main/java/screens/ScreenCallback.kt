package screens

import viewmodel.TextActionViewModel

/** A click handler bound to a screen model; [kind] picks the action (kind 1: the top-bar action). */
class ScreenCallback(private val model: Any?, private val kind: Int) : xi.a_2 {
    override fun invoke(): Any? {
        (model as? TextActionViewModel)?.onAction()
        return ki.q_2.a
    }
}
