package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cosmetics.CosmeticsViewModel
import app.cosmetics.model.CosmeticItem
import app.ui3.show
import app.user.MapViewModel

/**
 * The admin permission entries, and three pages as their restart lambdas (ComposeActionLambda 0, 1, 16) call them;
 * nothing constructs those kinds, so the pages are written from their arguments alone.
 */
object AdminComposables {
    /** The admin dialogs' permission entries (key to label). */
    @JvmField
    val permissions: Map<String, String> = adminPermissions

    /** The permission prompt: Allow runs [onAllow], Not now [onLater] (ReportComposables' button contents). */
    @JvmStatic
    fun PermissionsSection(viewModel: CosmeticsViewModel, onAllow: xi.a_2, onLater: xi.a_2, composer: Composer, changed: Int) = composer.show {
        Row {
            OutlinedButton(onClick = { onAllow.invoke() }, content = x0.rowSlot(ReportComposables.mealNutritionSection2Lambda))
            TextButton(onClick = { onLater.invoke() }, content = x0.rowSlot(ReportComposables.hydrationCard3Lambda))
        }
    }

    /** A cosmetic item's card (its asset and rarity): a tap runs [onClick], Close [onDismiss]. */
    @JvmStatic
    fun RarityCard(item: CosmeticItem, onClick: xi.a_2, onDismiss: xi.a_2, composer: Composer, changed: Int) = composer.show {
        Column(Modifier.clickable { onClick.invoke() }) {
            Text(item.assetName)
            Text(item.rarity.toString())
            TextButton(onClick = { onDismiss.invoke() }) { Text("Close") }
        }
    }

    /** The user's territory: how many [cells] they hold, with a back button ([onBack]). */
    @JvmStatic
    fun TerritoryScreen(viewModel: MapViewModel, cells: Set<*>, onBack: xi.a_2, composer: Composer, changed: Int) = composer.show {
        Column {
            TextButton(onClick = { onBack.invoke() }) { Text("Back") }
            Text("${cells.size} cells")
        }
    }
}
