package app.profile

/**
 * The text gradient of a profile's identity, stored by name; the settings chips label the entries
 * None, Sunset, Galaxy, Ocean and Fire in this order.
 */
enum class UpdateRequest {
    NONE,
    SUNSET,
    GALAXY,
    OCEAN,
    FIRE,
}
