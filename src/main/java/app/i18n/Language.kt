package app.i18n

/**
 * The app's two UI languages, in the order the root picks their strings: EN (ordinal 0) takes
 * AppStrings, AR (ordinal 1) takes ArabicStrings and lays out right to left.
 */
enum class Language(val code: String) {
    EN("en"),
    AR("ar");

    companion object {
        /** The language stored under [code]; anything other than "ar" is English. */
        @JvmStatic
        fun fromCode(code: String?): Language = if (code == AR.code) AR else EN
    }
}
