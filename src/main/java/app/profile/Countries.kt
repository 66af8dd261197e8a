package app.profile

/** The known countries and their flags, as the settings' country chips read them. */
object CountryRegistry {
    val COUNTRIES: List<Country> get() = app.profile.COUNTRIES

    fun flagEmoji(code: String?): String = toFlagEmoji(code)
}
