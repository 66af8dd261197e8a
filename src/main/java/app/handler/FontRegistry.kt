package app.handler

import android.graphics.Typeface

/** One font of the registry: its asset path, its style name ("Regular", "BoldItalic"...) and the loaded face. */
class FontEntry(val path: String, val style: String, var typeface: Typeface? = null)

/** The app's asset fonts by name; their faces are loaded once (CoroutineWork mode 2). */
class FontRegistry(fonts: Map<String, FontEntry> = emptyMap()) {
    val fonts: MutableMap<String, FontEntry> = LinkedHashMap(fonts)
}
