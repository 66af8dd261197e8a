package app.audio

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** The profile's music document and its autosave. */
object ProfileDocs {
    private const val AUTOSAVE_INTERVAL_MS = 1000L

    /** The profile music document of user [uid]: users/{uid}/meta/profileMusic. */
    fun ref(uid: String): DocumentReference =
        FirebaseFirestore.getInstance().document("users/$uid/meta/profileMusic")

    /**
     * Puts user [uid]'s stored profile music (what the walker page plays) into [state], unless the state changed
     * meanwhile (an upload).
     */
    suspend fun loadMusic(uid: String, state: MutableStateFlow<ProfileMusic>) {
        val p = app.app.ServiceLocator.getClient().fetchProfile(uid)
        val stored = ProfileMusic(uid, p.musicUrl, p.musicTitle, p.musicDuration, p.musicUploadedAt, p.musicEnabled)
        state.compareAndSet(ProfileMusic(), stored)
    }

    /**
     * Writes the value [current] gives to [ref] (merged, as [serializer] encodes it) each time it differs from the
     * value last seen; the value at the start counts as saved. Runs until its coroutine is cancelled.
     */
    suspend fun <T> autosave(ref: DocumentReference, current: () -> T, serializer: KSerializer<T>) {
        var saved = current()
        while (true) {
            delay(AUTOSAVE_INTERVAL_MS)
            val value = current()
            if (value != saved) {
                ref.set(encode(serializer, value), SetOptions.merge()).await()
                saved = value
            }
        }
    }

    /** The top-level fields of [value] as a map, by their serial names. */
    private fun <T> encode(serializer: SerializationStrategy<T>, value: T): Map<String, Any?> {
        val fields = LinkedHashMap<String, Any?>()
        serializer.serialize(object : AbstractEncoder() {
            private var name: String? = null
            override val serializersModule: SerializersModule = EmptySerializersModule()
            override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
                name = descriptor.getElementName(index)
                return true
            }
            override fun encodeValue(value: Any) {
                name?.let { fields[it] = value }
            }
            override fun encodeNull() {
                name?.let { fields[it] = null }
            }
        }, value)
        return fields
    }
}
