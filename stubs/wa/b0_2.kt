// Stand-in for coil's SourceImageSource under its lost name: an ImageSource over a buffered source whose cache
// directory comes from a factory (coil's ImageSource(source, cacheDirectory, metadata)).
package wa

import java.io.File
import okio.BufferedSource

class b0_2(source: BufferedSource, cacheDirectory: () -> File, metadata: coil.decode.ImageSource.Metadata?) :
    z_2(coil.decode.ImageSource(source, cacheDirectory(), metadata))
