// Stand-in for Coil's ImageLoader under its lost name: Coil's own interface.
package ua

import coil.ImageLoader

interface j_2 : ImageLoader
