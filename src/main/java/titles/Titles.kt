package titles

import app.profile.ProfileSummary
import app.profile.ProfileTitle

/** How rare a title is: its label and colour (packed). */
enum class TitleRarity(val label: String, val color: Long) {
    COMMON("Common", app.theme.AppColors.accentSecondary),
    RARE("Rare", app.theme.AppColors.accent),
    LEGENDARY("Legendary", app.theme.AppColors.accentTertiary),
}

object TitleCatalog {
    /** The titles a walker can show under the name, each unlocked as the title picker's requirement says. */
    val titles: List<ProfileTitle> = listOf(
        ProfileTitle("newcomer", "Newcomer", TitleRarity.COMMON),
        ProfileTitle("explorer", "Explorer", TitleRarity.COMMON),
        ProfileTitle("night_walker", "Night Walker", TitleRarity.RARE),
        ProfileTitle("trailblazer", "Trailblazer", TitleRarity.RARE),
        ProfileTitle("marathoner", "Marathoner", TitleRarity.RARE),
        ProfileTitle("elite_walker", "Elite Walker", TitleRarity.RARE),
        ProfileTitle("legend", "Legend", TitleRarity.LEGENDARY),
        ProfileTitle("founder", "Founder", TitleRarity.LEGENDARY),
    )

    /** The title with [id]; null when none is chosen or none matches. */
    fun find(id: String?): ProfileTitle? = titles.firstOrNull { it.id == id }

    /** The ids of the titles [summary]'s walker has unlocked ([owner]: the app's owner). */
    fun unlocked(summary: ProfileSummary, owner: Boolean): Set<String> = buildSet {
        add("newcomer")
        if (summary.walks >= 5) add("explorer")
        if (summary.walks >= 25) add("trailblazer")
        if (summary.streakDays >= 3) add("night_walker")
        if (summary.distanceKm >= 42) add("marathoner")
        if (summary.level >= 10 || summary.distanceKm >= 100) add("elite_walker")
        if (summary.level >= 25) add("legend")
        if (owner) add("founder")
    }
}
