package callbacks

import viewmodel.IconActionViewModel

/**
 * A click handler bound to a screen model; [kind] picks the action. The one kind built (28, a top-bar
 * button) runs the model's action.
 */
class ModelCallback(private val model: Any?, private val kind: Int) : xi.a_2 {
    override fun invoke(): Any? {
        (model as? IconActionViewModel)?.onAction()
        return ki.q_2.a
    }
}
