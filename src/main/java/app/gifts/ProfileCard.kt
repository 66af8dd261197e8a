package app.gifts

import androidx.compose.ui.text.font.FontFamily
import app.profile.RouteTarget
import app.profile.UpdateRequest

/**
 * A walker's identity as the profile page draws it: the title, the name's effect (its aura) and text
 * gradient, the name's font, when the walker was last active (epoch ms) and the status line under the name.
 */
data class ProfileCard(
    val titleId: String? = null,
    val auraId: RouteTarget = RouteTarget.NONE,
    val nameColor: UpdateRequest = UpdateRequest.NONE,
    val nameFont: FontFamily? = null,
    val lastActive: Long? = null,
    val showStatus: Boolean = false,
    val statusText: String? = null,
) {
    /** The bio is written in the name's font. */
    fun bioFont(): FontFamily? = nameFont
}
