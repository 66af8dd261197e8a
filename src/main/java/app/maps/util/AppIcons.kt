package app.maps.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of the challenge cards. */
object AppIcons {
    fun challengeIcon(): ImageVector = Icons.Filled.EmojiEvents
}

// The icons the profile's buttons show (BadgeButtons).
fun getDefaultIcon(): ImageVector = Icons.Filled.CheckCircle
fun getPersonAddIcon(): ImageVector = Icons.Filled.PersonAdd
fun getSettingsIcon(): ImageVector = Icons.Filled.Settings
