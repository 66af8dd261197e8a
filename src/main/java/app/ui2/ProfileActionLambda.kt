package app.ui2

/** The post detail's comment send under the name SheetHeaderLambda gives it: ActionRunnable [kind] (4) on the same values. */
class ProfileActionLambda(private val kind: Int, private val viewModel: ProfileViewModel, private val state: c1.h1_2<Any?>) : xi.a_2 {
    override fun invoke(): Any = ActionRunnable(kind, viewModel, state).invoke()
}
