package app.ui2

/**
 * A click on the post detail: [kind] 4 posts the text in [state] as a comment on [viewModel]'s selected post and
 * empties the field. The other kinds are not known; running one fails.
 */
class ProfileActionLambda(private val kind: Int, private val viewModel: ProfileViewModel, private val state: c1.h1_2<Any?>) : xi.a_2 {
    override fun invoke(): Any {
        when (kind) {
            4 -> {
                val text = (state.value as? String).orEmpty()
                if (text.isNotBlank()) {
                    viewModel.addComment(text)
                    state.value = ""
                }
            }
            else -> throw IllegalArgumentException("no post detail action of kind $kind")
        }
        return Unit
    }
}
