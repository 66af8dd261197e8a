// Stand-in for Coil's AsyncImage under its lost name b (a form with the content scaled to crop): hands on to
// coil-compose's AsyncImage with the app's image loader.
package va

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

@Composable
fun b(model: Any?, contentDescription: String?, modifier: Modifier) {
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = ContentScale.Crop)
}
