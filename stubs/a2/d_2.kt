// Stand-in for ExoPlayer's DefaultExtractorsFactory.ExtensionLoader (the loader's part) under its lost name:
// f = getConstructor (of an extension extractor; throws ClassNotFoundException when the extension is absent).
package a2

import java.lang.reflect.Constructor

interface d_2 {
    fun f(): Constructor<*>?
}
