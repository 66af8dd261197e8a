package titles

/** How rare a title is: its label and colour (packed). */
enum class TitleRarity(val label: String, val color: Long) {
    COMMON("Common", app.theme.AppColors.accentSecondary),
    RARE("Rare", app.theme.AppColors.accent),
    LEGENDARY("Legendary", app.theme.AppColors.accentTertiary),
}

data class Title(val id: String, val name: String, val rarity: TitleRarity)

/** The title picker's choice; null picks none. */
data class TitlePickerState(val selectedTitleId: String? = null)

object TitleCatalog {
    val titles: List<Title> = emptyList()
}
