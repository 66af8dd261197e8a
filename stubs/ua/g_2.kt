// Stand-in for Coil's ImageLoaderFactory under its lost name: a() makes the image loader, which Coil asks the
// Application for through newImageLoader.
package ua

import coil.ImageLoader
import coil.ImageLoaderFactory

interface g_2 : ImageLoaderFactory {
    fun a(): j_2

    override fun newImageLoader(): ImageLoader = a()
}
