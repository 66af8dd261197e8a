/*
 * Immutable profile identity settings in which every field has a default, and countryCode is
 * stored independently of the showCountry flag.
 */
package app.profile

data class IdentityConfig(
    val nameEffect: RouteTarget = RouteTarget.NONE,
    val textGradient: UpdateRequest = UpdateRequest.NONE,
    val titleId: String? = null,
    val countryCode: String? = null,
    val showCountry: Boolean = false,
    val cardStyle: CardStyle = CardStyle.DEFAULT,
    val musicTrackId: String? = null,
)
