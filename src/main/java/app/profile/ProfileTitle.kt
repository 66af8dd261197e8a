/*
 * Immutable title with an id, a label and a rarity from titles.TitleRarity, imported under the
 * alias Rarity.
 */
package app.profile

import titles.TitleRarity as Rarity

data class ProfileTitle(val id: String, val label: String, val rarity: Rarity)
