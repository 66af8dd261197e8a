/*
 * Keeps a fixed list of countries and turns a two-letter code into a flag emoji made of Unicode
 * regional indicator symbols.
 */
package app.profile

import java.util.Locale

/** Known countries as two-letter ISO code and display name. */
val COUNTRIES: List<Country> = listOf(
    Country("US", "United States"), Country("GB", "United Kingdom"),
    Country("CA", "Canada"), Country("AU", "Australia"),
    Country("DE", "Germany"), Country("FR", "France"),
    Country("ES", "Spain"), Country("IT", "Italy"),
    Country("NL", "Netherlands"), Country("SE", "Sweden"),
    Country("NO", "Norway"), Country("BR", "Brazil"),
    Country("MX", "Mexico"), Country("AR", "Argentina"),
    Country("EG", "Egypt"), Country("SA", "Saudi Arabia"),
    Country("AE", "United Arab Emirates"), Country("QA", "Qatar"),
    Country("KW", "Kuwait"), Country("JO", "Jordan"),
    Country("MA", "Morocco"), Country("TR", "Türkiye"),
    Country("IN", "India"), Country("PK", "Pakistan"),
    Country("ID", "Indonesia"), Country("JP", "Japan"),
    Country("KR", "South Korea"), Country("CN", "China"),
    Country("ZA", "South Africa"), Country("NG", "Nigeria"),
    Country("RU", "Russia"), Country("PL", "Poland"),
    Country("PT", "Portugal"),
)

/** Maps a two-letter ISO country code to its regional-indicator flag emoji. */
fun toFlagEmoji(countryCode: String?): String {
    // Null, a length other than two, or any non-letter gives an empty string instead of a flag.
    if (countryCode == null || countryCode.length != 2 || !countryCode.all { it.isLetter() }) return ""
    // The offset puts 'A' on U+1F1E6. For "US", 'U' (85) gives 0x1F1E6 - 65 + 85 = U+1F1FA.
    val regionalIndicatorBase = 0x1F1E6 - 'A'.code
    val sb = StringBuilder()
    // Uppercasing with Locale.ROOT makes "us" and "US" give the same flag, without locale casing
    // rules such as the Turkish dotted I.
    for (c in countryCode.uppercase(Locale.ROOT)) {
        // Indicators lie above U+FFFF, so appendCodePoint writes a surrogate pair for each letter,
        // and two indicators render as one flag.
        sb.appendCodePoint(regionalIndicatorBase + c.code)
    }
    return sb.toString()
}
