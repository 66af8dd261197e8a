package app.renmetec

/** The cosmetic preview's default overlay (MapUtils.cosmeticPreview): draws nothing over the preview. */
object PreviewDefaults {
    @JvmField
    val overlay: xi.f_2 = object : xi.f_2 {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
    }
}
