package app.audio

/** A generated text for [key]: its [content], the [mode] it was asked in, its word [count], when it was made. */
data class GeneratedContent(
    val key: String,
    val content: String,
    val mode: String,
    val count: Int,
    val createdAt: Long,
    val fromService: Boolean,
)

/** A reply of the content service: the text and its word count. */
data class GeneratedText(val content: String, val count: Int)

/** The generated texts kept by key for this process. */
object ContentCache {
    private val entries = java.util.concurrent.ConcurrentHashMap<String, GeneratedContent>()

    fun save(key: String, content: GeneratedContent) {
        entries[key] = content
    }

    fun get(key: String): GeneratedContent? = entries[key]
}
