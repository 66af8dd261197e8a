package app.export

/**
 * Labels of the sticker export screen's buttons (and its preview's "Nice!"), drawn in the button's content colour;
 * [kind] selects which of the shared instances below is drawn.
 */
class ComposeLambdas(@JvmField val kind: Int) : xi.f_2 {

    companion object {
        @JvmField val cancelButton = ComposeLambdas(0)
        @JvmField val instagramButton = ComposeLambdas(1)
        @JvmField val savePngButton = ComposeLambdas(2)
        @JvmField val nicePreview = ComposeLambdas(3)
    }

    /**
     * The receiver (the button's row scope) is not read. The body is skipped when nothing changed and the
     * composer allows skipping, as in the other content lambdas.
     */
    override fun invoke(receiverArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as c1.m0_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.V()
        } else {
            val label = when (kind) {
                0 -> "Cancel"
                1 -> "Instagram Story"
                2 -> "Save PNG"
                else -> "Nice!"
            }
            x0.x8_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
        }
        return Unit
    }
}
