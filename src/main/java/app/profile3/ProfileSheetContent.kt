package app.profile3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.model.ScreenModel
import app.screens.WalkScreen

/** Route content that shows the walk screen full size, with back navigation. */
fun ProfileSheetContent(
    navController: NavHostController,
    screenModel: ScreenModel
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    Box(Modifier.fillMaxSize(1f).systemBarsPadding()) {
        // Back pops this entry off navController, returning to whatever destination opened the
        // walk screen.
        WalkScreen(onBack = { navController.popBackStack() }, screenModel)
    }
}

/** Same route content as [ProfileSheetContent], with the screen in edit mode. */
fun ProfileSheetEditContent(
    navController: NavHostController,
    screenModel: ScreenModel
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    Box(Modifier.fillMaxSize(1f).systemBarsPadding()) {
        // Identical to ProfileSheetContent except for editMode = true; back handling is the same
        // pop of the current entry.
        WalkScreen(onBack = { navController.popBackStack() }, screenModel, editMode = true)
    }
}
