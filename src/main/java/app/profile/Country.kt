/*
 * Immutable pair of a country code and its display name.
 */
package app.profile

data class Country(val code: String, val name: String)
