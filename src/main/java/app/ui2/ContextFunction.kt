package app.ui2

import android.content.Context
import java.io.File

/** A context's folder as a merged lambda picks it by [kind]: 4 = the cache folder (an image source's cache). */
class ContextFunction(private val context: Context, private val kind: Int) : () -> File {
    override fun invoke(): File = context.cacheDir
}
