package app.handler

/** Font asset helpers. */
object FontUtils {
    /** The asset path of a font file: [directory]/[path].[extension], without doubled slashes or dots. */
    @JvmStatic
    fun resolvePath(directory: String, path: String, extension: String): String {
        val dir = directory.trimEnd('/')
        val file = if (extension.isBlank() || path.endsWith(".${extension.trimStart('.')}")) path else "$path.${extension.trimStart('.')}"
        return if (dir.isEmpty()) file else "$dir/$file"
    }

    /** The error for a font that could not be loaded. */
    @JvmStatic
    fun errorFor(font: Any?): Throwable = IllegalStateException("Could not load font: $font")
}
