package app.cosmetics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.maps.util.ImageUtils
import app.maps.util.MapUtils
import cosmetics.EquippedState

// The equipped cosmetics as the profile page draws them, through the first commit's MapUtils and ImageUtils.

/**
 * The avatar with [loadout]'s animated avatar, frame and effect (MapUtils.equippedAvatar): the photo [model],
 * or [fallback] when there is none (a blank address counts as none).
 */
@Composable
fun ProfileAvatar(model: Any?, loadout: EquippedState, size: Dp, modifier: Modifier, enabled: Boolean, fallback: @Composable () -> Unit) {
    val image = model?.takeUnless { it is String && it.isBlank() }
    val content = object : xi.e_2 {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(composer: Any?, changed: Any?): Any? = (fallback as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
    }
    MapUtils.equippedAvatar(image, loadout, size.value, s1.q_2.of(modifier), enabled, content, c1.m0_2.of(currentComposer), 0)
}

/** The banner: the uploaded [imageUrl] when set, else the equipped banner [id]'s preview (MapUtils.cosmeticPreview). */
@Composable
fun ProfileBanner(id: String?, modifier: Modifier?, height: Dp, animate: Boolean, imageUrl: String?, overlay: xi.f_2?) {
    MapUtils.cosmeticPreview(id, s1.q_2.of(modifier ?: Modifier), height.value, animate, imageUrl, overlay, c1.m0_2.of(currentComposer), 0)
}

/** The equipped profile background, the registered effect named [name] (ImageUtils.ImageFromRegistry). */
@Composable
fun ProfileBackdrop(name: String?, modifier: Modifier, animate: Boolean) {
    ImageUtils.ImageFromRegistry(name, modifier, animate)
}
