package app.assets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * A cosmetic's picture drawn over its effect: the image at [name] when it is an address (GIF and remote items);
 * a short key has no picture of its own, so nothing is drawn for it.
 */
@Composable
fun AnimatedAsset(name: String, contentDescription: String?, modifier: Modifier = Modifier) {
    if (name.contains("://")) {
        AsyncImage(model = name, contentDescription = contentDescription, modifier = modifier, contentScale = ContentScale.Crop)
    }
}
